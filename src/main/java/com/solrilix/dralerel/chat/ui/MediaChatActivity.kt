/*
 * Hosts a one-to-one voice or video call. The shared callInvitationModel's chatCallStatus decides
 * which screen fills flContent: the outgoing ask screen, the incoming answer screen, or the
 * in-call voice/video screen. Custom call messages from the IM filter observer record a call-log
 * entry through ChatInsertIm and, when their channel matches the current one, go to
 * navigateToCallEnd, which stops the timer and heartbeat, leaves the RTC channel, may open
 * CallEndActivity, and finishes. Gifts chosen in the gift panel and gifts received as IM messages
 * share one giftQueue, which playNextGift plays one SVGA animation at a time. initView must run
 * first, because it assigns contentBinding and agoraManager and registers the IM and RTC
 * listeners; finish and onDestroy remove those listeners.
 */
package com.solrilix.dralerel.chat.ui

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.isShowFloatWindow
import com.solrilix.dralerel.SCALE_VIDEOVIEW
import com.solrilix.dralerel.UNIT_PRICE
import com.solrilix.dralerel.TYPE_VIDEO
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.chat.FloatVideoWindowService
import com.solrilix.dralerel.chat.model.CallLabel
import com.solrilix.dralerel.chat.model.ChatInsertIm
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.model.MatchPonint
import com.solrilix.dralerel.databinding.ActivityMediachatBinding
import com.solrilix.dralerel.databinding.LayoutAnswerChatBinding
import com.solrilix.dralerel.databinding.LayoutAskChatBinding
import com.solrilix.dralerel.databinding.LayoutVideochatBinding
import com.solrilix.dralerel.databinding.LayoutVoicechatBinding
import com.solrilix.dralerel.dynamic.adapter.ImgVpAdapter
import com.solrilix.dralerel.gift.GiftProviders
import com.solrilix.dralerel.gift.model.DralerelGiftQueue
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.custom.BalanceMsg
import com.solrilix.dralerel.im.custom.CallMsg
import com.solrilix.dralerel.im.custom.GiftMessage
import com.solrilix.dralerel.im.event.ObserverFilter
import com.solrilix.dralerel.im.event.ObserverReceiveMsg
import com.solrilix.dralerel.im.type.MessageType
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.CustomFireBaseEvent
import com.solrilix.dralerel.trace.FireBaseTraceUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager
import com.solrilix.dralerel.utils.agora.listener.IRtcEvent
import com.solrilix.dralerel.widget.RichTextView
import com.google.android.flexbox.FlexboxLayout
import com.google.protobuf.GeneratedMessageV3
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import common.Common
import app.util.AppHelper
import app.util2.DisplayUtils
import app.common.CountdownTimer
import app.common.ActionTracker
import app.notification.CallNotificationManager
import com.solrilix.dralerel.fcm.model.CallNotificationData
import app.common.session.LoginAwareResponse
import app.common.lifecycle.ActivityTracker
import app.splash.AppStateReset
import app.call.ChannelHeartScheduler
import app.chat.callbacks.CancelCallClickListener
import app.chat.callbacks.CallRefuseClickListener
import app.chat.callbacks.CallHangUpClickListener
import app.chat.callbacks.MediaCameraSwitchListener
import app.chat.callbacks.MediaVideoToggleListener
import app.chat.callbacks.GiftPanelClickListener
import app.chat.callbacks.MediaCallTimeRunnable
import app.chat.callbacks.GiftPanelTapListener
import app.chat.callbacks.MediaVoiceToggleListener
import app.chat.callbacks.MediaAutoClickRunnable
import app.chat.callbacks.AlbumListCallback
import app.chat.callbacks.MediaChatScaleListener
import app.chat.callbacks.MediaChatSoundToggleListener
import app.chat.callbacks.HangUpClickListener
import app.chat.callbacks.MediaChatJoinRunnable
import app.chat.callbacks.MediaChatSecondaryScaleListener
import app.chat.callbacks.VideoViewAttacher
import app.chat.callbacks.MediaChatErrorRunnable
import app.chat.callbacks.MediaChatAnswerListener
import app.belrilin.model.Gift
import app.ui.dialog.InsufficientBalanceDialog
import app.ui.dialog.NewPayGoldHintDialog
import app.gift.dialog.GiftDialog
import app.im.convert.IMCore
import app.image.ImageLoader
import dralerel_live.Agora
import dralerel_live.Call
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.github.inflationx.calligraphy3.CalligraphyUtils
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Gets engine callbacks through IRtcEvent, incoming message lists through ObserverReceiveMsg, and
 * custom call and balance attachments through ObserverFilter; all three registrations happen in
 * initView.
 */
class MediaChatActivity : BaseActivity(), IRtcEvent, ObserverReceiveMsg, ObserverFilter {
    /**
     * Root layout. flContent receives the ask, answer or in-call layout, and sivVideoAnim plays
     * the queued gift animations.
     */
    lateinit var contentBinding: ActivityMediachatBinding
    /**
     * askBinding is assigned only when chatCallStatus is 1, and answerBinding only when it is 2;
     * being lateinit, reading either one in any other state throws
     * UninitializedPropertyAccessException.
     */
    lateinit var askBinding: LayoutAskChatBinding
    lateinit var answerBinding: LayoutAnswerChatBinding
    /**
     * Gift panel created in showVoiceChat, with its targetAccount set to the peer's IM account; it
     * stays null until the in-call screen has been shown.
     */
    var imCallSession: GiftDialog? = null
    @JvmField var videoBinding: LayoutVideochatBinding? = null
    @JvmField var voiceBinding: LayoutVoicechatBinding? = null

    lateinit var agoraManager: DralerelAgoraManager
    /**
     * Set to true by call messages 4, 8 and 9, and in the caller path when joining the channel
     * returns a nonzero code.
     */
    @JvmField var callAnswered = false

    /**
     * When non-null, its auto-play is resumed in onResume, paused in onStop and stopped in
     * onDestroy.
     */
    internal var bannerAdapter: ImgVpAdapter? = null

    //礼物队列
    val giftQueue: ArrayDeque<DralerelGiftQueue> = ArrayDeque()

    //SVGA解析器
    val svgaParser: SVGAParser = SVGAParser.shareParser()

    // 主线程
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    // 通话计时回调，刷新金币与通话时长
    val goldTickListener: CountdownTimer.TimingCallback =
        object : CountdownTimer.TimingCallback {
            // Called by CountdownTimer with the formatted call duration; it reads the current gold
            // from the User singleton and hands both to MediaCallTimeRunnable, which runOnUiThread
            // runs at once on the main thread or posts there from any other thread.
            override fun onTick(totalDuration: Long, formattedText: String) {
                val dralerelUser: User = User.getInstance()
                val newGold: Long = dralerelUser.getGoldNum()
                runOnUiThread(
                    MediaCallTimeRunnable(
                        this@MediaChatActivity,
                        newGold,
                        formattedText
                    )
                )
            }
        }

    /**
     * 礼物面板回调
     */
    val giftCallback: GiftDialog.GiftActionListener = object : GiftDialog.GiftActionListener {
        /**
         * 选择Gift的回调
         */
        override fun onGiftSelected(which: Int, dralerelGift: Gift) {
            // Copies the chosen gift into a queue entry; `which` fills the same slot that
            // onMsgReceive fills with the received gift's giftNum.
            val id: String = dralerelGift.giftId
            val giftImg: String = dralerelGift.giftImg
            val svgaUrl: String = dralerelGift.giftSvga
            val giftName: String = GiftProviders.getGiftName(dralerelGift)
            giftQueue.addLast(DralerelGiftQueue(id, giftName, which, giftImg, 0f, svgaUrl))

            // 播放下一个礼物动画
            playNextGift()

            // With no invitation the mode becomes -1, so neither tracking branch below fires; 1 is
            // a video call and 2 a voice call, matching the mapping used in initView.
            val invitationModel = if(callInvitationModel != null) {
                callInvitationModel?.invitationModel
            }else{
                -1
            }

            if(invitationModel == 2){
                FireBaseTraceUtil.track(CustomFireBaseEvent.gift_voice_success)
            }else if(invitationModel == 1){
                FireBaseTraceUtil.track(CustomFireBaseEvent.gift_video_success)
            }

            // Reports the gift choice for every mode, including when no invitation is held.
            MatchPonint.giftChooseDot(callInvitationModel, which, dralerelGift)
        }

        /**
         * 选择完成礼物的回调
         */
        override fun onGiftSend(which: Int, dralerelGift: Gift) {
        }

        /**
         * 金币不足
         */
        override fun onGiftAskFor(which: Int, dralerelGift: Gift) {
            // Called when the gold is too low for the chosen gift; the user's isPayNewGold flag
            // picks which top-up dialog appears, and both dialogs get the source type derived from
            // the current invitation.
            if (User.getInstance().isPayNewGold) {
                NewPayGoldHintDialog(
                    this@MediaChatActivity,
                    MatchPonint.sourceType(callInvitationModel)
                ).show()
            } else {
                // The older balance dialog also takes a PermissionDismissListener bound to this
                // activity.
                InsufficientBalanceDialog(
                    this@MediaChatActivity,
                    PermissionDismissListener(this@MediaChatActivity),
                    MatchPonint.sourceType(callInvitationModel)
                ).show()
            }
        }
    }

    /**
     * This and the other empty overrides below only satisfy IRtcEvent; this screen ignores stats,
     * leave, offline, join, audio/video stats, connection and warning events.
     */
    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    override fun onUserOffline(uid: Int, reason: Int) {
    }



    /**
     * The engine's error code is handled on the main thread by MediaChatErrorRunnable, since the
     * UI may change in response.
     */
    override fun onError(errorCode: Int) {
        runOnUiThread(
            MediaChatErrorRunnable(errorCode, this)
        )
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
    }

    /**
     * Attaches the remote video view for the given uid on the main thread; it is skipped when no
     * invitation is held, for example after the call state has been reset.
     */
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        if (callInvitationModel != null) {
            runOnUiThread(
                VideoViewAttacher(
                    this,
                    uid
                )
            )
        }
    }

    /**
     * Only sources 1 and 3 (match calls, as opposed to the IM call source 2) log the join success;
     * the !! on invitationModel throws if that field is null for those sources.
     */
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        val source = callInvitationModel?.source
        if(source == 1 || source == 3){
            val invitationModel = callInvitationModel?.invitationModel!!
            MatchPonint.joinAgoraChannelDot(invitationModel,"success","part1")
        }
        // Posts the rest of the join handling to the main thread with the channel name.
        runOnUiThread(
            MediaChatJoinRunnable(
                this,
                channel
            )
        )
    }

    override fun onRemoteAudioStats(remoteAudioStats: IRtcEngineEventHandler.RemoteAudioStats?) {

    }

    override fun onRemoteVideoStats(remoteAudioStats: IRtcEngineEventHandler.RemoteVideoStats?) {

    }


    override fun onConnectionStateChanged(status: Int, reason: Int) {

    }

    override fun onWarning(warn: Int) {

    }

    /**
     * Asks the server for a fresh RTC token before the current one expires. Caller and called uids
     * are ordered by who started the call: if our uid is 7 and we called user 42, callerUid is 7
     * and calledUid 42; if 42 called us, they are swapped. Nothing happens when no invitation is
     * held.
     */
    override fun onTokenPrivilegeWillExpire(reason: String?) {
        if (callInvitationModel != null) {
            var callerUid = 0L
            var calledUid = 0L
            if (callInvitationModel!!.isCaller!!) {
                callerUid = User.getInstance().uid
                calledUid = callInvitationModel!!.uid!!
            } else {
                callerUid = callInvitationModel!!.uid!!
                calledUid = User.getInstance().uid
            }
            val invitationModel = callInvitationModel!!.invitationModel!!
            val source = callInvitationModel!!.source!!
            val channelID = callInvitationModel?.channelId!!
            // The same mode, source and channel as the running call are sent, so the new token is
            // valid for the channel already joined.
            ChatRequest.getToken(
                invitationModel,
                source,
                channelID,
                callerUid,
                calledUid,
                object : LoginAwareResponse<GeneratedMessageV3>() {
                    // Unwraps the byte payload of the common response envelope into a
                    // GetAgoraTokenResp; a null envelope reaches parseFrom with a null value.
                    override fun onDataReady(response: Any?): GeneratedMessageV3 {
                        val data = response as Common.Response?
                        val value = data?.data?.value
                        return Agora.GetAgoraTokenResp.parseFrom(value)
                    }

                    // A null or non-token response is ignored, and the engine keeps its current
                    // token.
                    override fun onSuccess(msg: GeneratedMessageV3?) {
                        val resp: Agora.GetAgoraTokenResp? = msg as Agora.GetAgoraTokenResp?
                        if (resp != null) {
                            // Passes the new token to the joined channel without leaving and
                            // rejoining it.
                            agoraManager.renewToken(resp.token)
                        }
                    }
                }
            )
        }
    }

    /**
     * The !! makes a null list throw. Only custom messages carrying a GiftMessage attachment are
     * used; every other message in the list is passed over without effect.
     */
    override fun onMsgReceive(msgList: MutableList<IMMsg<Any>>?) {
        for (msg in msgList!!) {
            if(msg.messageType == MessageType.custom) {
                if (msg.msgAttachment != null && msg.msgAttachment is GiftMessage) {
                    var giftMessage = msg.msgAttachment as GiftMessage
                    // A gift message with msgType "1" is skipped; the messages after it in the same
                    // list are still handled.
                    if (giftMessage.msgType == "1") {
                        continue
                    }
                    // The received gift's fields map onto a queue entry in the same order as a
                    // locally chosen gift, with giftNum converted to Int in the slot
                    // onGiftSelected fills with `which`.
                    val id: String = giftMessage.giftId
                    val giftImg = giftMessage.giftImage
                    val giftNum = giftMessage.giftNum.toInt()
                    val svgaUrl = giftMessage.giftSvga
                    val giftName = giftMessage.giftName

                    giftQueue.addLast(DralerelGiftQueue(id, giftName, giftNum, giftImg, 0f, svgaUrl))
                    // If an animation is already running this returns at once; the entry is played
                    // later, when the SVGA onFinished callback calls playNextGift again.
                    playNextGift()
                }
            }
        }
    }

    /**
     * Dispatches custom call messages on their numeric type. Most branches first write a call-log
     * message to the IM history and then end the call only when the message's callChannel equals
     * the current channelId, so a message for some other channel is logged but leaves this call
     * running. Types 11, 12 and 13 end the call without either check. BalanceMsg attachments
     * update the low-balance hint instead.
     */
    override fun onFilterMsg(msg: IMMsg<*>?) {
        val customMessage = msg?.msgAttachment
        if (customMessage != null) {
            if (customMessage is CallMsg) {
                val messageType = customMessage.type
                when (messageType ) {
                    // Type 2 logs incoming record 1 from the peer and ends the call as not started
                    // (no end screen) on the callee side.
                    2 -> {
                        if (callInvitationModel != null) {
                            // insert IM
                            ChatInsertIm.insertMsgIn(
                                callInvitationModel!!.invitationModel!!,
                                1,
                                callInvitationModel!!.source!!,
                                toAccountId = callInvitationModel?.imAccountId,
                                fromAccount = callInvitationModel?.imAccountId!!,
                                isCaller = false,
                                uid = AppHelper.getCurrentUid(callInvitationModel?.imAccountId)
                            )
                            // Only a matching channel closes this screen; with isStartToEnd false,
                            // navigateToCallEnd tears down without opening CallEndActivity.
                            if (callInvitationModel!!.channelId!! == customMessage.callChannel) {
                                navigateToCallEnd(false, callInvitationModel!!.source!!, false)
                            }
                        }
                    }
                    // Type 3 logs outgoing record 5 with the elapsed duration, then ends as a
                    // started call from the callee side.
                    3 -> {
                        if (callInvitationModel != null) {
                            // insert IM
                            val timeCount = CountdownTimer.timeCount
                            // The duration text comes from formatTime, which reads the value as
                            // milliseconds; for example 65000 becomes "00:01:05".
                            ChatInsertIm.insertMsgOut(
                                callInvitationModel!!.invitationModel!!,
                                5,
                                callInvitationModel!!.source!!,
                                formatTime(timeCount),
                                callInvitationModel?.imAccountId,
                                User.getInstance().yunxinAccount,
                                false,
                                AppHelper.getCurrentUid(callInvitationModel?.imAccountId)
                            )
                            if (callInvitationModel!!.channelId!! == customMessage.callChannel) {
                                navigateToCallEnd(true, callInvitationModel!!.source!!, false)
                            }
                        }
                    }
                    // Type 4 marks the call answered, logs outgoing record 6 as caller, and ends
                    // without an end screen on the caller side.
                    4 -> {
                        callAnswered = true
                        if (callInvitationModel != null) {
                            // insert IM
                            ChatInsertIm.insertMsgOut(
                                callInvitationModel!!.invitationModel!!,
                                6,
                                callInvitationModel!!.source!!,
                                toAccountId = callInvitationModel?.imAccountId,
                                fromAccount = User.getInstance().yunxinAccount,
                                isCaller = true,
                                uid = AppHelper.getCurrentUid(callInvitationModel?.imAccountId)
                            )
                            if (callInvitationModel!!.channelId!! == customMessage.callChannel) {
                                navigateToCallEnd(false, callInvitationModel!!.source!!, true)
                            }
                        }
                    }
                    // Type 5 is the caller-side counterpart of type 3: the same duration record,
                    // but it is marked as caller and ends with isCaller true.
                    5 -> {
                        if (callInvitationModel != null) {
                            // insert IM
                            ChatInsertIm.insertMsgOut(
                                callInvitationModel!!.invitationModel!!,
                                5,
                                callInvitationModel!!.source!!,
                                formatTime(CountdownTimer.timeCount),
                                callInvitationModel?.imAccountId,
                                User.getInstance().yunxinAccount,
                                true,
                                AppHelper.getCurrentUid(callInvitationModel?.imAccountId)
                            )
                            if (callInvitationModel!!.channelId!! == customMessage.callChannel) {
                                navigateToCallEnd(true, callInvitationModel!!.source!!, true)
                            }
                        }
                    }
                    // Type 6 takes the same path as type 3: a duration record, not caller, started
                    // call.
                    6 -> {
                        if (callInvitationModel != null) {
                            // insert IM
                            val timeCount = CountdownTimer.timeCount
                            ChatInsertIm.insertMsgOut(
                                callInvitationModel!!.invitationModel!!,
                                5,
                                callInvitationModel!!.source!!,
                                formatTime(timeCount),
                                callInvitationModel?.imAccountId,
                                User.getInstance().yunxinAccount,
                                false,
                                AppHelper.getCurrentUid(callInvitationModel?.imAccountId)
                            )
                            if (callInvitationModel!!.channelId!! == customMessage.callChannel) {
                                navigateToCallEnd(true, callInvitationModel!!.source!!, false)
                            }
                        }
                    }
                    // Type 7 takes the same path as type 5: a duration record as caller, started
                    // call.
                    7 -> {
                        if (callInvitationModel != null) {
                            // insert IM
                            val timeCount = CountdownTimer.timeCount
                            ChatInsertIm.insertMsgOut(
                                callInvitationModel!!.invitationModel!!,
                                5,
                                callInvitationModel!!.source!!,
                                formatTime(timeCount),
                                callInvitationModel?.imAccountId,
                                User.getInstance().yunxinAccount,
                                true,
                                AppHelper.getCurrentUid(callInvitationModel?.imAccountId)
                            )
                            if (callInvitationModel!!.channelId!! == customMessage.callChannel) {
                                navigateToCallEnd(true, callInvitationModel!!.source!!, true)
                            }
                        }
                    }
                    // Type 8 means the call is now connected. It sets the speaker model (true for
                    // video), starts the shared call timer and swaps the ask/answer screen for the
                    // in-call layout; no record is written and no channel check is made.
                    8 -> {
                        agoraManager.setSoundModel(customMessage.callType == TYPE_VIDEO)
                        callAnswered = true
                        CountdownTimer.startTimer()
                        showVoiceChat()
                    }
                    // Type 9 logs incoming record 2 from the peer and ends without an end screen
                    // on the caller side.
                    9 -> {
                        callAnswered = true
                        if (callInvitationModel != null) {
                            // insert IM
                            ChatInsertIm.insertMsgIn(
                                callInvitationModel!!.invitationModel!!,
                                2,
                                callInvitationModel!!.source!!,
                                toAccountId = callInvitationModel?.imAccountId,
                                fromAccount = callInvitationModel?.imAccountId!!,
                                isCaller = false,
                                uid = AppHelper.getCurrentUid(callInvitationModel?.imAccountId)
                            )
                            if (callInvitationModel!!.channelId!! == customMessage.callChannel) {
                                navigateToCallEnd(false, callInvitationModel!!.source!!, true)
                            }
                        }
                    }
                    // Type 10 writes no record and only ends the call, without an end screen, when
                    // the channel matches.
                    10 -> {
                        if (callInvitationModel != null) {
                            if (callInvitationModel!!.channelId!! == customMessage.callChannel) {
                                navigateToCallEnd(false, callInvitationModel!!.source!!, true)
                            }
                        }
                    }
                    11 -> {
                        // Ends as a started call on the caller side with no channel or null check;
                        // the !! on source throws if no invitation is held.
                        navigateToCallEnd(true, callInvitationModel?.source!!,true)
                    }

                    12,13 ->{
                        // Types 12 and 13 end as started calls and keep the side recorded in the
                        // invitation; like type 11, they need a non-null invitation.
                        navigateToCallEnd(true, callInvitationModel?.source!!,callInvitationModel?.isCaller!!)
                    }

                }
            }else if(customMessage is BalanceMsg){
                // The balance carried by the message drives the low-balance hint for the caller.
                val dralerelBalance = customMessage.coin_balance
                checkCoinBalance(dralerelBalance.toLong())
            }
        }
    }

    /**
     * 主叫方根据当前余额与通话单价，显示或隐藏余额提示
     */
    fun checkCoinBalance(coinBalance: Long) {
        // Only the caller sees the hint. Sources 1 and 3 compare the balance with 15 and source 2
        // with UNIT_PRICE; other sources, and the callee, leave the hint untouched. For example, a
        // caller on source 1 with balance 10 sees it, because 10 < 15.
        val myCallInvitationModel = callInvitationModel
        if (myCallInvitationModel != null) {
            // The !! throws if isCaller is null while an invitation is held.
            val myIsCaller = myCallInvitationModel.isCaller!!
            if (myIsCaller) {
                val myCallSource = myCallInvitationModel.source
                when(myCallSource){
                    3,1 -> {
                        updatePriceVisibility(coinBalance,15)
                    }
                    //  IM聊天
                    2 -> {
                        updatePriceVisibility(coinBalance,UNIT_PRICE)
                    }
                }
            }
        }
    }

    /**
     * init logic method
     */
    override fun initView() {
        System.currentTimeMillis()
        // Inflates with a null parent and binds, so the binding's root becomes the content view.
        val inflate = layoutInflater.inflate(R.layout.activity_mediachat, null, false)
        contentBinding = ActivityMediachatBinding.bind(inflate)
        setContentView(contentBinding.root)

        // Must be assigned before the RTC listener registration and before any branch below joins
        // a channel or changes sound settings.
        agoraManager = DralerelAgoraManager.getInstance()

        // 注册界面消息
        IMCore.getInstance().setReceiveMsgObserver(this, true)
        // 自定义消息监听
        IMCore.getInstance().setFilterObserver(this, true)

        // 注册RTC事件监听
        agoraManager.registerRtcEventListener(this)
        // 监听礼物动画的播放状态，播完后继续播放下一个
        contentBinding.sivVideoAnim.callback = object : SVGACallback {
            override fun onPause() {
            }

            // Once an animation ends, clearsAfterStop is set so its last frame is cleared, and the
            // next queued gift starts; this callback is what drains the queue one entry after
            // another.
            override fun onFinished() {
                contentBinding.sivVideoAnim.clearsAfterStop = true
                playNextGift()
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }

        // Without an invitation the screen closes at once; the IM observers registered above are
        // removed again in onDestroy and the RTC listener in finish.
        if(callInvitationModel == null){
            finish()
            return
        }

        // chatCallStatus -1 closes the screen, 1 is an outgoing call waiting for an answer, 2 an
        // incoming call, and 3 a call already in progress; any other value leaves flContent empty.
        when (callInvitationModel?.chatCallStatus) {
            -1 -> {
                finish()
            }

            // Caller path: it shows the waiting screen with the peer's profile and joins the
            // channel right away, before the peer answers.
            1 -> {
                // 本人呼叫，显示Ask界面
                val view = layoutInflater.inflate(R.layout.layout_ask_chat, null, false)
                askBinding = LayoutAskChatBinding.bind(view)
                contentBinding.flContent.addView(askBinding.root)
                // askTag
                if(callInvitationModel?.callLabelList != null && callInvitationModel?.callLabelList!!.isNotEmpty()){
                    addTagViews(callInvitationModel?.callLabelList,askBinding.tvAskTags)
                }
                askBinding.tvAskHint.setText(R.string.wait_for_ask)
                // sex is dereferenced with !!, so an invitation without a sex value throws here.
                askBinding.rtvAskSexage.setBackgroundColorNormal(
                    getGenderColor(callInvitationModel!!.sex!!)
                )
                askBinding.rtvAskSexage.setIconNormal(getGenderIcon(callInvitationModel!!.sex!!))
                askBinding.rtvAskSexage.text = (callInvitationModel?.age)
                askBinding.tvAskName.text = (callInvitationModel?.nickName)
                ImageLoader.loadImage(
                    askBinding.sivAskAvater,
                    callInvitationModel!!.avatarUrl!!
                )
                // The hang-up button cancels the outgoing call through CancelCallClickListener.
                askBinding.ivAskHandup.setOnClickListener(
                    CancelCallClickListener(
                        this
                    )
                )

                // Join channel
                val channelName = callInvitationModel?.channelId
                // Joins with the invitation's token and a numeric uid derived from the channel
                // name; the !! on token throws if it is missing.
                val callErrorCode = agoraManager.joinChannel(
                    callInvitationModel!!.token!!,
                    channelName,
                    AppHelper.getCurrentUid(channelName).toInt()
                )
                // A nonzero return means the join failed. The call is logged as outgoing record 6
                // and ended on the server with FROM_USERINTO_CHANNEL_FAIL through endCall.
                if (callErrorCode != 0) {
                    callAnswered = true
                    // Insert IM
                    ChatInsertIm.insertMsgOut(
                        callInvitationModel!!.invitationModel!!,
                        6,
                        callInvitationModel!!.source!!,
                        toAccountId = callInvitationModel?.imAccountId,
                        fromAccount = User.getInstance().yunxinAccount,
                        isCaller = true,
                        uid = AppHelper.getCurrentUid(callInvitationModel?.imAccountId)
                    )
                    endCall(Call.CallEndType.FROM_USERINTO_CHANNEL_FAIL)
                }
            }

            // Callee path: it logs the page view, shows the answer screen, asks for camera and
            // microphone permission and starts ringing.
            2 -> {
                // The category is "IMCall" only for source 2, and the sub type is "video" for mode
                // 1, "audio" for 2, and empty otherwise.
                val callerCategory =
                    if (callInvitationModel?.source != 2) "MatchCall" else "IMCall"
                val callTypeName = when (callInvitationModel?.invitationModel) {
                    1 -> "video"
                    2 -> "audio"
                    else -> ""
                }
                // The !! on channelId throws if the incoming invitation has no channel.
                AliyunLogUtil.addEntityLog("CallingPage_PassivePage", StatEntity("show",callerCategory,sub_type = callTypeName,sub_id = callInvitationModel?.channelId!!))
                //  收到呼叫，显示Answer界面
                val answerLayoutView = layoutInflater.inflate(R.layout.layout_answer_chat, null, false)
                answerBinding = LayoutAnswerChatBinding.bind(answerLayoutView)
                contentBinding.flContent.addView(answerBinding.root)
                if(callInvitationModel?.callLabelList != null){
                    if (callInvitationModel?.callLabelList?.isNotEmpty()!!) {
                        addTagViews(callInvitationModel?.callLabelList,answerBinding.tvAnswerTags)
                    }
                }
                // The answer button icon follows the call mode; other modes keep the layout's
                // default background.
                when (callInvitationModel?.invitationModel) {
                    1 -> answerBinding.ivAnswerAnswer.setBackgroundResource(R.drawable.ic_chat_video_answer)
                    2 -> answerBinding.ivAnswerAnswer.setBackgroundResource(R.drawable.ic_chat_voice_answer)
                }
                answerBinding.rtvAnswerSexage.setBackgroundColorNormal(
                    getGenderColor(callInvitationModel!!.sex!!)
                )
                answerBinding.rtvAnswerSexage.setIconNormal(getGenderIcon(callInvitationModel!!.sex!!))
                answerBinding.rtvAnswerSexage.text = (callInvitationModel?.age)
                answerBinding.tvAnswerName.text = (callInvitationModel?.nickName)
                ImageLoader.loadImage(
                    answerBinding.sivAnswerAvater,
                    callInvitationModel?.avatarUrl
                )
                answerBinding.ivAnswerHandup.setOnClickListener(
                    CallRefuseClickListener(this)
                )
                answerBinding.ivAnswerAnswer.setOnClickListener(
                    MediaChatAnswerListener(
                        this
                    )
                )
                // Requests camera and microphone together, and the two closures handle the
                // permission result; both are needed whether the call is video or voice.
                requestPermission(
                    arrayOf<String>(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    ),
                    MediaChatActivityInitAnswerViewClosure3(this),
                    MediaChatActivityInitAnswerViewClosure4(
                        this
                    )
                )
                // Sets the speaker model before playing the ringtone from the raw resource; the
                // ringing lasts until ActionTracker.stop runs in finish.
                agoraManager.setSoundModel(true)
                ActionTracker.play(this, R.raw.amigo_call, Int.MAX_VALUE)
            }

            // Reopening during a connected call goes straight to the in-call layout.
            3 -> {
                showVoiceChat()
            }
        }

        // When the invitation has a peer uid, that user's album is requested and the result goes
        // to AlbumListCallback.
        val userId = if(callInvitationModel != null){
            callInvitationModel?.uid
        }else{
            null
        }
        if(userId != null){
            MineRequest.getInstance().requestAlbumList(userId, AlbumListCallback(this@MediaChatActivity))
        }
    }

    /**
     * 添加通话标签
     */
    fun addTagViews(tags: List<CallLabel>?,tagsLayout:FlexboxLayout) {
        // Returns early on a null or empty list, so callers may pass the list unchecked.
        if (tags.isNullOrEmpty()) return

        // The font is loaded from assets on every call; all tags in one call share this typeface.
        val typeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-Bold.otf")
        // Sizes are converted from dp: the tags are 24dp high, spaced 7dp apart, with 10dp of
        // horizontal padding.
        val height = DisplayUtils.dp2px(this, 24)
        val margin = DisplayUtils.dp2px(this, 7)
        val padding = DisplayUtils.dp2px(this, 10)
        val layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            height
        ).apply {
            marginStart = margin
        }

        for (tag in tags) {
            val textView = RichTextView(this).apply {
                text = tag.text
                // Server colors come without a leading '#', so "FF4E95" becomes "#FF4E95"; a value
                // Color.parseColor cannot read throws IllegalArgumentException.
                setTextColor(Color.parseColor("#${tag.color}"))
                setTextSize(14f)
                setBackgroundColorNormal(Color.parseColor("#${tag.bgcolor}"))
                setCornerRadius(40f)
                gravity = Gravity.CENTER
                setPadding(padding, 0, padding, 0)
                // The same LayoutParams instance is assigned to every tag view made in this call.
                this.layoutParams = layoutParams
                CalligraphyUtils.applyFontToTextView(this,typeface)
            }
            tagsLayout.addView(textView)
        }
    }

    /**
     * 挂断电话
     * @param endType
     */
    fun endCall(
        endType: Call.CallEndType,
        outCallTag: String = ""
    ) {
        // With no invitation or an empty channel id, there is nothing to report to the server, so
        // teardown is local only: the timer, heartbeat and channel are stopped, the shared state
        // is reset and the screen closes.
        if (callInvitationModel == null || callInvitationModel!!.channelId == null || callInvitationModel!!.channelId!!.isEmpty()) {
            CountdownTimer.stopTimer()
            ChannelHeartScheduler.stop()
            agoraManager.leaveChannel()
            agoraManager.clearStatus()
            AppStateReset.reset()
            finish()
            return
        }

        // The source is read before the request, so CallEndCallback gets it even if the invitation
        // changes before the response arrives.
        val callingSource = callInvitationModel?.source!!

        MatchPonint.endCall(callInvitationModel,endType.toString(),outCallTag)

        // The server is told the call ended with the given type and tag; the remaining teardown is
        // passed to CallEndCallback.
        ChatRequest.cancelInvite(
            callInvitationModel?.channelId!!,
            endType,
            outCallTag,
            CallEndCallback(
                endType,
                this,
                callingSource
            )
        )
    }

    /**
     * Every path that closes this screen goes through here, so the RTC listener is always removed
     * and the ringing stopped, even when the activity finishes straight from initView.
     */
    override fun finish() {
        agoraManager.unRegisterRtcEventListener(this)
        ActionTracker.stop()
        // The call notification goes with the ringing.
        CallNotificationManager.getInstance().showCallNotification(CallNotificationData.invitationModel, 0)
        super.finish()
    }

    /**
     * Tells BaseActivity that this screen is full-screen.
     */
    override fun isFullActivity(): Boolean {
        return true
    }

    /**
     *  检查悬浮窗权限
     */
    fun checkOverlayPermission(activity: Activity): Boolean {
        // On Android 6.0 and later the platform check decides. Older versions call
        // AppOpsManager.checkOp through reflection, where a result of 0 (MODE_ALLOWED) means
        // granted, and any reflection failure counts as not granted. When not granted, the
        // matching settings screen opens and false is returned, so the caller has to check again
        // later rather than wait for a result here.
        val uid = Process.myUid()
        val currentPackageName = activity.packageName

        val isAllowed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(activity)
        } else {
            val mAppOps = activity.getSystemService(APP_OPS_SERVICE) as AppOpsManager
            try {
                val method: Method = AppOpsManager::class.java.getDeclaredMethod(
                    "checkOp",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java
                )
                val OP_SYSTEM_ALERT_WINDOW = 24
                method.invoke(
                    mAppOps,
                    OP_SYSTEM_ALERT_WINDOW,
                    uid,
                    currentPackageName
                ) as Int == 0
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
                false
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                false
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                false
            }
        }

        // When the permission is missing, the settings screen is opened for this package; nothing
        // here waits for the user's choice.
        if (!isAllowed) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivity(intent)
            } else {
                // 低于6.0的版本跳转到本app的设置界面
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            return false
        }

        return true
    }

    /**
     * 导航到callend
     * @param isStartToEnd
     * @param itemSource
     * @param isCaller
     */
    fun navigateToCallEnd(
        isStartToEnd: Boolean,
        itemSource: Int?,
        isCaller: Boolean?
    ) {
        // Teardown runs in this order: the floating-window flag is cleared, the local preview is
        // detached, the timer and heartbeat stop, and the channel is left, all before any end
        // screen is launched.
        if (isShowFloatWindow) isShowFloatWindow = false
        videoBinding?.let {
            it.flLocalVideo.removeAllViews()
        }
        CountdownTimer.stopTimer()
        ChannelHeartScheduler.stop()
        agoraManager.leaveChannel()
        agoraManager.clearStatus()
        // 只有在通话建立成功之后，才会跳到通话结束界面
        if (isStartToEnd &&
            (itemSource == 3 ||
            itemSource == 1 ||
            itemSource == 2)
        ) {
            val otherGender = callInvitationModel?.sex
            val selfGender = User.getInstance().gender
            if (otherGender == selfGender) {
                if (isCaller == true) {
                    val otherId = callInvitationModel?.uid.toString()
                    val otherAvatar = callInvitationModel?.avatarUrl
                    val channelId = callInvitationModel?.channelId
                    val otherYunxinId = callInvitationModel?.imAccountId
                    // The end screen is started from the tracked top activity rather than from
                    // this one, which is about to finish.
                    val startActivity = ActivityTracker.instance.topActivity
                    // If any needed value is null, no end screen opens and the teardown below
                    // still runs.
                    if (startActivity != null && otherAvatar != null && channelId != null && otherYunxinId != null) {
                        val intent = Intent(startActivity, CallEndActivity::class.java).apply {
                            putExtra("type", "main")
                            putExtra("otherId", otherId)
                            putExtra("otherYunXin", otherYunxinId)
                            putExtra("otherAvatar", otherAvatar)
                            putExtra("channelId", channelId)
                        }
                        startActivity.startActivity(intent)
                    }
                } else {
                    val otherId = callInvitationModel?.uid.toString()
                    val otherAvatar = callInvitationModel?.avatarUrl
                    val channelId = callInvitationModel?.channelId
                    val startActivity = ActivityTracker.instance.topActivity
                    if (startActivity != null && otherAvatar != null && channelId != null) {
                        CallEndActivity.LAUNCHER.start(
                            startActivity,
                            "called",
                            otherId,
                            otherAvatar,
                            channelId
                        )
                    }
                }
            } else if (otherGender == User.GENDER_FEMALE && selfGender == User.GENDER_MALE) {
                val otherId = callInvitationModel?.uid.toString()
                val otherAvatar = callInvitationModel?.avatarUrl
                val channelId = callInvitationModel?.channelId
                val otherYunxinId = callInvitationModel?.imAccountId
                val startActivity = ActivityTracker.instance.topActivity
                if (startActivity != null && otherAvatar != null && channelId != null && otherYunxinId != null) {
                    val intent = Intent(startActivity, CallEndActivity::class.java)
                    intent.putExtra("type", "main")
                    intent.putExtra("otherId", otherId)
                    intent.putExtra("otherYunXin", otherYunxinId)
                    intent.putExtra("otherAvatar", otherAvatar)
                    intent.putExtra("channelId", channelId)
                    startActivity.startActivity(intent)
                }
            } else {
                val otherId = callInvitationModel?.uid.toString()
                val otherAvatar = callInvitationModel?.avatarUrl
                val channelId = callInvitationModel?.channelId
                val startActivity = ActivityTracker.instance.topActivity
                if (startActivity != null && otherAvatar != null && channelId != null) {
                    CallEndActivity.LAUNCHER.start(
                        startActivity,
                        "called",
                        otherId,
                        otherAvatar,
                        channelId
                    )
                }
            }
        }
        // Cancels any pending timeoutTask run so it cannot fire after teardown, then resets the
        // shared call state and closes the screen.
        mainHandler.removeCallbacks(timeoutTask)
        AppStateReset.reset()
        finish()
    }

    //  定时器Handle
    @JvmField val timeoutTask = MediaAutoClickRunnable(this)

    /**
     * 格式化时间
     * @param time
     */
    fun formatTime(time: Long): String {
        // Formats a duration as clock text in UTC, so no zone offset is added: 3725000 ms gives
        // "01:02:05". HH wraps after 24 hours, so 90000000 ms (25 h) gives "01:00:00".
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+00:00")
        val format = simpleDateFormat.format(Date(time))
        return format
    }

    /**
     * 获取性别颜色
     * @param genderType  1男，2女
     * @return color
     */
    fun getGenderColor(genderType: Int): Int {
        // Male and female have their own colors, and any other value falls back to a third color.
        return ContextCompat.getColor(
            this,
            if (genderType == User.GENDER_MALE) R.color.color_4EABFF else if (genderType == User.GENDER_FEMALE) R.color.color_FF4E95 else R.color.color_EACDAA
        )
    }

    /**
     * 获取性别图标
     * @param genderType  1男，2女
     * @return drawable
     */
    fun getGenderIcon(genderType: Int): Drawable? {
        // Same three-way choice as getGenderColor, but for the icon; any other value gets the
        // keep-secret icon.
        return ContextCompat.getDrawable(
            this,
            if (genderType == User.GENDER_MALE) R.drawable.ic_male_n else if (genderType == User.GENDER_FEMALE) R.drawable.ic_female_n else R.drawable.ic_keep_secret
        )
    }

    /**
     * 播放队列中的下一个礼物动画
     */
    fun playNextGift() {
        // Plays at most one animation at a time: while one is running this returns, and the queue
        // waits for onFinished. An empty queue also returns.
        if (contentBinding.sivVideoAnim.isAnimating) {
            return
        }
        val nextGift = giftQueue.removeFirstOrNull() ?: return
        try {
            // The SVGA file is fetched and decoded from its URL, and the resulting drawable starts
            // playing once decoding completes.
            svgaParser.decodeFromURL(URL(nextGift.giftSvga), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val parser = SVGADynamicEntity()
                    val drawable = SVGADrawable(videoItem, parser)
                    contentBinding.sivVideoAnim.setImageDrawable(drawable)
                    contentBinding.sivVideoAnim.startAnimation()
                }
                override fun onError() {
                    // A failed decode drops that gift and moves on to the next, so a bad entry
                    // never blocks the queue.
                    playNextGift()
                }
            })
        } catch (e: MalformedURLException) {
            // A malformed URL is skipped in the same way; each run of bad entries in a row adds
            // one level of recursion.
            playNextGift()
        }
    }

    /**
     * 创建Video View
     * @param uid
     * @param isLocal
     */
    fun createVideoView(uid: Int, isLocal: Boolean): SurfaceView {
        // The renderer is created with the application context. The local setup takes (view, uid),
        // while the remote setup takes (uid, view).
        val videoView = RtcEngine.CreateRendererView(DralerelApplication.instance.applicationContext)
        if(isLocal){
            agoraManager.setupLocal(videoView,uid)
        }else{
            agoraManager.setupRemote(uid,videoView)
        }
        return videoView
    }

    /**
     * Builds the in-call screen. Remote audio is unmuted and flContent is cleared, then the voice
     * layout (mode 2) or the video layout (mode 1) is added; for any other mode no layout is
     * added, but the gift dialog is still created and the tick listener still added.
     */
    fun showVoiceChat() {
        agoraManager.muteAllRemoteAudioStreams(false)
        contentBinding.flContent.removeAllViews()
        val myCallInvitationModel = callInvitationModel
        val invitationModel = myCallInvitationModel?.invitationModel
        if (invitationModel == 2) {
            val voiceRoot = layoutInflater.inflate(R.layout.layout_voicechat, null, false)
            voiceBinding= LayoutVoicechatBinding.bind(voiceRoot)
            voiceBinding?.let {
                contentBinding.flContent.addView(it.root)
                // Starts from the timer's current text, so reopening mid-call shows the elapsed
                // time at once.
                it.atvVoicechatDuartion.text = CountdownTimer.timeText
                val otherUid = myCallInvitationModel?.uid
                // Shows the invitation's profile unless its uid equals the user's own uid, in
                // which case the user's own profile is shown; the !! calls throw if a field is
                // missing.
                if (otherUid == null || otherUid != User.getInstance().uid) {
                    bindVoiceUserInfo(myCallInvitationModel?.age!!, myCallInvitationModel?.sex!!, myCallInvitationModel?.nickName!!, myCallInvitationModel?.avatarUrl!!)
                } else {
                    bindVoiceUserInfo(User.getInstance().age!!,User.getInstance().gender,User.getInstance().name!!,User.getInstance().avatar!!)
                }
                // The mic and speaker icons show the engine's current state, so they stay correct
                // when the screen is rebuilt during a call.
                it.ivVoicechatMic.setBackgroundResource(
                    if (agoraManager.getVoiceStatus()) R.drawable.ic_voice_off else R.drawable.ic_voice_on
                )
                it.ivVoicechatSound.setBackgroundResource(
                    if (agoraManager.getSoundModel()) R.drawable.ic_sound_off else R.drawable.ic_sound_on
                )
                // The local microphone stream is unmuted once the voice screen is shown.
                agoraManager.muteLocalAudioStream(false)
                it.sivVoicechatGift.setOnClickListener(
                    GiftPanelTapListener(this)
                )
                it.ivVoicechatClose.setOnClickListener(
                    CallHangUpClickListener(this)
                )
                it.ivVoicechatMic.setOnClickListener(
                    MediaVoiceToggleListener(this)
                )
                it.ivVoicechatSound.setOnClickListener(
                    MediaChatSoundToggleListener(this)
                )
                it.ivVoicechatScale.setOnClickListener(
                    MediaChatScaleListener(this)
                )
            }
        } else if (invitationModel == 1) {
            val videoRoot = layoutInflater.inflate(R.layout.layout_videochat, null, false)
            videoBinding = LayoutVideochatBinding.bind(videoRoot)
            videoBinding?.let {
                contentBinding.flContent.addView(it.root)
                it.atvVideochatDuration.text = CountdownTimer.timeText
                val otherUid = myCallInvitationModel?.uid
                if(otherUid == null || otherUid != User.getInstance().uid){
                    bindVideoUserInfo(myCallInvitationModel?.age!!, myCallInvitationModel?.sex!!, myCallInvitationModel?.nickName!!, myCallInvitationModel?.avatarUrl!!)
                }else{
                    bindVideoUserInfo(User.getInstance().age!!, User.getInstance().gender, User.getInstance().name!!, User.getInstance().avatar!!)
                }
                it.ivVideochatVideo.setBackgroundResource(
                    if (agoraManager.getVideoStatus()) R.drawable.ic_video_on else R.drawable.ic_video_off
                )
                it.sivVideochatGift.setOnClickListener(
                    GiftPanelClickListener(this)
                )
                it.sivVideochatClose.setOnClickListener(
                    HangUpClickListener(this)
                )
                it.sivVideochatCamera.setOnClickListener(
                    MediaCameraSwitchListener(this)
                )
                it.sivVideochatScale.setOnClickListener(
                    MediaChatSecondaryScaleListener(this)
                )
                it.ivVideochatVideo.setOnClickListener(
                    MediaVideoToggleListener(this)
                )

                //设置LocalView
                val localSurfaceView = createVideoView(User.getInstance().uid.toInt(), true)
                // The local preview is created and set up with the user's own uid.
                it.flLocalVideo.addView(localSurfaceView)
                //设置Remote
                it.flRemoteVideo.removeAllViews()
                // SCALE_VIDEOVIEW is a shared remote view that is reused when it already exists.
                // It has to be removed from its previous parent first, because addView throws
                // IllegalStateException for a view that already has one.
                if (SCALE_VIDEOVIEW != null) {
                    // 复用已有的远端画面，先从原父布局移除
                    if (SCALE_VIDEOVIEW?.parent != null && videoBinding != null) {
                        val parent = SCALE_VIDEOVIEW!!.parent as ViewGroup
                        parent.removeView(SCALE_VIDEOVIEW)
                    }
                }else{
                    // The first time, the remote view is created for the peer's uid; the !! throws
                    // if the invitation has no uid.
                    SCALE_VIDEOVIEW = createVideoView(myCallInvitationModel?.uid?.toInt()!!, false)
                }
                it.flRemoteVideo.addView(SCALE_VIDEOVIEW!!)
                it.flRemoteVideo.visibility = View.VISIBLE

                agoraManager.muteLocalAudioStream(false)
            }
        }
        // The gift dialog is recreated on each call, using the current invitation's source type;
        // the last argument is passed as given.
        imCallSession = GiftDialog(this, giftCallback,MatchPonint.sourceType(myCallInvitationModel),2)
        imCallSession!!.targetAccount = myCallInvitationModel?.imAccountId
        // Registers the tick listener that updates gold and duration; minimizeToFloatWindow
        // removes it again.
        CountdownTimer.addCallback(goldTickListener)
    }

    /**
     * 初始化上方头像背景
     */
    fun initAvatarBanner() {
        // The banner gets at most one image, the invitation's avatar, and an empty list when there
        // is no invitation or the avatar is empty.
        val bannerImgs: MutableList<String> = ArrayList<String>()
        if (callInvitationModel != null) {
            val userPhotos: String? = callInvitationModel?.avatarUrl
            if (!TextUtils.isEmpty(userPhotos)) {
                bannerImgs.add(userPhotos!!)
            }
        }
        // Auto-play is started on this local adapter; the bannerAdapter field used in the
        // lifecycle methods is not set here.
        val adapter = ImgVpAdapter(bannerImgs, contentBinding.sivChatAvatarBg, true)
        adapter.clickEnabled = false
        adapter.startAutoPlay()
        contentBinding.sivChatAvatarBg.setAdapter(adapter)
    }

    /**
     * Removes the IM observers registered in initView; the RTC listener was already removed in
     * finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerAdapter?.stopAutoPlay()
        IMCore.getInstance().setReceiveMsgObserver(this, false)
        IMCore.getInstance().setFilterObserver(this, false)
    }

    override fun onResume() {
        super.onResume()
        bannerAdapter?.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        bannerAdapter?.pauseAutoPlay()
    }

    /**
     * 根据余额与单价显示或隐藏余额提示
     */
    fun updatePriceVisibility(coinBalance: Long,coin:Int) {
        // The hint shows only while the balance is strictly below the price: with price 15, a
        // balance of 14 shows it and 15 hides it.
        val showView = if (coinBalance < coin) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Only the binding of the current mode is changed; if that layout has not been built yet,
        // the safe calls skip it.
        when (callInvitationModel?.invitationModel) {
            1 -> {
                videoBinding?.sivVideochatMoney?.visibility = showView
            }
            2 -> {
                voiceBinding?.sivVoicechatMoney?.visibility = showView
            }
        }
    }

    /**
     * 绑定userInfo
     */
    fun bindVideoUserInfo(age: String?, genderValue: Int, name: String?, avatar: String) {
        // videoBinding must already be set, so this is called from the video branch of
        // showVoiceChat; unlike the voice version, it uses other icons and sets no background
        // color.
        with(videoBinding!!) {
            rtvVideochatSexage.text = age
            rtvVideochatSexage.setIconNormal(
                ContextCompat.getDrawable(
                    this@MediaChatActivity,
                    if (genderValue == User.GENDER_MALE) R.drawable.ic_male else if (genderValue == User.GENDER_FEMALE) R.drawable.ic_female else R.drawable.ic_keep_secret
                )
            )
            sivVideochatName.text = name
            ImageLoader.loadImage(sivVideochatAvater, avatar)
        }
    }

    /**
     * 绑定userInfo
     */
    fun bindVoiceUserInfo(age: String?, genderValue: Int, name: String?, avatar: String) {
        // voiceBinding must already be set; the icon and background use the shared gender helpers,
        // and the avatar is loaded with displayImage rather than loadImage.
        with(voiceBinding!!) {
            rtvVoicechatSexage.text = age
            rtvVoicechatSexage.setIconNormal(getGenderIcon(genderValue))
            rtvVoicechatSexage.setBackgroundColorNormal(getGenderColor(genderValue))
            tvVoicechatName.text = name
            ImageLoader.displayImage(sivVoicechatAvater, avatar)
        }
    }

    /**
     * Hands the running call to FloatVideoWindowService. The local preview is detached, the shared
     * remote view is left for reuse, and the service is started as a foreground service on Android
     * 8.0 and later, as that platform requires for starts from this state.
     */
    fun minimizeToFloatWindow() {
        val intent = Intent(this, FloatVideoWindowService::class.java)
        videoBinding?.flLocalVideo?.removeAllViews()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
        // The tick listener is removed so it no longer posts updates to this finishing activity,
        // while the channel itself stays joined.
        CountdownTimer.removeCallback(goldTickListener)
        finish()
    }

    // 通话中屏蔽返回键
    override fun onBackPressed() {
    }
}
