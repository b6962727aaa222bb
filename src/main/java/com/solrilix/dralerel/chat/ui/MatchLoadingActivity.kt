/*
 * Shows a waiting screen while a match is sought. It loads the user's avatar, pulses it with a
 * scale animation, and registers with IMCore as a filter observer so that incoming IM messages
 * reach onFilterMsg. A custom CallMsg of type 8 updates the shared call invitation, starts the
 * countdown timer, opens MediaChatActivity and closes this screen. Backing out cancels the delayed
 * task and, for non-female users, any pending invite. The observer registered in initView is
 * released only in finish.
 */
package com.solrilix.dralerel.chat.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.chat.model.CallInvitationModel
import com.solrilix.dralerel.chat.model.CallLabel
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.model.MatchPonint
import com.solrilix.dralerel.databinding.ActivityMatchloadingBinding
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.custom.CallMsg
import com.solrilix.dralerel.im.event.ObserverFilter
import com.solrilix.dralerel.im.type.MessageType
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.isMatch
import app.util2.MmkvStore
import app.util2.DisplayUtils
import app.chat.callbacks.CallEndResponseCallback
import app.chat.callbacks.MatchLoadingAnimationListener
import app.chat.callbacks.MatchLoadingBackListener
import app.chat.callbacks.MatchLoadingResultCallback
import app.chat.callbacks.MatchStartTask
import app.chat.callbacks.StepInterpolator
import app.im.convert.IMCore
import app.common.CountdownTimer
import app.image.ImageLoader
import dralerel_live.Call

class MatchLoadingActivity : BaseActivity(),
    ObserverFilter {
    /**
     * Read from the "match" extra, -1 when absent; reportLoadTime treats 1 as video and 2 as
     * audio.
     */
    var matchType = 0
    var backPressed = false
    lateinit var binding: ActivityMatchloadingBinding
    var loadingState = 0
    /**
     * Only read in onBackPressed to decide whether to cancel an invite; onFilterMsg writes the
     * top-level callInvitationModel, not this field.
     */
    var callInvitation: CallInvitationModel? = null
    /**
     * Set in initView; reportLoadTime subtracts it from the current time to get the elapsed
     * milliseconds.
     */
    var startTime: Long = 0
    var operation = -1
    /**
     * Bound to the main looper, so delayRunnable runs on the UI thread; onBackPressed removes it
     * from this handler.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    /**
     * 延时处理
     */
    val delayRunnable: Runnable = MatchStartTask(this)
    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * as registerForActivityResult requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MatchLoadingResultCallback(this)
        )

    override fun finish() {
        super.finish()
        // Pairs with the registration in initView, so the observer is released whenever the screen
        // closes through finish.
        IMCore.getInstance().setFilterObserver(this, false)
    }

    override fun initView() {
        // Clears the stored "match" key before the intent extra is read.
        MmkvStore.mmkv?.removeValueForKey("match")
        this.matchType = intent.getIntExtra("match", -1)
        operation = intent.getIntExtra("operation", -1)
        startTime = System.currentTimeMillis()
        binding = ActivityMatchloadingBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.ivMatchClose.setOnClickListener(MatchLoadingBackListener(this))
        ImageLoader.loadAvatar(
            binding.ivMatchImg,
            User.getInstance().avatar,
            DisplayUtils.dpToPx(this, 3).toFloat(),
            Color.parseColor("#ffffff")
        )
        IMCore.getInstance().setFilterObserver(this, true)
    }

    /**
     * Example: with matchType 2 and startTime 4500 ms ago, this reports (2, 4500, "audio"); a
     * matchType other than 1 or 2 maps to an empty string, and nothing is reported.
     */
    fun reportLoadTime() {
        val matchStr: String
        matchStr = when (this.matchType) {
            1 -> {
                "video"
            }

            2 -> {
                "audio"
            }

            else -> {
                ""
            }
        }
        if (matchStr.isNotEmpty()) {
            MatchPonint.matchWaterLoad(
                this.matchType,
                System.currentTimeMillis() - startTime,
                matchStr
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 257 from a launched screen closes this one too; other codes leave it
        // waiting.
        if (resultCode == 257) {
            finish()
        }
    }

    override fun onBackPressed() {
        this.backPressed = true
        // Removes the pending delayed task so that it cannot fire after the user has left.
        handler.removeCallbacks(this.delayRunnable)
        // Only non-female users cancel an outgoing invite and send the timing and close reports.
        if (User.getInstance().gender != User.GENDER_FEMALE) {
            // Cancels only when an invitation exists and its channel id is non-empty.
            if (this.callInvitation != null && this.callInvitation!!.channelId?.isNotEmpty() == true) {
                ChatRequest.cancelInvite(
                    this.callInvitation?.channelId!!,
                    Call.CallEndType.FROM_USER_CANCEL_DIAL,
                    callback = CallEndResponseCallback(this)
                )
            }
            reportLoadTime()
            MatchPonint.matchClose(this.matchType)
        }
        super.onBackPressed()
    }

    override fun onFilterMsg(msg: IMMsg<*>?) {
        // Only custom messages carrying a CallMsg attachment are handled; all others are ignored.
        if (msg != null && msg.messageType === MessageType.custom) {
            val attachment = msg.msgAttachment
            if (attachment is CallMsg) {
                val callMsg = attachment
                // Type 8 moves on to the call screen. Source 3 builds a fresh invitation from the
                // message; any other source reuses the existing callInvitationModel, and if that
                // is null the status update below is skipped.
                if (callMsg.type == 8) {
                    if (callMsg.source == 3) {
                        val model = CallInvitationModel(
                            callMsg.uid,
                            callMsg.avatar,
                            callMsg.nickname,
                            callMsg.age.toString() + "",
                            callMsg.gender,
                            callMsg.callToken,
                            callMsg.callChannel,
                            callMsg.imAccid,
                            3,
                            callMsg.callType,
                            callMsg.source,
                            isCaller = true
                        )
                        // Copies each state label into the model's label list.
                        if (callMsg.stateLabel.isNotEmpty()) {
                            for (label in callMsg.stateLabel) {
                                model.callLabelList.add(
                                    CallLabel(
                                        label.id,
                                        label.text,
                                        label.color,
                                        label.bgcolor
                                    )
                                )
                            }
                        }
                        callInvitationModel = model
                    }
                    // Marks the new or reused invitation with status 3 before the call screen
                    // opens.
                    callInvitationModel?.chatCallStatus = 3
                    CountdownTimer.startTimer()
                    val intent = Intent(this, MediaChatActivity::class.java)
                    startActivity(intent)
                    // Finishing here also unregisters the observer, so no further call messages
                    // reach this screen.
                    finish()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Routes the back key through onBackPressed and consumes it, so the same cleanup runs for
        // a key press as for a normal back press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // The global isMatch flag is set only for non-female users.
        if (User.getInstance().gender != User.GENDER_FEMALE) {
            isMatch = true
        }
        // Keyframes 0, 1, 1.4 and 1 on both axes play together over 800 ms with StepInterpolator,
        // and the animation restarts on every resume.
        val scaleX =
            ObjectAnimator.ofFloat(binding.ivMatchImg, "scaleX", 0f, 1f, 1.4f, 1f)
        val scaleY =
            ObjectAnimator.ofFloat(binding.ivMatchImg, "scaleY", 0f, 1f, 1.4f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = StepInterpolator()
        animatorSet.duration = 800
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.addListener(MatchLoadingAnimationListener(this))
        animatorSet.start()
    }

    override fun onStop() {
        super.onStop()
        // Stops the ripple and hides it while the screen is not visible.
        binding.waterRippleMatch.stop()
        binding.waterRippleMatch.visibility = View.GONE
    }

    override fun isFullActivity(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_OPERATION_CODE: Int = 0

        @JvmStatic
        fun start(context: Context, matchType: Int, operation: Int) {
            val i = Intent(
                context,
                MatchLoadingActivity::class.java
            )
            i.putExtra("match", matchType)
            i.putExtra("operation", operation)
            context.startActivity(i)
        }
    }
}
