/*
 * Shows a full-screen completion dialog that cannot be cancelled by back or outside taps, with
 * texts built from fragment arguments read in onCreate: a step index, a dollar amount and a
 * progress percentage. onCreateView fills those texts, picks the first line and button labels from
 * the progress, logs a "cash_finish" show event and creates a media player that onDestroy
 * releases. showRewardAnimation adds a diamond icon above the content, runs a 300 ms animator on
 * it and 500 ms later posts a runnable that gets the icon and the counts from GoldDiamondManager.
 * When there are no counts or no live context, it only dismisses the dialog.
 */
package com.solrilix.dralerel.task

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.common.releaseWhenDone
import app.common.util.CommonUtils
import app.task.ui.DiamondAnimatorUpdateListener
import app.task.ui.FlyAnimOkHintRunnable
import app.task.ui.GoldDiamondManager
import app.task.ui.OkHintClickListener
import app.task.ui.OkHintConfirmListener
import app.task.ui.RewardAnimationClickListener
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogOkMakeMoneyBinding
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

class TaskOkHintDialog : DialogFragment() {

    val dialogTag = "TaskOkHintDialog"
    companion object {
        // Read by the Java helpers of this screen, as MakeMoneyView.defaultValue is.
        const val defaultValue = 0
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: DialogOkMakeMoneyBinding

    var taskId: String? = null
    /**
     * onCreate overwrites this; arguments?.getInt gives 0 for a missing key and null when the
     * fragment has no arguments.
     */
    var index: Int? = DEFAULT_VALUE
    var dollar: Float? = 0f
    var rateProgress: Float? = 0f
    var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match those the caller put in the arguments Bundle; getFloat gives 0f for a
        // missing key.
        taskId = arguments?.getString("taskId")
        index = arguments?.getInt("index")
        dollar = arguments?.getFloat("dollar")
        rateProgress = arguments?.getFloat("rateProgress")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogOkMakeMoneyBinding.inflate(
            inflater
        )
        binding.iconImage.setOnClickListener(OkHintConfirmListener(this@TaskOkHintDialog))
        binding.firstText.setOnClickListener(OkHintClickListener(this@TaskOkHintDialog))
        binding.fourthText.setOnClickListener(RewardAnimationClickListener(this@TaskOkHintDialog))

        // Texts are filled only when the context is live and taskId is non-empty; otherwise the
        // layout's own texts stay.
        if (context != null && !CommonUtils.isActivityDestroyed(context) && !taskId.isNullOrEmpty()) {
            // The shown step is one more than the argument: argument 2 becomes 3. The field itself
            // changes, so the log in showRewardAnimation adds one again and records "step4" for
            // that same argument.
            index = index!! + 1
            binding.fifthText.text = context?.getString(R.string.step_completed, index)
            binding.sixthText.text = context?.getString(R.string.make_ok_dialog_des)
            // A Float prints with its decimal part, so 2f shows as "2.0" followed by the currency
            // string.
            binding.secondText.text = "${dollar}${context?.getString(R.string.usd)}"
            binding.thirdText.text = "${context?.getString(R.string.make_ok_dialog_progress)}${rateProgress}%"

            // Exact float equality: only 100.0 switches to the withdraw texts, and 99.99 falls
            // through to the index checks.
            if (rateProgress == 100.0f) {
                binding.firstText.text = context?.getString(R.string.new_make_money_ok_hint)
                binding.fourthText.text = context?.getString(R.string.withdraw_now)
            } else if (index != null && index == 3) {
                binding.firstText.text = context?.getString(R.string.receive_award_task)
            } else if (index != null && index == 1) {
                binding.firstText.text = context?.getString(R.string.receive_award_task)
            } else {
                binding.firstText.text = context?.getString(R.string.receive_award_task)
            }
        }

        AliyunLogUtil.addEntityLog("cash_finish", StatEntity("show"))
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.get_make_money)
        }

        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent);
        // The !! calls throw NullPointerException when dialog or its window is null, so this part
        // needs the dialog to exist by the time onCreateView runs.
        dialog?.window!!.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = dialog?.window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window!!.attributes = lp
        return binding.root
    }

    override fun onDestroy() {
        // Released in onDestroy rather than with the view, so the player survives view recreation.
        mediaPlayer?.releaseWhenDone()
        mediaPlayer = null
        super.onDestroy()
    }


    /**
     * 自定义TypeEvaluator，根据控制点计算起点到终点之间的曲线坐标
     */
    class BezierEvaluator(private val controllerPoint: Point) : TypeEvaluator<Point> {
        override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point {
            val oneMinusT: Float = 1 - fraction
            // With start (0,0), control (100,200) and end (200,0) at fraction 0.5: x = 0.25·0 +
            // 0.5·100 + 0.25·200 = 100 and y = 0.5·200 = 100.
            val x: Int = (oneMinusT * oneMinusT * startValue.x + 2 * oneMinusT * fraction * controllerPoint.x + fraction * fraction * endValue.x).toInt()
            val y: Int = (oneMinusT * oneMinusT * startValue.y + 2 * oneMinusT * fraction * controllerPoint.y + fraction * fraction * endValue.y).toInt()
            return Point(x, y)
        }
    }

    fun showRewardAnimation(){
        // The cast below throws ClassCastException unless the context is a FragmentActivity.
        if (context != null && !CommonUtils.isActivityDestroyed(context)) {
            val manager = GoldDiamondManager.getInstance()
            val ctx = context as FragmentActivity
            // 如果没有可用的财富值则不显示动画
            val counts = manager.getViewPosition(ctx)
            // The array must have at least two entries; if either entry is non-zero, the animation
            // goes ahead.
            if (counts[0] == 0 && counts[1] == 0){
                dismiss()
                return
            }
            // 顶部钻石icon
            val iconSize = DisplayUtils.dpToPx(requireContext(), 38)
            val topHeight = DisplayUtils.dpToPx(requireContext(), 42)
            // A 38 dp icon, centred horizontally on contentLayout by its start and end
            // constraints, with its bottom 42 dp above that layout's bottom.
            val topImgView = ImageView(ctx).apply {
                setImageResource(R.drawable.ic_diamonds_show)
                layoutParams = ConstraintLayout.LayoutParams(iconSize, iconSize).apply {
                    startToStart = binding.contentLayout.id
                    endToEnd = binding.contentLayout.id
                    bottomToBottom = binding.contentLayout.id
                    bottomMargin = topHeight
                }
            }
            // A new icon is added on every call, so calling this twice leaves two icons in the
            // layout.
            binding.root.addView(topImgView)
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)

            animator.duration = 300
            animator.addUpdateListener(DiamondAnimatorUpdateListener(topImgView))
            animator.start()
            // The runnable starts 500 ms after posting, about 200 ms after the 300 ms animator
            // ends, and receives this dialog with the icon and counts.
            topImgView.postDelayed(FlyAnimOkHintRunnable(topImgView, counts,this), 500)
            // index!! throws when index is null; the catch keeps a failed log from stopping the
            // method, and by then the animation is already running.
            try {
                AliyunLogUtil.addEntityLog("cash_goto",  StatEntity("click", "step${index!! + 1}"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Without a live context, the dialog closes with no animation.
            dismiss()
        }
    }
}
