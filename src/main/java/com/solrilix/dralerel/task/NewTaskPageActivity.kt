/*
 * Shows a task screen whose swipe-locked pager holds one page per task, keeping the step label,
 * bottom-button text and prev/next arrows in step with the selected page. onClick dispatches every
 * tap by view id, and the bottom button acts on the current task according to its taskSpeed (1, 2
 * or 3). initView must run first: it inflates binding, installs the listeners, shows loading,
 * sends the detail request with this activity as callback target and creates the MediaPlayer. Page
 * changes and the bottom button do nothing while taskResponse is null, and onDestroy releases the
 * player.
 */
package com.solrilix.dralerel.task

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import app.common.lifecycle.ActivityTracker
import app.dynamic.nav.DeepLinkRouter
import app.dynamic.ui.DynamicViewHelper
import app.im.convert.IMCore
import app.task.ui.FlyCoinAnimRunnable
import app.task.ui.TaskImageScaleListener
import app.task.ui.GoldDiamondManager
import app.task.ui.NewTaskDetailCallback
import app.task.ui.TaskLoadCallback
import app.util2.DisplayUtils

import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.ActivityNewTaskPageBinding
import com.solrilix.dralerel.h5page.CommonConfigs
import com.solrilix.dralerel.h5page.CommonWebviewActivity
import com.solrilix.dralerel.main.model.MainRequest
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.mine.ui.BaseLoadActivity
import com.solrilix.dralerel.task.adapter.NewTaskVpAdapter
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast

import prilatro.FemaleOneDollar

import java.lang.ref.WeakReference

class NewTaskPageActivity : BaseLoadActivity(), View.OnClickListener {

    /**
     * Assigned in initView; onClick and the page listener read it, so neither may run before
     * initView.
     */
    lateinit var binding: ActivityNewTaskPageBinding
    /**
     * Created at most once in initView and released and nulled in onDestroy; nothing shown here
     * plays it.
     */
    var player: MediaPlayer? = null
    /**
     * Both the page listener and the bottom button index taskListList by pager position, so this
     * list's order must match the adapter's pages.
     */
    var taskResponse: FemaleOneDollar.FemaleOneDollarDetailResponse? = null

    override fun initView() {
        binding = ActivityNewTaskPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DynamicViewHelper.applyStatusBarPadding(binding.titleBarLayout)
        // 浅色模式下状态栏字体颜色改成夜间模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The reference is read right after being built from this, so get() cannot return null
            // here.
            val window = WeakReference<Activity>(this).get()!!.window
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // OR-ing keeps the window's existing UI flags and only adds the light-status-bar
                // flag, which switches status-bar icons to dark.
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        binding.ivCustomer.setOnClickListener(this)
        binding.tvMoreTask.setOnClickListener(this)
        binding.ivMoreTask.setOnClickListener(this)
        binding.ivPreTask.setOnClickListener(this)
        binding.ivNextTask.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
        binding.tvBottomBtn.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)

        with(binding.vpCenter) {
            // Starts with an empty list, so no page exists until the adapter receives task data.
            adapter = NewTaskVpAdapter(arrayListOf())
            // Keeps up to 10 pages on each side of the current one alive instead of recreating
            // them while stepping.
            offscreenPageLimit = 10
            // This listener consumes every touch, so pages change only through code that sets
            // currentItem, such as the arrow buttons.
            setOnTouchListener(TouchBlockListener())

            // 监听页面滑动
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Example: selecting position 2 sets the label to the step string followed by 3
                // and logs "step3"; both arrows are shown first and then hidden per end.
                override fun onPageSelected(position: Int) {
                    taskResponse?.let { response ->
                        val taskDetail: FemaleOneDollar.FemaleOneDollarDetailResponse.TaskDetail =
                            response.taskListList[position]
                        // A taskSpeed outside 1 to 3 leaves the button with the previous page's
                        // text.
                        when (taskDetail.taskSpeed) {
                            1 -> {
                                binding.tvBottomBtn.text =
                                    getStringChecked(R.string.task_complete)
                            }

                            2 -> {
                                binding.tvBottomBtn.text =
                                    getStringChecked(R.string.task_ing)
                            }

                            3 -> {
                                binding.tvBottomBtn.text =
                                    getStringChecked(R.string.task_geted_coin)
                            }
                        }
                        binding.ivPreTask.visibility = View.VISIBLE
                        binding.ivNextTask.visibility = View.VISIBLE
                        // The two ends are checked separately, so a single task hides both
                        // arrows.
                        if (position == 0) binding.ivPreTask.visibility = View.GONE
                        // The last page hides the next arrow.
                        if (position == response.taskListCount - 1) binding.ivNextTask.visibility =
                            View.GONE
                        // 更新顶部text
                        binding.tvStep.text = "${getStringChecked(R.string.step)}${position + 1}"
                        // Logs one show event each time a page becomes selected.
                        AliyunLogUtil.addEntityLog(
                            "cash_page",
                            StatEntity("show", "step${position + 1}")
                        )
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
        // Loading is shown before the request so the screen is covered until the callback handles
        // the result.
        showLoading()
        MineRequest.getInstance().requestFemaleOneDollarDetail(this, NewTaskDetailCallback(this))
        if (player == null) {
            player = MediaPlayer.create(this, R.raw.get_make_money)
        }
    }

    /**
     * 优先从最近的Activity取字符串, 没有时使用Application的Context
     */
    private fun getStringChecked(id: Int): String {
        // Prefers the most recent tracked activity's resources and falls back to the application
        // context when none is tracked.
        val latestActivity: BaseActivity? = ActivityTracker.instance.latestActivity
        return if (latestActivity != null) {
            latestActivity.resources.getString(id)
        } else {
            DralerelApplication.instance.applicationContext.resources.getString(id)
        }
    }

    override fun onClick(v: View) {
        // Ids are compared against the binding's views; a view matching none does nothing.
        when (v.id) {
            // Opens the customer conversation and closes this screen.
            binding.ivCustomer.id -> {
                IMCore.getInstance().openProConversation(this)
                finish()
            }

            binding.tvMoreTask.id, binding.ivMoreTask.id -> {
                CommonWebviewActivity.startMe(this, CommonConfigs.TASK_URL)
                finish()
            }

            binding.ivPreTask.id -> {
                // Guards the first page so the index never goes below 0.
                if (binding.vpCenter.currentItem <= 0) return
                binding.vpCenter.currentItem = binding.vpCenter.currentItem - 1
            }

            binding.ivNextTask.id -> {
                // Stops when currentItem is at least the pager's current number of child views;
                // ViewPager also clamps setCurrentItem to the adapter's range.
                if (binding.vpCenter.currentItem >= binding.vpCenter.childCount) return
                binding.vpCenter.currentItem = binding.vpCenter.currentItem + 1
            }

            binding.backBtn.id -> {
                finish()
            }

            binding.tvBottomBtn.id -> {
                // The visible page's index selects the task from taskResponse.
                val position = binding.vpCenter.currentItem
                taskResponse?.let { response ->
                    val taskDetail = response.taskListList[position]
                    when (taskDetail.taskSpeed) {
                        // Completed-but-unclaimed task: an optional diamond animation runs, then
                        // receiveGold is requested whether or not the animation ran.
                        1 -> {
                            // 有剩余次数时播放飞入动画
                            val instance = GoldDiamondManager.getInstance()
                            val ints = instance.getViewPosition(this@NewTaskPageActivity)
                            // A (0, 0) position from the manager means no target, so the animation
                            // is skipped.
                            if (ints[0] != 0 || ints[1] != 0) {
                                val flyCoinImg = ImageView(this)
                                flyCoinImg.setImageResource(R.drawable.ic_diamonds_show)
                                // 38 dp converted to pixels and used for both width and height.
                                val px = DisplayUtils.dpToPx(this, 38)
                                val layoutParams = ConstraintLayout.LayoutParams(px, px)
                                // Start and end constraints on flProgress center the image
                                // horizontally on it, and the bottom aligns with the pager's
                                // bottom.
                                layoutParams.startToStart = binding.flProgress.id
                                layoutParams.endToEnd = binding.flProgress.id
                                layoutParams.bottomToBottom = binding.vpCenter.id

                                binding.root.addView(flyCoinImg, layoutParams)
                                val valueAnimator = ValueAnimator.ofFloat(0F, 1F)
                                valueAnimator.duration = 300L
                                valueAnimator.addUpdateListener(
                                    TaskImageScaleListener(flyCoinImg)
                                )
                                valueAnimator.start()
                                // The 500 ms delay begins with the 300 ms scale animation, so the
                                // flight starts about 200 ms after scaling ends, toward the
                                // coordinates in ints.
                                flyCoinImg.postDelayed(
                                    FlyCoinAnimRunnable(flyCoinImg, ints, this),
                                    500L
                                )
                            }
                            MainRequest.getInstance().receiveGold(
                                taskDetail.taskId, TaskLoadCallback(this)
                            )
                        }

                        // In-progress task: this screen closes, then the task's scheme is routed
                        // with this activity as context.
                        2 -> {
                            finish()
                            DeepLinkRouter.handleNativePage(
                                this, taskDetail.taskScheme
                            )
                        }

                        // Already-claimed task only shows a toast; no request is sent.
                        3 -> BunToast.showLong(R.string.task_geted_coin)
                    }
                }
            }

            binding.tvWithdraw.id -> {
                // Logs the tap, opens the withdraw page and closes this screen.
                AliyunLogUtil.addEntityLog("cash_button", StatEntity("show"))
                CommonWebviewActivity.startMe(
                    this,
                    CommonConfigs.WITHDRAW_URL
                )
                finish()
            }
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun onDestroy() {
        // After release the field is nulled so later reads see no player.
        super.onDestroy()
        player?.release()
        player = null
    }

    /**
     * 页面滑动事件拦截
     */
    class TouchBlockListener : View.OnTouchListener {
        /**
         * Returning true consumes every event, so the pager never gets touches to scroll with.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }
    }

    /**
     * Quadratic Bézier evaluator whose control point is fixed per instance while start and end
     * come from the animator.
     */
    class BezierPointEvaluator(private val controllerPoint: Point) : TypeEvaluator<Point> {
        /**
         * Interpolates between startValue and endValue with controllerPoint weighted by 2 * fraction *
         * (1 - fraction), so at fraction 0 the result is startValue and at fraction 1 it is
         * endValue; the middle of the path is pulled toward controllerPoint. Coordinates are
         * truncated to Int.
         */
        override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point {
            val startPoint: Point = startValue
            val endPoint: Point = endValue

            // Worked example: start (0,0), end (100,0), control (50,100), fraction 0.5 gives
            // invert 0.5, x = 0 + 25 + 25 = 50 and y = 0 + 50 + 0 = 50.
            val invert: Float = 1.0f - fraction

            val point = Point()
            // 计算bezier的x坐标
            point.x = (invert * invert * startPoint.x + 2 * fraction * invert * controllerPoint.x + fraction * fraction * endPoint.x).toInt()
            // 计算bezier的y坐标
            point.y = (invert * invert * startPoint.y + 2 * fraction * invert * controllerPoint.y + fraction * fraction * endPoint.y).toInt()
            return point
        }
    }

    companion object {
        // Read by the Java helpers of this screen, as MakeMoneyView.defaultValue is.
        const val defaultValue = 0
        @JvmStatic
        fun launch(context: Context) {
            // Starts the screen with no extras, so it loads all its data itself in initView.
            Intent(context, NewTaskPageActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }
}
