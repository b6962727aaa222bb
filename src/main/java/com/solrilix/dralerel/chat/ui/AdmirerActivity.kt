/*
 * Runs a screen that first shows a start layout and, when an option is picked, swaps it for an
 * animated end layout while an RTC call is set up. initView registers an RTC event listener and an
 * IM filter observer, and finish() unregisters both and cancels the timer and pulse animator. A
 * successful channel join sends a server joinChannel request. Any RTC error other than 0 and 18
 * closes the page. The flags finished and waitingForAnswer are shared between the 45-second
 * timeout timer and finish(), so the timer only hangs up while the page is open and a call is
 * pending.
 */
package com.solrilix.dralerel.chat.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.base.logE
import com.solrilix.dralerel.SCALE_VIDEOVIEW
import com.solrilix.dralerel.chatIsConnection
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.databinding.ActivityAdmirerBinding
import com.solrilix.dralerel.databinding.LayoutAdmirerEndBinding
import com.solrilix.dralerel.databinding.LayoutAdmirerStartBinding
import com.solrilix.dralerel.databinding.LayoutSercetAdmirerBinding
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.event.ObserverFilter
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager
import com.solrilix.dralerel.utils.agora.decorator.IRtcDecirator

import app.chat.callbacks.AdmirerCallCallback
import app.chat.callbacks.AdmirerCallMsgRunnable
import app.chat.callbacks.AdmirerFinishRunnable
import app.chat.callbacks.AdmirerInflateRunnable
import app.chat.callbacks.AdmirerSkipClickListener
import app.chat.callbacks.DotsAnimationListener
import app.common.session.LoginAwareResponse
import app.common.util.CommonUtils
import app.im.convert.IMCore
import app.util.AppHelper

import com.google.protobuf.GeneratedMessageV3

import common.Common

import dralerel_live.Call

import kotlin.random.Random

/*
* 添加仰慕者页面逻辑
* */
class AdmirerActivity : BaseActivity(), ObserverFilter {

    lateinit var activityAdmirerBinding: ActivityAdmirerBinding
    lateinit var secretBinding: LayoutSercetAdmirerBinding
    lateinit var admirerEndBinding: LayoutAdmirerEndBinding

    /**
     * channel and channelToken must both be non-null for cancelInvite to send anything; only
     * channel is sent.
     */
    var channel: String? = null
    var channelToken: String? = null
    @JvmField var agoraManager: DralerelAgoraManager? = null

    /**
     * Set at the start of finish(); the timeout timer checks it on every tick and when it ends.
     */
    var finished = false

    val rtcEventListener = RtcEventListener()

    var pulseAnimator: ValueAnimator? = null

    /**
     * The timeout only hangs up while this is true; finish() and the timer's own hang-up both
     * clear it.
     */
    var waitingForAnswer = false
    companion object {
        const val DEFAULT_RESULT = 0
    }
    // 呼叫超时计时器（45秒），超时后自动挂断
    val timeoutTimer = CallTimeoutTimer()

    override fun initView() {
        // The start layout is added as the first child of rootLayout, and showEndPage later
        // removes it with removeViewAt(0).
        activityAdmirerBinding = ActivityAdmirerBinding.inflate(layoutInflater)
        setContentView(activityAdmirerBinding.root)
        statusBarColor(Color.WHITE)

        val binding1 = LayoutAdmirerStartBinding.inflate(layoutInflater)
        activityAdmirerBinding.rootLayout.addView(binding1.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The runnable is posted with a 1000 ms delay and holds a reference to this activity.
        Handler(Looper.getMainLooper()).postDelayed(AdmirerInflateRunnable(this), 1000)
        agoraManager = DralerelAgoraManager.getInstance()
        agoraManager?.registerRtcEventListener(rtcEventListener)
        // Passing true registers this activity for filtered IM messages, which arrive in
        // onFilterMsg; finish() passes false.
        IMCore.getInstance().setFilterObserver(this, true)
        AppHelper.logEntity("show", AliyunLogUtil, "admier_active_Page")
    }

    /**
     * 监听RTC关键事件：
     * - 加入频道成功：更新连接状态并通知服务端加入频道
     * - 错误：在主线程处理
     */
    inner class RtcEventListener : IRtcDecirator() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            // The shared connection flag is set before the server request, so it is true even if
            // the request fails.
            if (!chatIsConnection) {
                chatIsConnection = true
            }

            // A null or empty channel name sends no joinChannel request; the flag above is still
            // set.
            if (channel != null && channel.isNotEmpty()) ChatRequest.joinChannel(
                channel, AdmirerCallCallback(this@AdmirerActivity, channel)
            )
        }

        override fun onError(err: Int) {
            // 建立连接或者后续通讯中建立的错误
            if (err != 0) {
                // Error 18 is ignored, so the page stays open; every other non-zero code closes it
                // on the UI thread.
                if (err == 18) {
                    return
                }
                runOnUiThread(AdmirerFinishRunnable(this@AdmirerActivity))
            }
        }
    }

    /**
     * Runs 45 seconds in total with a tick every second; ticks only check whether the page has
     * closed.
     */
    inner class CallTimeoutTimer : CountDownTimer(45 * 1000L, 1 * 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // 页面已结束，则取消计时
            if (finished) {
                this.cancel()
            }
        }

        override fun onFinish() {
            // 超时未接听：离开频道，告诉服务端取消呼叫，并结束页面
            if (waitingForAnswer && !finished) {
                // The flag is cleared first so a later pass cannot repeat the hang-up. Then the
                // channel is left, the connection flag is reset, the server is told, and the page
                // closes with result code 2.
                waitingForAnswer = false
                agoraManager?.leaveChannel()
                chatIsConnection = false
                cancelInvite()
                setResult(2)
                finish()
            }
        }
    }

    override fun finish() {
        // Both flags are set before super.finish(), so a timer tick or onFinish that runs after
        // this call does nothing.
        finished = true
        waitingForAnswer = false
        timeoutTimer.cancel()
        agoraManager?.unRegisterRtcEventListener(rtcEventListener)
        IMCore.getInstance().setFilterObserver(this, false)
        pulseAnimator?.cancel()
        super.finish()
    }

    /*拦截返回事件，不回调返回处理*/
    override fun onBackPressed() {
    }

    fun endCall() {
        // Clears the shared video-view reference and the connection flag, then closes with result
        // code 2; no cancel request is sent here.
        SCALE_VIDEOVIEW = null
        setResult(2)
        chatIsConnection = false
        finish()
    }

    fun cancelInvite() {
        // The cancel request is only sent when both channelToken and channel are set; otherwise nothing
        // is sent.
        channelToken?.let {
            // 通知服务端取消邀请（用户主动取消）
            channel?.let {
                // Inside this block, it refers to channel, not channelToken, because the inner let
                // shadows the outer one.
                ChatRequest.cancelInvite(
                    it,
                    Call.CallEndType.FROM_USER_CANCEL_DIAL,
                    callback = CancelInviteCallback()
                )
            }
        }
    }

    class CancelInviteCallback : LoginAwareResponse<GeneratedMessageV3>() {
        override fun onSuccess(v: GeneratedMessageV3) {
            val response = v as Call.CallEndResp
            "admirer  cancelInvite --> $traceId".logE()
        }

        override fun onFailed(code: Int, message: String) {
            "admirer  cancelInvite onFailed code--> $code".logE()
            "admirer  cancelInvite onFailed traceId--> $traceId".logE()
        }

        /**
         * onDataReady casts the raw object to Common.Response and parses its data bytes into a
         * CallEndResp, which onSuccess then receives as v.
         */
        override fun onDataReady(o: Any): GeneratedMessageV3 {
            val response = o as Common.Response
            return Call.CallEndResp.parseFrom(response.data.value)
        }
    }

    override fun onFilterMsg(msg: IMMsg<*>) {
        // The message is handled on the UI thread by a runnable that also holds this activity.
        runOnUiThread(AdmirerCallMsgRunnable(msg, this))
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    fun showEndPage(view: View, index: Int) {
        // When CommonUtils.allowClick() returns false, only the click is logged and the page does
        // not change.
        if (!CommonUtils.allowClick()) {
            // Index 1 logs "pretty", index 2 logs "cute", and any other value logs "funny".
            AppHelper.logEntityWithExtra("click", if(index == 1) "pretty" else if(index == 2) "cute" else "funny", AliyunLogUtil, "admier_active_Button")
            return
        }
        // The pressed view shrinks to 0.8 and returns to 1 over 100 ms.
        val sx = ObjectAnimator.ofFloat(view, "scaleX", 1F, 0.8f, 1f)
        val sy = ObjectAnimator.ofFloat(view, "scaleY", 1F, 0.8f, 1f)

        val scaleDown = AnimatorSet()
        scaleDown.apply {
            duration = 100
            interpolator = DecelerateInterpolator()
            playTogether(sx, sy)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // This removes rootLayout's first child, the start layout, when the press
                    // animation starts.
                    activityAdmirerBinding.rootLayout.removeViewAt(0)
                }
            })
            start()
        }

        val binding1 = LayoutAdmirerEndBinding.inflate(layoutInflater)
        admirerEndBinding = binding1

        activityAdmirerBinding.rootLayout.addView(binding1.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val constraintRoot = binding1.clLayoutAdmirerContent

        // The end content grows from 0.5 to 1.2, settles at 1, and fades in from 0.2 alpha over
        // 400 ms.
        val scaleXAnimator = ObjectAnimator.ofFloat(constraintRoot, "scaleX", 0.5f, 1.2f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(constraintRoot, "scaleY", 0.5f, 1.2f, 1f)
        val alphaAnimator = ObjectAnimator.ofFloat(constraintRoot, "alpha", 0.2f, 1f)

        AnimatorSet().apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
            addListener(DotsAnimationListener(this@AdmirerActivity))
            start()
        }
        binding1.textTwo.setOnClickListener(AdmirerSkipClickListener(this@AdmirerActivity))

        // Random.nextInt(80, 99) returns 80 to 98, because the upper bound is excluded. For
        // example, 87 is formatted into the resource string and then "%" is appended.
        val text = getString(R.string.admirer_suitability)
        binding1.textThree.setText(
            "${
                String.format(
                    text,
                    Random.nextInt(80, 99)
                )
            }%"
        )
        AppHelper.logEntity("show", AliyunLogUtil, "admier_active_calling")
        AppHelper.logEntityWithExtra("click", if(index == 1) "pretty" else if(index == 2) "cute" else "funny", AliyunLogUtil, "admier_active_Button")
    }
}
