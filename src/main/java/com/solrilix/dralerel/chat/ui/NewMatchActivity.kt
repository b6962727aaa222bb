/*
 * Runs one match screen. It joins a call channel for an invitation, shows the matched user's card
 * and waits up to 45 seconds for the other side. On timeout, failure or cancel it asks the server
 * for the next match. initView reads the invitation and match result from the intent, then calls
 * joinCall and bindMatchCard, and requestMatch later replaces both with data from the server
 * response and calls them again. Shared state (matchState, isInviting, isBack and the global
 * callInvitationModel and chatIsConnection) decides which teardown endCall and closeMatch perform.
 * onDestroy undoes the listener registrations made in initView.
 */
package com.solrilix.dralerel.chat.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chatIsConnection
import com.solrilix.dralerel.isMatch
import com.solrilix.dralerel.chat.model.CallInvitationModel
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.model.MatchPonint
import com.solrilix.dralerel.chat.model.MatchResultModel
import com.solrilix.dralerel.databinding.ActivityNewMatchBinding
import com.solrilix.dralerel.databinding.NewMatchCenterBannerLayoutBinding
import com.solrilix.dralerel.dynamic.adapter.ImgVpAdapter
import com.solrilix.dralerel.dynamic.processer.MatchPicWallPageListener
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.event.ObserverFilter
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.CustomFireBaseEvent
import com.solrilix.dralerel.trace.FireBaseTraceUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.utils.AppRemoteConfig
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager
import com.solrilix.dralerel.utils.agora.decorator.IRtcDecirator
import com.google.protobuf.GeneratedMessageV3
import common.Common
import common.CommonUser
import app.common.TextFormatter
import app.common.session.LoginAwareResponse
import app.common.lifecycle.ActivityTracker
import app.call.ChannelHeartScheduler
import app.chat.callbacks.NewMatchCallRunnable
import app.chat.callbacks.NewMatchRetryClickListener
import app.chat.callbacks.NewMatchCallClickListener
import app.chat.callbacks.NewMatchResultCallback
import app.chat.callbacks.NewMatchRemoteViewRunnable
import app.chat.callbacks.InviteResultCallback
import app.chat.callbacks.NewMatchRetryRunnable
import app.chat.callbacks.NewMatchLoadCallback
import app.dynamic.ui.DynamicViewHelper
import app.dynamic.ui.BannerSideClickListener
import app.dynamic.ui.MatchHiClickListener
import app.dynamic.nav.EventBus
import app.dynamic.nav.VoicePlayerHelper
import app.im.convert.IMCore
import app.splash.AppStateReset
import prilatro.Match
import dralerel_live.Call
import dralerel_user.User
import org.json.JSONObject

/**
 * Receives global event bus events through onEvent and filtered IM messages through onFilterMsg;
 * both registrations are made in initView and removed in onDestroy.
 */
class NewMatchActivity : BaseActivity(), EventBus.EventListener, ObserverFilter {
    companion object {
        /**
         * Status code for updateStatusText that clears the top status text and hides the tip.
         */
        const val INITIAL_STATUS = 0

    }
    /**
     * Set when the user leaves through closeMatch or is sent to the admirer screen; while true the
     * timeout timer cancels itself on its next tick and skips its finish work.
     */
    @JvmField var isBack = false
    /**
     * True from a successful channel join until stopInviteTimer runs or the timeout fires; the
     * timer's onFinish only ends the call while this is still true.
     */
    var isInviting = false
    @JvmField var nextStartTime = 0L
    /**
     * Start of the current wait for an answer; on timeout the elapsed time since this value is
     * reported, e.g. about 45000 ms after a fresh start.
     */
    @JvmField var inviteStartTime = 0L
    /**
     * Copied from the invitation's invitationModel and passed to every analytics call and to
     * matchPerson; requestMatch tracks value 1 as the video start event and 2 as the voice start
     * event.
     */
    var matchType = 0
    /**
     * Keeps joinCall from starting a second infinite icon animation when a later match joins
     * another channel.
     */
    var isAnimationStarted = false
    /**
     * Selects the teardown in closeMatch: 1 only cancels the invite, 2 also leaves the channel, 3
     * also stops the invite timer and the channel heartbeat.
     */
    @JvmField var matchState = 1
    /**
     * Bound to the main looper, so the delayed match retry runs on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Posted one second after a failed match request; closeMatch and onDestroy remove it so no
     * retry fires after the screen closes.
     */
    @JvmField val delayRunnable =
        NewMatchRetryRunnable(this)
    var userHomeResp: User.UserHomeResp? = null
    /**
     * Set in initView and read by finish to measure how long the screen was open.
     */
    var activityStartTime: Long = 0L

    /**
     * After finishing, logs the time on screen in milliseconds as the sub type, e.g. opened at
     * 1000 and finished at 6500 gives "5500". It also runs on the early exit when no invitation is
     * supplied.
     */
    override fun finish() {
        super.finish()
        val end = System.currentTimeMillis()
        val waitTime = end - activityStartTime
        AliyunLogUtil.addEntityLog(
            "Match_PicWall_WaitTime",
            StatEntity(sub_type = waitTime.toString()))
    }
    override fun isFullActivity(): Boolean {
        return false
    }

    /**
     * Listeners are registered before the intent is read, so even the early finish path leaves
     * them registered until onDestroy removes them.
     */
    override fun initView() {
        activityStartTime = System.currentTimeMillis()
        nextStartTime = System.currentTimeMillis()
        inviteStartTime = System.currentTimeMillis()
        // Cleared so onJoinChannelSuccess handles the first join of this screen.
        chatIsConnection = false
        agoraManager = DralerelAgoraManager.getInstance()
        listener = EventBus.GlobalListener(this)
        EventBus.addGlobalListener(listener)
        agoraManager.registerRtcEventListener(rtcEvent)
        callInvitationModel = intent.getSerializableExtra("invitationKey") as CallInvitationModel
        matchResult = intent.getSerializableExtra("matchContentKey") as MatchResultModel
        // Without an invitation there is nothing to join, so the screen closes before the layout
        // is inflated.
        if (callInvitationModel == null) {
            finish()
            return
        } else {
            matchType = callInvitationModel?.invitationModel!!
            binding = ActivityNewMatchBinding.inflate(layoutInflater)
            setContentView(binding.getRoot())
            // State 2 is set before joining so that closing while the join is pending still leaves
            // the channel.
            matchState = 2
            joinCall(callInvitationModel!!)
            // bindMatchCard writes into binding, so the layout must be inflated and set first.
            bindMatchCard(matchResult!!)
            IMCore.getInstance().setFilterObserver(this, true)
        }
    }

    lateinit var listener: EventBus.GlobalListener
    var matchResult: MatchResultModel? = null

    /**
     * registerForActivityResult has to be called before the activity is started, which a property
     * initializer guarantees; results from the admirer screen go to NewMatchResultCallback.
     */
    val admirerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            NewMatchResultCallback(this))

    /**
     * Joins with the invitation's token and channel id, using the logged-in user's uid as the
     * numeric channel uid. A result of 0 counts as success: the invite becomes pending, the
     * 45-second timeout starts and the waiting text shows. Any other result leaves the channel and
     * ends the call with state 1, which only cancels the invite and asks for a new match.
     */
    fun joinCall(callInvitationModel: CallInvitationModel) {
        val joinResult: Int =
            agoraManager.joinChannel(callInvitationModel.token, callInvitationModel.channelId,
                                     com.solrilix.dralerel.login.user.User.getInstance().uid.toInt())
        if (joinResult == 0) {
            isInviting = true
            timeoutTimer.start()

            updateStatusText(2)
            if (!isAnimationStarted) {
                // The call icon fades from full to 0.2 alpha and back every 2000 ms without end.
                val animator: ObjectAnimator =
                    ObjectAnimator.ofFloat(binding.ivCallIcon, "alpha", 1f, 0.2f, 1f)
                animator.repeatCount = ObjectAnimator.INFINITE
                animator.duration = 2000
                animator.start()
                isAnimationStarted = true
            }
        } else {
            agoraManager.leaveChannel()
            endCall(callInvitationModel.channelId, 1, Call.CallEndType.FROM_USERINTO_CHANNEL_FAIL)
        }
    }

    /**
     * 显示匹配结果卡片
     * @param matchResultModel MatchResultModel
     */
    fun bindMatchCard(matchResultModel: MatchResultModel) {
        // Each call inflates a fresh card, stores it in frontBinding for later like-icon updates
        // and replaces whatever card the flip container held.
        val cardBinding =
            NewMatchCenterBannerLayoutBinding.inflate(layoutInflater)
        frontBinding = cardBinding
        this.matchResult = matchResultModel
        try {
            // Stops any voice playback left from the previous card; failures are printed and
            // ignored.
            VoicePlayerHelper.player?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val oldAdapter = cardBinding.vpBanner.adapter
        if (oldAdapter is ImgVpAdapter) {
            (oldAdapter as ImgVpAdapter).stopAutoPlay()
        }
        // Only the first album picture is shown; an empty album leaves the banner with no images.
        val urlList: MutableList<String> = ArrayList()
        if (matchResultModel.albumList.size > 0) {
            urlList.add(matchResultModel.albumList[0])
        }
        val bannerAdapter = ImgVpAdapter(urlList, cardBinding.vpBanner, false)
        bannerAdapter.clickEnabled = false
        bannerAdapter.autoPlay = false
        cardBinding.vpBanner.setAdapter(bannerAdapter)
        cardBinding.vpBanner.setOnSideClickListener(
            BannerSideClickListener(cardBinding))
        cardBinding.vpBanner.addOnPageChangeListener(
            MatchPicWallPageListener(matchResultModel))

        cardBinding.ciIndicator.setVisibility(View.GONE)
        val nickName: String = TextFormatter.format(matchResultModel.nickName)
        cardBinding.tvItemHomeListName.text = nickName
        // An empty distance falls back to the no-location string.
        if (TextUtils.isEmpty(matchResultModel.distance)) {
            cardBinding.tvItemHomeListDistance.text = cardBinding.getRoot().getContext()
                .getResources().getString(R.string.no_loaction)
        } else {
            cardBinding.tvItemHomeListDistance.text = matchResultModel.distance
        }
        if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowHomeLocation)) {
            cardBinding.siItemHomeListCountry.setVisibility(View.GONE)
            cardBinding.tvItemHomeListDistance.setVisibility(View.GONE)
        }
        cardBinding.siItemHomeListCountry.setVisibility(View.GONE)
        cardBinding.tvItemHomeListDistance.setVisibility(View.GONE)
        // accost true maps to the selected heart and false to the unselected one, matching the
        // codes 1 and 2 that onEvent passes to setLoveIcon.
        val loveStatus = if (matchResultModel.accost) 1 else 2
        val loveImg = cardBinding.ivStrike
        if (loveStatus == 1) {
            loveImg.setImageResource(R.drawable.ic_home_item_love_sel)
        } else {
            loveImg.setImageResource(R.drawable.ic_home_item_love_nor)
        }
        cardBinding.flPhoto.setVisibility(View.GONE)
        // The tag holds the uid as a string; onEvent compares incoming uids against it before
        // changing the icon, so events for an older card are ignored.
        cardBinding.ivStrike.setTag(matchResultModel.uid.toString())
        cardBinding.ivStrike.setOnClickListener(MatchHiClickListener(matchResultModel))

        if (TextUtils.isEmpty(matchResultModel.sign)) {
            cardBinding.tvItemHomeListSign.visibility = View.INVISIBLE
        } else {
            cardBinding.tvItemHomeListSign.text = matchResultModel.sign
            cardBinding.tvItemHomeListSign.visibility = View.VISIBLE
        }
        cardBinding.tvTag1.visibility = View.GONE
        cardBinding.tvTag2.visibility = View.GONE
        // Labels are filled in order and any exception stops the rest. With one label, reading
        // index 1 throws after the first tag is shown, so the second stays hidden; with no labels
        // both stay hidden. A colour string that parseColor rejects is swallowed the same way.
        try {
            val firstLabel: CommonUser.UserStateLabel = matchResultModel.label[0]
            cardBinding.tvTag1.text = firstLabel.getText()
            // Label colours come without the hash, so a value of "FF8800" becomes "#FF8800".
            cardBinding.tvTag1.setTextColor(
                Color.parseColor("#" + firstLabel.getColor()))

            var colorStr = "#" + firstLabel.getBgcolor()
            // Each tag gets its own filled rounded-rectangle background in the label's background
            // colour.
            var shape = RoundRectShape(DynamicViewHelper.CORNER_RADII,
                                       DynamicViewHelper.ZERO_RECT, null)
            var shapeDrawable = ShapeDrawable(shape);
            shapeDrawable.paint.style = Paint.Style.FILL;
            shapeDrawable.paint.color = Color.parseColor(colorStr);
            cardBinding.tvTag1.background = shapeDrawable
            cardBinding.tvTag1.visibility = View.VISIBLE
            var secondLabel: CommonUser.UserStateLabel = matchResultModel.label[1]
            cardBinding.tvTag2.text = secondLabel.getText()
            cardBinding.tvTag2.setTextColor(
                Color.parseColor("#" + secondLabel.getColor()))

            colorStr = "#" + secondLabel.getBgcolor()
            shape = RoundRectShape(DynamicViewHelper.CORNER_RADII,
                                   DynamicViewHelper.ZERO_RECT, null)
            shapeDrawable = ShapeDrawable(shape);
            shapeDrawable.paint.style = Paint.Style.FILL;
            shapeDrawable.paint.color = Color.parseColor(colorStr);
            cardBinding.tvTag2.background = shapeDrawable
            cardBinding.tvTag2.visibility = View.VISIBLE
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // The container keeps only the new card as its front view, with no back view.
        binding.rxlNewMatch.frontView = cardBinding.getRoot()
        binding.rxlNewMatch.backView = null
        binding.rxlNewMatch.removeAllViews()
        binding.rxlNewMatch.addView(cardBinding.getRoot())
        // Camera distance scales with screen density, e.g. 16000 times a density of 3.0 gives
        // 48000.
        val scale: Float = binding.rxlNewMatch.getResources().getDisplayMetrics().density
        var cameraDistance = 16000 * scale
        if (binding.rxlNewMatch.frontView != null) {
            binding.rxlNewMatch.frontView!!.setCameraDistance(cameraDistance)
        }

        if (binding.rxlNewMatch.backView != null) {
            binding.rxlNewMatch.backView!!.setCameraDistance(cameraDistance)
        }

        // Close and next listeners are rebound for every card, each holding this activity.
        binding.ivClose.setOnClickListener(NewMatchRetryClickListener(this))
        binding.tvNext.setOnClickListener(NewMatchCallClickListener(this))
        // Loads the matched user's profile with source "match"; the result goes to
        // NewMatchLoadCallback.
        matchResult?.let {
            MineRequest.getInstance()
                .requestUserHomeInActivity(this, it.uid, "match", NewMatchLoadCallback(this))
        }
    }

    lateinit var agoraManager: DralerelAgoraManager


    /**
     * With a channel id, asks the server to cancel and leaves the again flag to NewMatchCallback.
     * With an empty id no server call is made: again true starts a new match at once, and again
     * false does nothing.
     */
    fun cancelInvite(channelId: String, again: Boolean, endType: Call.CallEndType) {
        if (channelId.length > 0) {
            ChatRequest.cancelInvite(channelId, endType,
                                     callback = NewMatchCallback(again, this))
        } else if (again) {
            requestMatch()
        }
    }

    /**
     * Sets isBack and clears the global isMatch before anything else, then removes the pending
     * retry and cancels the invite without asking for a new match. It tears down according to
     * matchState, resets app state, returns result code 257 and finishes. Without an invitation
     * only the reset, result and finish run.
     */
    fun closeMatch() {
        isBack = true
        isMatch = false
        handler.removeCallbacks(delayRunnable)
        agoraManager.unRegisterRtcEventListener(rtcEvent)
        MatchPonint.matchClose(matchType)
        callInvitationModel?.let {
            cancelInvite(it.channelId, false, Call.CallEndType.FROM_USER_CANCEL_DIAL)
            when (matchState) {
                1 -> {
                }
                2 -> {
                    agoraManager.leaveChannel()
                }
                3 -> {
                    stopInviteTimer()
                    ChannelHeartScheduler.stop()
                    agoraManager.leaveChannel()
                }
            }
        }
        AppStateReset.reset()
        setResult(257)
        finish()
    }

    /**
     * Registered in initView and unregistered in both closeMatch and onDestroy.
     */
    @JvmField val rtcEvent: IRtcDecirator = object : IRtcDecirator() {
        override fun onError(err: Int) {
            // Error codes 0 and 18 are ignored; other codes are logged only when the invitation's
            // source is 1.
            if (err != 0 && err != 18 && callInvitationModel != null && callInvitationModel?.source != null) {
                if (callInvitationModel?.source == 1) {
                    MatchPonint.joinAgoraChannelDot(matchType, err.toString(), "part2")
                }
            }
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            // chatIsConnection keeps this to once per connection: the first successful join sets
            // it, and only initView or endCall with state 3 clear it. Invitations with source 3
            // are skipped.
            if (callInvitationModel != null && !chatIsConnection && callInvitationModel?.source != 3) {
                matchState = 2
                chatIsConnection = true
                MatchPonint.joinAgoraChannelDot(matchType, "success", "part1")
                val channelId = callInvitationModel?.channelId!!
                nextStartTime = System.currentTimeMillis()
                // Tells the server the channel was joined; InviteResultCallback receives this
                // activity and the channel id.
                ChatRequest.joinChannel(channelId,
                                        InviteResultCallback(this@NewMatchActivity, channelId))
            }
        }

        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
            // Remote video handling for the uid is handed to the main thread through
            // runOnUiThread.
            runOnUiThread(NewMatchRemoteViewRunnable(this@NewMatchActivity, uid))
        }
    }

    /**
     * Runs for 45000 ms with a tick every 1000 ms; joinCall starts it and stopInviteTimer cancels
     * it.
     */
    val timeoutTimer: CountDownTimer =
        object : CountDownTimer(45000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks only watch isBack, so the countdown stops within about a second of the
                // user leaving.
                if (isBack) {
                    cancel()
                }
            }

            override fun onFinish() {
                if (isInviting && !isBack) {
                    isInviting = false
                    if (callInvitationModel != null) {

                        MatchPonint.matchWaitAnswerLoad(System.currentTimeMillis() - inviteStartTime)
                        MatchPonint.inviteTimeout(callInvitationModel?.invitationModel!!,callInvitationModel?.uid.toString())
                        MatchPonint.inviteStartDot(matchType, "part4", callInvitationModel?.channelId!!)
                        // State 3 clears the connection flag, stops the timer and heartbeat,
                        // leaves the channel and cancels with again true, so a new match is
                        // requested; the status then shows searching.
                        endCall(callInvitationModel?.channelId!!, 3, Call.CallEndType.TO_USER_TIMEOUT_NOT_ANSWERED)
                        updateStatusText(1)
                    }
                }
            }
        }

    /**
     * The matchState parameter shadows the field, so callers choose the teardown depth and the
     * field itself is left unchanged. Each branch cancels the invite with again true, so every end
     * path leads to a new match request; other values do nothing.
     */
    fun endCall(channelId: String, matchState: Int, endType: Call.CallEndType) {
        when (matchState) {
            3 -> {
                chatIsConnection = false
                stopInviteTimer()
                ChannelHeartScheduler.stop()
                agoraManager.leaveChannel()
                cancelInvite(channelId, true, endType)
                AppStateReset.reset()
            }
            2 -> {
                stopInviteTimer()
                agoraManager.leaveChannel()
                cancelInvite(channelId, true, endType)
                AppStateReset.reset()
            }
            1 -> {
                cancelInvite(channelId, true, endType)
            }
        }
    }

    /**
     * @param status 0：清空状态 1：搜索中 2：等待中 3：对方拒绝
     */
    fun updateStatusText(status: Int) {
        // Status strings come from the most recently tracked activity's resources, falling back to
        // the application context, while the tip text uses this activity's resources.
        when (status) {
            INITIAL_STATUS -> {
                binding.tvTopStatus.text = ""
                binding.tvMatchTips.visibility = View.INVISIBLE
            }
            1 -> {
                val latestActivity = ActivityTracker.instance.latestActivity()
                binding.tvTopStatus.text = if (latestActivity != null)
                    latestActivity.resources.getString(R.string.searching)
                else
                    DralerelApplication.instance.applicationContext.resources.getString(R.string.searching)

                val tips: String = resources.getString(R.string.match_content_tips)
                binding.tvMatchTips.text = tips
                binding.tvMatchTips.visibility = View.VISIBLE
            }
            2 -> {
                val latestActivity = ActivityTracker.instance.latestActivity()
                binding.tvTopStatus.text = if (latestActivity != null)
                    latestActivity.resources.getString(R.string.watting)
                else
                    DralerelApplication.instance.applicationContext.resources.getString(R.string.watting)
                binding.tvMatchTips.visibility = View.INVISIBLE

            }
            3 -> {
                binding.tvMatchTips.visibility = View.INVISIBLE
                val latestActivity = ActivityTracker.instance.latestActivity()
                binding.tvTopStatus.text = if (latestActivity != null)
                    latestActivity.resources.getString(R.string.other_refuse)
                else
                    DralerelApplication.instance.applicationContext.resources.getString(R.string.other_refuse)
            }
        }
    }

    /**
     * Undoes the registrations from initView and stops the timer and pending retry whether or not
     * closeMatch ran first.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.removeListener(listener)
        agoraManager.unRegisterRtcEventListener(rtcEvent)
        IMCore.getInstance().setFilterObserver(this, false)
        stopInviteTimer()
        handler.removeCallbacks(delayRunnable)
    }

    /**
     * Sets state 1 and asks the server for a match. The reply arrives through the callback, so the
     * start event at the end is tracked as soon as the request is issued, whatever the outcome.
     */
    fun requestMatch() {
        matchState = 1
        MatchPonint.matchStartDot(matchType)
        ChatRequest.matchPerson(this, matchType, object : LoginAwareResponse<GeneratedMessageV3>() {

            override fun onDataReady(data: Any): GeneratedMessageV3? {
                // The response's data bytes are parsed into a MatchResp, which onSuccess receives.
                val response: Common.Response = data as Common.Response
                return Match.MatchResp.parseFrom(response.getData().getValue())
            }

            override fun onFailed(code: Int, msg: String?) {
                // A failed request is retried after one second through delayRunnable.
                handler.postDelayed(delayRunnable, 1000)
                MatchPonint.matchResultDot(matchType, "fail", code.toString())
            }

            override fun onSuccess(obj: GeneratedMessageV3?) {
                val resp: Match.MatchResp? =
                    obj as Match.MatchResp?
                if (resp != null) {
                    // A batch match opens the admirer screen instead of a call; setting isBack
                    // first stops any running timeout from ending a call.
                    if (resp.getBatchMatch()) {
                        isBack = true
                        admirerLauncher.launch(Intent(this@NewMatchActivity, AdmirerActivity::class.java))
                        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
                    } else {
                        inviteStartTime = System.currentTimeMillis()

                        MatchPonint.matchResultDot(matchType, "success", resp.getChannel())
                        binding.debugChannel.text = resp.getChannel() + "===UID->" + resp.getUid()
                        updateStatusText(1)

                        // Builds the invitation from the response with this side as caller and
                        // replaces the global model that rtcEvent and the timer read.
                        callInvitationModel = CallInvitationModel(resp.getUid(),
                                                                  resp.getAvatar(),
                                                                  resp.getName(),
                                                                  resp.getAge().toString() + "",
                                                                  resp.getGender(),
                                                                  resp.getChannelToken(),
                                                                  resp.getChannel(),
                                                                  resp.getImAccount(),
                                                                  1,
                                                                  matchType,
                                                                  1,
                                                                  isCaller = true)

                        val albumCount = resp.getAlbumCount()
                        val urlList: MutableList<String> = ArrayList<String>()
                        // With no album pictures, the avatar becomes the only picture.
                        if (albumCount == 0) {
                            urlList.add(resp.getAvatar())
                        } else {
                            for (url in resp.getAlbumList()) {
                                urlList.add(url)
                            }
                        }

                        bindMatchCard(MatchResultModel(
                            resp.getName(),
                            urlList,
                            resp.getDistance(),
                            resp.getAccostStatus(),
                            resp.getManifestoSrc(),
                            resp.getUid(),
                            resp.getImAccount(),
                            resp.getManifestoDuration(),
                            resp.getStateLabelList(),
                            resp.getSign()))
                        // The card is bound before joining, so the new timeout covers the channel
                        // the card shows.
                        joinCall(callInvitationModel!!)
                    }
                }
            }
        })
        when (matchType) {
            1 ->
                FireBaseTraceUtil.track(CustomFireBaseEvent.videoMatch_start)
            2 -> FireBaseTraceUtil.track(CustomFireBaseEvent.voiceMatch_start)
        }
    }

    /**
     * isInviting is cleared as well as the timer cancelled, so an onFinish already due does
     * nothing.
     */
    fun stopInviteTimer() {
        isInviting = false
        timeoutTimer.cancel()
    }

    /**
     * Handles "is_strike_user" payloads, whose data is a JSONObject with key_uid and
     * key_is_strike. Events for any uid other than the current match are dropped; with no match
     * result the uid is compared against -11.
     */
    override fun onEvent(dispatcher: Any, data: Any?) {
        if (data is EventBus.EventPayload) {
            val eventName = data.eventName
            when (eventName) {
                "is_strike_user" -> {
                    val json = data.data as JSONObject
                    val uid = json.optLong("key_uid")
                    val currentUid = matchResult?.uid ?: -11L
                    if (uid != currentUid) return
                    val isStrike: Boolean = json.optBoolean("key_is_strike")
                    // Stored on the model so it keeps the latest like state for this user.
                    matchResult?.accost = isStrike
                    if (isStrike) {
                        if (uid.toString() == frontBinding.ivStrike.tag) DynamicViewHelper.setLoveIcon(
                            frontBinding.ivStrike, 1)
                    } else {
                        if (uid.toString() == frontBinding.ivStrike.tag) DynamicViewHelper.setLoveIcon(
                            frontBinding.ivStrike, 2)
                    }
                }
            }
        }
    }

    /**
     * Each filtered IM message is handled on the main thread by NewMatchCallRunnable.
     */
    override fun onFilterMsg(msg: IMMsg<*>?) {
        runOnUiThread(NewMatchCallRunnable(msg, this))
    }

    /**
     * The back key is consumed and runs the same teardown as closing the match.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeMatch()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Set in initView only when an invitation is present.
     */
    lateinit var binding: ActivityNewMatchBinding
    /**
     * Replaced by each bindMatchCard call; onEvent uses it to update the like icon.
     */
    lateinit var frontBinding : NewMatchCenterBannerLayoutBinding

}
