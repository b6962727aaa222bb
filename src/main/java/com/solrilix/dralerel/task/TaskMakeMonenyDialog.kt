/*
 * Shows a full-screen, three-step task board. It loads guide detail from the server and redraws
 * the board from each reply. `onCreateView` sets up the list and buttons, then starts the first
 * load. Each successful load stores the reply, sets `currentSpeed`, calls `updateStepState` to
 * pick the visible step panel, and sets each step's buttons from its status. The reward buttons
 * reach `receiveReward` through `onClick`. On success it reloads without show logging and, when
 * the `clickLocation` argument is non-zero, animates a coin. `currentStep` remembers the step last
 * shown so the next state change can shrink its icon.
 */
package com.solrilix.dralerel.task

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.DialogMakeMoneyBinding
import com.solrilix.dralerel.databinding.ItemMakeTaskBinding
import com.solrilix.dralerel.main.model.MainRequest
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.google.protobuf.GeneratedMessageV3
import common.Common
import common.CommonTask
import prilatro.Guide
import app.util2.DisplayUtils
import app.util2.MmkvStore
import app.core.feature.mine.PreferenceKeys
import app.network.ApiClient
import app.dynamic.nav.EventBus
import app.common.session.LoginAwareResponse
import app.task.ui.DismissClickListener
import app.task.ui.FlyAnimMakeMoneyRunnable
import app.task.ui.HideCheckRunnable
import app.task.ui.HideHintRunnable
import app.task.ui.MakeMoneyItemListener
import app.task.ui.NoOpClickListener
import app.task.ui.ScaleUpdateListener
import app.task.ui.ShowCheckRunnable
import app.task.ui.ShowHintRunnable
import app.task.ui.StepOneClickListener
import app.task.ui.StepTwoClickListener
import app.task.ui.TaskIdClickListener
import app.task.ui.TaskSchemeClickListener
import app.task.ui.ThirdStepClickListener
import app.common.util.CommonUtils
import org.json.JSONObject

/**
 * Acts as its own click listener for the go, step-two reward and step-three reward buttons, and
 * `onClick` tells them apart by view id.
 */
class TaskMakeMonenyDialog : AppCompatDialogFragment(), View.OnClickListener {

    /**
     * Assigned in `onCreateView`. `onDestroyView`, the load callbacks and `updateStepState` all
     * read it, so none of them may run before the view exists.
     */
    lateinit var binding: DialogMakeMoneyBinding
    /**
     * Created in `onCreateView`. Each load that returns a non-empty step-one list refills it in
     * place.
     */
    var adapter: MakeTaskAdapter? = null
    /**
     * Created at most once per fragment instance and released only in `onDestroy`, so a recreated
     * view reuses the existing player.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Comes from the "array" argument. `receiveReward` reads indexes 0 and 1. A null array, or one
     * with both values zero, skips the coin animation.
     */
    @JvmField var clickLocation: IntArray? = null
    /**
     * Holds the last successful reply. Reward buttons get listeners only after this is set, so
     * `onClick` reads the same data the buttons were drawn from.
     */
    var guideDetail: Guide.GuideDetailResp? = null
    /**
     * The server's speed number from the last load. It picks the visible step and which show and
     * click events are logged.
     */
    @JvmField var currentSpeed: Int? = 1
    /**
     * The step index most recently passed to `updateStepState`. It starts at 1, matching the first
     * step's default state.
     */
    var currentStep = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in `onCreate`, so the location is in place before any reward reply can need it.
        clickLocation = arguments?.getIntArray("array")
        // `setStyle` must run before the dialog is built, which is why it is here and not in
        // `onCreateView`.
        setStyle(STYLE_NO_FRAME, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_make_money, null, false)
        binding = DialogMakeMoneyBinding.bind(view)

        binding.makeTaskCount1.layoutManager = LinearLayoutManager(context)
        adapter = MakeTaskAdapter()
        binding.makeTaskCount1.adapter = adapter
        // The list is empty until the first load returns, so no row is bound before the listener
        // is attached.
        adapter?.listener = MakeMoneyItemListener(this)

        // This is the only call with `logShow` true. Reloads after a reward pass false, so show
        // events are logged once per open.
        loadGuideDetail(true)

        binding.makeTask1.setOnClickListener(StepOneClickListener(this))
        binding.makeTask2.setOnClickListener(StepTwoClickListener(this))
        binding.makeTask3.setOnClickListener(ThirdStepClickListener(this))

        // The content layout gets a click listener that does nothing. That makes it clickable, so
        // taps inside it are consumed there and only taps outside reach the root's listener.
        binding.root.setOnClickListener(DismissClickListener(this))
        binding.contentLayout.setOnClickListener(NoOpClickListener.INSTANCE)

        // The null check keeps a second player from being created if the view is rebuilt while the
        // fragment lives on.
        if (context != null && mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.get_make_money)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field after release lets a later `onCreateView` see null and create a fresh
        // player.
        mediaPlayer?.apply {
            release()
            mediaPlayer = null
        }
    }


    /**
     * Places a bouncing pointer just left of the target view. The previous pointer is removed
     * first, so repeated calls leave one pointer from this method.
     */
    fun showGuidePoint(needGuideView: View) {
        removeGuidePoint(binding.root)
        // Removal runs before this check because it needs no context. The `requireContext` calls
        // below would throw without one.
        if (context == null) return

        val guideImage = AppCompatImageView(requireContext())
        // `removeGuidePoint` finds the pointer only by this tag.
        guideImage.tag = "guidePoint"
        var guideWidth = DisplayUtils.dpToPx(requireContext(), 37)
        var guideHeight = DisplayUtils.dpToPx(requireContext(), 45)

        guideImage.setImageResource(R.drawable.ic_task_point_guide)
        val location = IntArray(2)
        needGuideView.getLocationInWindow(location)

        // Shifts left by the pointer's width and up by a quarter of its height. For example, at
        // density 2 the pointer is 74 by 90 px. A target at window (300, 800) gives margins start
        // 226 and top 778, since 90 / 4 truncates to 22. These are window coordinates applied as
        // margins from the root's top-start corner.
        var startX = location[0] - guideWidth
        var startY = location[1] - guideHeight / 4
        val layoutParams = ConstraintLayout.LayoutParams(guideWidth, guideHeight)
        layoutParams.setMarginStart(startX)
        layoutParams.topMargin = (startY)
        layoutParams.startToStart = ConstraintSet.PARENT_ID
        layoutParams.topToTop = ConstraintSet.PARENT_ID

        binding.root.addView(guideImage, layoutParams)

        // Each pass moves 70 px down and back while moving 30 px left and back, in 1000 ms. Both
        // animators restart forever, so the bounce repeats for as long as the animation keeps
        // running.
        val animatorY = ObjectAnimator.ofFloat(
            guideImage,
            "translationY",
            0f,
            70f,
            0f
        )
        val animatorX = ObjectAnimator.ofFloat(
            guideImage,
            "translationX",
            0f,
            -30f,
            0f
        )
        animatorX.repeatMode = ValueAnimator.RESTART
        animatorX.repeatCount = ValueAnimator.INFINITE
        animatorY.repeatMode = ValueAnimator.RESTART
        animatorY.repeatCount = ValueAnimator.INFINITE

        val animatorSet = AnimatorSet()
        animatorSet.duration = 1000
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.start()
    }

    override fun onDestroyView() {
        // Takes the pointer out of the root before the view hierarchy is torn down.
        removeGuidePoint(binding.root)
        super.onDestroyView()
    }

    /**
     * Sends the common request to `getGuideDetail`. `onDataReady` parses the reply's data bytes
     * into a `GuideDetailResp`, and `onSuccess` applies it. A failure has no effect, leaving the
     * board as the last load drew it.
     */
    fun loadGuideDetail(logShow: Boolean) {
        val request = MineRequest.getInstance()
        request.doRequest(ApiClient.getInstance().service.getGuideDetail(request.getCommonRequest(null).build()), object : LoginAwareResponse<GeneratedMessageV3>() {
            override fun onFailed(status: Int, msg: String?) {

            }

            override fun onDataReady(`object`: Any?): GeneratedMessageV3 {
                val commonResponse = `object` as Common.Response?
                return Guide.GuideDetailResp.parseFrom(commonResponse?.data?.value)
            }

            override fun onSuccess(result: GeneratedMessageV3) {
                // Returns before touching `binding` when `CommonUtils` reports that the context's
                // activity is destroyed.
                if (CommonUtils.isActivityDestroyed(
                        context
                    )
                ) {
                    return
                }
                val response = result as Guide.GuideDetailResp?
                if (response != null) {
                    guideDetail = response
                    // Set before `updateStepState` and before the logging below, which both depend
                    // on it. The `?: 1` fallback applies only if the field was never set.
                    currentSpeed = response.speed.number
                    updateStepState(currentSpeed ?: 1)

                    val taskList = response.stepOneInfo.taskListList
                    if (adapter != null) {
                        // An empty step-one list keeps the rows from the previous load instead of
                        // clearing them.
                        if (taskList.size > 0) {
                            adapter?.tasks?.clear()
                            adapter?.tasks?.addAll(taskList)
                            adapter?.notifyDataSetChanged()
                        }
                    }

                    //step 2
                    val stepTwoInfo: Guide.GuideStepTwoInfo? = response.stepTwoInfo
                    // A missing step two, or a status outside 1 to 3, leaves these buttons as the
                    // previous load left them.
                    val statusTwo = stepTwoInfo?.status
                    // Step-two status codes: 1 shows the "go" button and links it to matching, 2
                    // makes the reward button clickable, and 3 shows the reward as taken and
                    // unlinks the "go" and reward buttons.
                    if (statusTwo?.number == 1) {
                        binding.makeMoneyCheck.setImageResource(R.drawable.ic_go_make)
                        binding.getMakeMoneyVideo.setBackgroundResource(R.drawable.bg_shape_button_transparent40)
                        binding.makeMoneyVideoGo.setOnClickListener(this@TaskMakeMonenyDialog)
                    } else if (statusTwo?.number == 2) {
                        binding.makeMoneyCheck.setImageResource(R.drawable.icon_recommend_select)
                        binding.getMakeMoneyVideo.setBackgroundResource(R.drawable.bg_shape_button)
                        binding.getMakeMoneyVideo.setOnClickListener(this@TaskMakeMonenyDialog)
                    } else if (statusTwo?.number == 3) {
                        binding.makeMoneyVideoGo.setOnClickListener(null)
                        binding.getMakeMoneyVideo.setOnClickListener(null)
                        binding.makeMoneyCheck.setImageResource(R.drawable.ic_get_40)
                        binding.getMakeMoneyVideo.setBackgroundResource(R.drawable.bg_shape_button_transparent40)
                    }
                    // The first step-two task supplies the price text. An empty list leaves it
                    // empty.
                    binding.makeViewPrice.text = stepTwoInfo?.taskListList?.firstOrNull()?.rewardDesc

                    val stepThreeInfo = response.stepThreeInfo
                    val statusThree = stepThreeInfo?.status
                    // Status 1 dims the step-three button without changing its listener. Status 2
                    // gives it the solid background and routes it to `onClick`. Status 3 removes
                    // the listener and dims it.
                    if (statusThree?.number == 1) {
                        binding.makeMoneyMsgOk.setBackgroundResource(R.drawable.bg_shape_button_transparent40)
                    } else if (statusThree?.number == 2) {
                        binding.makeMoneyMsgOk.setBackgroundResource(R.drawable.bg_shape_button)
                        binding.makeMoneyMsgOk.setOnClickListener(this@TaskMakeMonenyDialog)
                    } else if (statusThree?.number == 3) {
                        binding.makeMoneyMsgOk.setOnClickListener(null)
                        binding.makeMoneyMsgOk.setBackgroundResource(R.drawable.bg_shape_button_transparent40)
                    }

                    // The first step-three task fills the price and the progress label. For
                    // example, `finishNum` 2 and `finishNumNeed` 5 give "(2/5)" followed by the
                    // `receive_award` string.
                    val taskThree = stepThreeInfo?.getTaskList(0)
                    if (taskThree != null) {
                        binding.makeMoneyMsgPrice.text = (taskThree.rewardDesc)

                        binding.makeMoneyReceive3.text = (StringBuilder().apply {
                            append('(')
                            append(taskThree.finishNum)
                            append('/')
                            append(taskThree.finishNumNeed)
                            append(')')
                            append(getString(R.string.receive_award))
                        }).toString()
                    }

                    // At speed 1, one show event is logged per step-one task. Its value is the
                    // task id directly followed by the speed number, so id "a" with speed 2 gives
                    // "a2". Speeds 2 and 3 log one event built from the first task's id and that
                    // step's status. Other speeds log nothing.
                    if (logShow) {
                        if (1 == currentSpeed) {
                            if (taskList.size > 0) {
                                for (index in taskList.indices) {
                                    AliyunLogUtil.addEntityLog(
                                        "femaleTask_board",
                                        StatEntity(
                                            "show",
                                            "step${currentSpeed}lock/step2unlock/step3unlock",
                                            "${taskList[index].taskId}${taskList[index].taskSpeed.number}"
                                        )
                                    )
                                }
                            }
                        } else if (2 == currentSpeed) {
                            AliyunLogUtil.addEntityLog(
                                "femaleTask_board",
                                StatEntity(
                                    "show",
                                    "step${currentSpeed}lock/step2lock/step3unlock",
                                    "${stepTwoInfo?.taskListList?.firstOrNull()?.taskId}${statusTwo?.number}"
                                )
                            )
                        } else if (3 == currentSpeed) {
                            AliyunLogUtil.addEntityLog(
                                "femaleTask_board",
                                StatEntity(
                                    "show",
                                    "step${currentSpeed}lock/step2lock/step3lock",
                                    "${stepThreeInfo?.getTaskList(0)?.taskId}${statusThree?.number}"
                                )
                            )
                        }
                    }

                }
            }
        })
    }

    /**
     * Calls `receiveGold` for the task id. `onDataReady` only casts the reply. On success the
     * board is reloaded so the buttons show the new statuses, then the coin animation runs.
     */
    fun receiveReward(taskId: String) {
        MainRequest.getInstance().receiveGold(
            taskId,
            object : LoginAwareResponse<GeneratedMessageV3>() {
                override fun onFailed(status: Int, msg: String?) {
                    // Only step one logs failures. The value is "fail" plus the status, so status
                    // 500 gives "fail500".
                    if (1 == currentSpeed) {
                        AliyunLogUtil.addEntityLog(
                            "femaleTask_step1_TaskButton",
                            StatEntity("click", null, "fail$status")
                        )
                    }
                }

                override fun onDataReady(`object`: Any?): GeneratedMessageV3? {
                    return `object` as Common.Response?
                }

                override fun onSuccess(result: GeneratedMessageV3) {
                    result as Common.Response?

                    loadGuideDetail(false)

                    if (context != null) {
                        clickLocation?.let {
                            if (it[0] == 0 && it[1] == 0) {
                            } else {
                                // The coin is a 38 dp square, placed 84 dp from the content's
                                // start and 89 dp above its bottom. It is constrained to the
                                // content layout, not to the click location.
                                val coinView = ImageView(context)
                                coinView.setImageResource(R.drawable.ic_gold_view)

                                val layoutParams = ConstraintLayout.LayoutParams(
                                    DisplayUtils.dpToPx(
                                        requireContext(),
                                        38
                                    ), DisplayUtils.dpToPx(
                                        requireContext(),
                                        38
                                    )
                                )
                                layoutParams.setMarginStart(
                                    DisplayUtils.dpToPx(
                                        requireContext(),
                                        84
                                    )
                                )

                                layoutParams.bottomMargin =
                                    DisplayUtils.dpToPx(requireContext(), 89)
                                layoutParams.startToStart = binding.contentLayout.id
                                layoutParams.bottomToBottom = binding.contentLayout.id

                                binding.root.addView(coinView, layoutParams)

                                // `ScaleUpdateListener` receives each animated value from 0 to 1
                                // over 300 ms. The fly runnable is posted at 500 ms, 200 ms after
                                // that growth ends.
                                val valueAnimator = ValueAnimator.ofFloat(
                                    0F, 1F
                                )
                                valueAnimator.duration = 300L
                                valueAnimator.addUpdateListener(
                                    ScaleUpdateListener(
                                        coinView
                                    )
                                )
                                valueAnimator.start()
                                coinView.postDelayed(FlyAnimMakeMoneyRunnable(coinView, this@TaskMakeMonenyDialog), 500L)
                            }
                        }
                    }

                    if (1 == currentSpeed) {
                        AliyunLogUtil.addEntityLog(
                            "femaleTask_step1_TaskButton",
                            StatEntity("click", null, "success")
                        )
                    } else currentSpeed?.toInt()
                }
            }
        )
    }

    /**
     * Scans children from last to first, removes the first one tagged "guidePoint" and returns.
     * Each call therefore removes at most one pointer. Returning right after the removal means no
     * shifted index is read. A null parent does nothing.
     */
    fun removeGuidePoint(parent: ViewGroup?) {
        if (parent == null) {
            return
        }
        for (index in parent.childCount - 1 downTo 0) {
            if (parent[index].tag == "guidePoint") {
                parent.removeView(parent[index])
                return
            }
        }
    }

    /**
     * Index 1 shows `makeTaskCount1`, index 2 shows `makeTaskCount2`, and any other value shows
     * `makeTaskCount3`. The new step's icon grows and the icon of `currentStep` shrinks.
     * `currentStep` is updated last so the next call knows which icon to shrink. When the index
     * equals `currentStep`, only the grow runs.
     */
    fun updateStepState(index: Int) {
        binding.makeTaskCount1.visibility = if (1 == index) View.VISIBLE else View.GONE
        binding.makeTaskCount2.visibility = if (2 == index) View.VISIBLE else View.GONE
        binding.makeTaskCount3.visibility = if (1 == index || 2 == index) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (1 == index) {
            binding.makeTask1.apply {
                scaleUp(binding.makeTask1)
            }
            if (2 == currentStep) {
                binding.makeTask2.apply {
                    scaleDown(binding.makeTask2)
                }
            } else if (3 == currentStep) {
                binding.makeTask3.apply {
                    scaleDown(binding.makeTask3)
                }
            }

            binding.dialogMakeTitle.text =
                DralerelApplication.instance.applicationContext.getString(R.string.make_money_task_title)
            binding.dialogMakeDes.text =
                DralerelApplication.instance.applicationContext.getString(R.string.make_money_task_des)
            // Both step one and step two read this same key, defaulting to -1. Whichever runs
            // first stores 1, and from then on neither one's delayed show is posted.
            val key: String = PreferenceKeys.key
            if (MmkvStore.mmkv?.decodeInt(key, -1) != 1) {
                MmkvStore.put(key, 1)
                // The hint is posted to appear at 500 ms and hide at 5000 ms after the state
                // change.
                binding.root.postDelayed(ShowHintRunnable(this), 500)
                binding.root.postDelayed(HideHintRunnable(this), 5000)
            }
        } else if (2 == index) {
            val context = DralerelApplication.instance
            val drawable =
                ContextCompat.getDrawable(context.applicationContext, R.drawable.bg_make_ff5_oval)
            // Step two marks its own icon and the connector from step one in the accent colour.
            binding.makeTask2.background = drawable
            binding.makeTask1To.setBackgroundResource(R.color.color_FF5000)
            binding.makeTask2.apply {
                scaleUp(binding.makeTask2)
            }
            if (1 == currentStep) {
                binding.makeTask1.apply {
                    scaleDown(binding.makeTask1)
                }
            } else if (3 == currentStep) {
                binding.makeTask3.apply {
                    scaleDown(binding.makeTask3)
                }
            }
            binding.dialogMakeTitle.text =
                DralerelApplication.instance.applicationContext.getString(R.string.make_video_call)
            binding.dialogMakeDes.text =
                DralerelApplication.instance.applicationContext.getString(R.string.make_video_call_hint)
            val key: String = PreferenceKeys.key
            if (MmkvStore.mmkv?.decodeInt(key, -1) != 1) {
                MmkvStore.put(key, 1)
                binding.dialogMakeTop.postDelayed(ShowCheckRunnable(this), 500)
            }
            // Unlike the show, the hide is posted on every switch to step two.
            binding.root.postDelayed(HideCheckRunnable(this), 5000)
        } else {
            val context = DralerelApplication.instance
            val drawable =
                ContextCompat.getDrawable(context.applicationContext, R.drawable.bg_make_ff5_oval)
            binding.makeTask2.background = drawable
            binding.makeTask3.background = drawable
            binding.makeTask1To.setBackgroundResource(R.color.color_FF5000)
            binding.makeTask2To.setBackgroundResource(R.color.color_FF5000)
            binding.makeTask3.apply {
                scaleUp(binding.makeTask3)
            }
            if (1 == currentStep) {
                binding.makeTask1.apply {
                    scaleDown(binding.makeTask1)
                }
            } else if (2 == currentStep) {
                binding.makeTask2.apply {
                    scaleDown(binding.makeTask2)
                }
            }
            binding.dialogMakeTitle.text =
                DralerelApplication.instance.applicationContext.getString(R.string.make_message_title)
            binding.dialogMakeDes.text =
                DralerelApplication.instance.applicationContext.getString(R.string.make_message_des)
        }
        currentStep = index
    }

    /**
     * Always animates from 1 to 1.4 rather than from the current scale, so a repeat call replays
     * the whole growth.
     */
    fun scaleUp(view: View) {
        val animatorX =
            ObjectAnimator.ofFloat(view, "scaleX", 1F, 1.4F)
        val animatorY =
            ObjectAnimator.ofFloat(view, "scaleY", 1F, 1.4F)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.duration = 500L
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.start()
    }

    /**
     * Always animates from 1.4 back to 1, matching the end value of `scaleUp`.
     */
    fun scaleDown(view: View) {
        val animatorX =
            ObjectAnimator.ofFloat(view, "scaleX", 1.4F, 1F)
        val animatorY =
            ObjectAnimator.ofFloat(view, "scaleY", 1.4F, 1F)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.duration = 500L
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.start()
    }

    /**
     * The go button dispatches "event_start_home_match" with an empty JSON object, logs the click
     * and closes. `dismissAllowingStateLoss` lets it close even after the state has been saved.
     * Each reward button uses the first task of its step from `guideDetail`.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.make_money_video_go -> {
                EventBus.dispatch(this, "event_start_home_match", JSONObject())
                AliyunLogUtil.addEntityLog(
                    "femaleTask_step2_MatchButton",
                    StatEntity("click", "lock")
                )
                dismissAllowingStateLoss()
            }
            R.id.get_make_money_video -> {
                val stepTwoInfo = guideDetail?.stepTwoInfo
                val taskTwo = stepTwoInfo?.taskListList?.firstOrNull()
                // A missing task or an empty task id sends no request and logs nothing.
                if (taskTwo != null && !TextUtils.isEmpty(taskTwo.taskId)) {
                    receiveReward(taskTwo.taskId)
                    AliyunLogUtil.addEntityLog(
                        "femaleTask_step2_TaskButton",
                        StatEntity("click", "lock", taskTwo.taskId)
                    )
                }
            }
            R.id.make_money_msg_ok -> {
                val stepThreeInfo = guideDetail?.stepThreeInfo
                if (stepThreeInfo != null) {
                    val taskThree = stepThreeInfo.getTaskList(0)
                    if (taskThree != null && !TextUtils.isEmpty(taskThree.taskId)) {
                        receiveReward(taskThree.taskId)
                    }
                    AliyunLogUtil.addEntityLog(
                        "femaleTask_step3_TaskButton",
                        StatEntity("click", "lock", taskThree.taskId)
                    )
                }
            }
        }
    }

    /**
     * Keeps the item binding so `onBindViewHolder` can reach the row's views without looking them
     * up.
     */
    class MakeTaskViewHolder(itemView: ItemMakeTaskBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemMakeTaskBinding = itemView
    }


    /**
     * `tasks` is refilled in place by `loadGuideDetail`. The dialog sets `listener` to a
     * `MakeMoneyItemListener`.
     */
    class MakeTaskAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        interface TaskActionListener<T> {
            fun onTaskClick(task: T?)

            fun onTaskRewardClick(task: T?)
        }

        var tasks: MutableList<CommonTask.TaskInfo> = ArrayList()
        @JvmField var listener: TaskActionListener<String>? = null

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_make_task, parent, false)
            return MakeTaskViewHolder(ItemMakeTaskBinding.bind(view))
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder, position: Int
        ) {
            val vh = holder as MakeTaskViewHolder
            val task = tasks[position]

            // Speed 3 rows get `bg_f358_o50_r8` and all others get `bg_f358_r8`. The check icon
            // follows the same speed: 1 gives the selected icon, 3 the taken icon, and anything
            // else the go icon.
            vh.binding.root.setBackgroundResource(
                if (task.taskSpeed.number == 3) R.drawable.bg_f358_o50_r8 else R.drawable.bg_f358_r8
            )

            vh.binding.itemMakeTitle.text = task.taskName

            vh.binding.itemMakeDes.text = task.taskDesc

            vh.binding.itemMakePrice.text = task.rewardDesc

            vh.binding.itemMakeCheck.setImageResource(
                if (task.taskSpeed.number == 1) R.drawable.icon_recommend_select
                else if (task.taskSpeed.number == 3) R.drawable.ic_get_40 else R.drawable.ic_go_make
            )

            // Only speeds 1 and 2 get a click listener. A holder bound to any other speed has its
            // listener cleared.
            if (task.taskSpeed.number == 1) {
                vh.binding.root.setOnClickListener(TaskIdClickListener(this, task))
            } else if (task.taskSpeed.number == 2) {
                vh.binding.root.setOnClickListener(TaskSchemeClickListener(this, task))
            } else {
                vh.binding.root.setOnClickListener(null)
            }
        }

        override fun getItemCount(): Int {
            return tasks.size
        }
    }

    /**
     * Returns the point at fraction t on a quadratic Bezier curve from start to end, bent toward
     * `controllerPoint`. The coordinates are truncated to Int. For example, start (0,0), control
     * (100,0), end (100,100) at t = 0.5 gives x = 0.25·0 + 0.5·100 + 0.25·100 = 75 and y = 25. t =
     * 0 returns the start point and t = 1 the end point.
     */
    class BezierPointEvaluator(val controllerPoint: Point) :
        TypeEvaluator<Point> {
        override fun evaluate(t: Float, startValue: Point, endValue: Point): Point {
            val startX = startValue.x
            val startY = startValue.y
            val endX = endValue.x
            val endY = endValue.y

            val tempX = ((1 - t) * (1 - t) * startX + 2 * t * (1 - t) * controllerPoint.x + t * t * endX).toInt()
            val tempY = ((1 - t) * (1 - t) * startY + 2 * t * (1 - t) * controllerPoint.y + t * t * endY).toInt()
            return Point(tempX, tempY)
        }
    }

    companion object {
        // Read by the Java helpers of this screen, as MakeMoneyView.defaultValue is.
        const val defaultValue = 0
        const val INITIAL_VALUE = 0
    }
}
