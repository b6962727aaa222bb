package com.solrilix.dralerel.main.ui

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.amigo.together.pw.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.chat.model.BatchMatchManager
import com.solrilix.dralerel.chat.model.CallInvitationModel
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chatIsConnection
import com.solrilix.dralerel.databinding.ActivityMainBinding
import com.solrilix.dralerel.dialog.GetWeeklyCardDialog
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.bean.RecentChat
import com.solrilix.dralerel.im.custom.CallMsg
import com.solrilix.dralerel.im.event.ObserverFilter
import com.solrilix.dralerel.im.event.ObserverRecentChat
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.model.MainRequest
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.task.TaskMakeMonenyDialog
import com.solrilix.dralerel.utils.agora.decorator.IRtcDecirator
import app.common.session.LoginAwareResponse
import app.common.util.CommonUtils
import app.dynamic.nav.EventBus
import app.home.callbacks.AccountFreezeCallback
import app.home.callbacks.CallInvitationCallback
import app.home.callbacks.CallJoinRunnable
import app.home.callbacks.DailyRecommendCallback
import app.home.callbacks.FemaleOneDollarCallback
import app.home.callbacks.FirstRechargeCallback
import app.home.callbacks.MainActivityResultCallback
import app.home.callbacks.MainCallClickListener
import app.home.callbacks.MainHomeRunnable
import app.home.callbacks.MainHomeSelectRunnable
import app.home.callbacks.MainOrdersClickListener
import app.home.callbacks.MainRecentChatListener
import app.home.callbacks.RemoteVideoSetupRunnable
import app.home.callbacks.RtcUnregisterRunnable
import app.home.callbacks.SignInStatusCallback
import app.home.callbacks.UserHomeCallback
import app.home.callbacks.UserHomeCallback2
import app.home.callbacks.WeeklyCardActivityListener
import app.im.convert.IMCore
import app.network.ApiClient
import app.notify.token.TokenCompleteListener
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager
import common.Common
import im.callback.ChatRoomListener
import prilatro.FreeCoin

/**
 * The main screen: four tabs (Home, Dynamic, Messages, Mine) in a pager, the account freeze check,
 * then (for an account that isn't blocked) the start-up chain that app/home/callbacks carries on:
 * sign-in dialog, then daily recommendation; female task hint, then weekly card, then mine data; a
 * pending call. The user's home data (the background room) and the first-recharge offer load at once.
 */
class MainActivity : BaseActivity(), ObserverFilter {

    lateinit var activityMainBinding: ActivityMainBinding

    @JvmField
    var homeFragment: HomeFragment? = null
    var dynamicFragment: DynamicFragment? = null

    @JvmField
    val rtcListener = RtcListener()

    @JvmField
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        @Suppress("UNCHECKED_CAST") (MainActivityResultCallback(this) as ActivityResultCallback<ActivityResult>)
    )

    private var admirerBitmap: Bitmap? = null
    lateinit var videoMatch: TextView

    // IM reports only the changed conversations; the badge needs all of them, so they are asked for again.
    private val recentObserver = object : ObserverRecentChat {
        override fun onRecentChatChange(recentContacts: List<RecentChat<*>>) = queryRecentChats()
        override fun onRecentDelete(recentContact: RecentChat<*>?) = queryRecentChats()
    }

    override fun isFullActivity(): Boolean = true

    override fun initView() {
        activityMainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(activityMainBinding.root)
        // Tab order as DeepLinkRouter counts it: home 0, dynamic 1, messages 2; mine is 3.
        val tabs = listOf<() -> Fragment>(
            { HomeFragment().also { homeFragment = it } },
            { DynamicFragment().also { dynamicFragment = it } },
            { ChatListFragment() },
            { MineFragment() })
        activityMainBinding.viewPager.isUserInputEnabled = false
        activityMainBinding.viewPager.offscreenPageLimit = tabs.size
        activityMainBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int) = tabs[position]()
        }
        activityMainBinding.viewPager.registerOnPageChangeCallback(MainActivityInitFragmentClosure(this))
        val tabViews = tabViews()
        for (i in tabViews.indices) tabViews[i].setOnClickListener { selectTab(i) }
        activityMainBinding.clMainCall.setOnClickListener(MainCallClickListener(this))
        activityMainBinding.ivMainCallMore.setOnClickListener(MainOrdersClickListener(this))
        // The video match button of the home tab, in the tab bar's middle slot (ll_main_tab_ghost, as wide and
        // as high): HomeFragment starts the match on this event.
        videoMatch = TextView(this).apply {
            setText(R.string.video_match)
            setBackgroundResource(R.drawable.bg_control)
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setOnClickListener { if (CommonUtils.allowClick()) EventBus.dispatch(this@MainActivity, "match_video_switch_open", null) }
        }
        val density = resources.displayMetrics.density
        addContentView(videoMatch, FrameLayout.LayoutParams((96 * density).toInt(), (56 * density).toInt(),
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        removeBatchMatch("")

        IMCore.getInstance().setRecentChatObserver(recentObserver, true)
        IMCore.getInstance().setFilterObserver(this, true)
        queryRecentChats()

        // The freeze check first: a blocked account is logged out and meets the ban dialog, whose Confirm leads to the
        // login (AccountFreezeCallback); the start-up chain, whose dialogs and call screen need the session, runs only
        // for an account that may go on.
        MainRequest.getInstance().accountFreeze(object : AccountFreezeCallback(this) {
            override fun onSuccess(body: dralerel_user.User.AccountFreezeResp?) {
                super.onSuccess(body)
                if (body?.accountBlocked == 0L) startUpChain()
            }

            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
                startUpChain()
            }
        })
        MineRequest.getInstance().requestUserHome(User.getInstance().uid, "", UserHomeCallback(this))
        // The first-recharge offer: flags the user and shows the gift boxes ActivityBoxRegistry added
        MineRequest.getInstance().requestFirstRecharge(FirstRechargeCallback())
        // The push token, also one issued before the login, goes to the server for this user
        // (TokenCompleteListener registers it); off the main thread, as FcmService hands on its own.
        CommonUtils.getThreadPool().execute {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(@Suppress("UNCHECKED_CAST") (TokenCompleteListener.INSTANCE as OnCompleteListener<String>))
        }
        requestPermission(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            MainActivityReportLocationClosure, MainActivityReportLocationClosure2
        )
        handleIntent(intent)
    }

    /** Start-up chain; each callback goes on to its next step; then a pending call. */
    private fun startUpChain() {
        MineRequest.getInstance().requestSignInStatus(SignInStatusCallback(this))
        if (User.getInstance().gender == User.GENDER_FEMALE) {
            MineRequest.getInstance().requestFemaleOneDollarDetail(this, FemaleOneDollarCallback(false, this))
            // the "make money" guide's three steps, under the task hint
            TaskMakeMonenyDialog().show(supportFragmentManager, "TaskMakeMonenyDialog")
        } else {
            checkWeeklyCardReward()
        }
        ChatRequest.getLastCall(CallInvitationCallback(this))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /** The "type" extra DeepLinkRouter sets: "match", "h5" (main tab by index) or "home_tab" (home's own tab). */
    private fun handleIntent(intent: Intent?) {
        when (intent?.getStringExtra("type")) {
            "match" -> {
                selectTab(0)
                // DeepLinkRouter.openMatch counts 1 voice, 2 video; the match screens count 1 video, 2 voice.
                val matchType = if (intent.getIntExtra("matchType", 2) == 1) 2 else 1
                activityMainBinding.viewPager.post { homeFragment?.tryMatch(matchType) }
            }
            "h5" -> selectTab(intent.getIntExtra("index", 0))
            "home_tab" -> {
                selectTab(0)
                val runnable = if (intent.getIntExtra("index", 1) == 2) MainHomeRunnable(this) else MainHomeSelectRunnable(this)
                activityMainBinding.viewPager.post(runnable)
            }
        }
        DralerelApplication.instance.handlePendingAction(this)
    }

    private fun tabViews(): List<View> = listOf(
        activityMainBinding.llMainTabHome, activityMainBinding.llMainTabDynamic,
        activityMainBinding.llMainTabMsg, activityMainBinding.llMainTabMine
    )

    fun selectTab(position: Int) {
        homeTab = position
        videoMatch.visibility = if (position == 0) View.VISIBLE else View.GONE
        if (activityMainBinding.viewPager.currentItem != position) activityMainBinding.viewPager.currentItem = position
        val tabViews = tabViews()
        for (i in tabViews.indices) tabViews[i].isSelected = i == position
    }

    fun getAdmirerBitmap(): Bitmap? = admirerBitmap

    /** Asks for the weekly free-coin card; the dialog's close (or no card) moves on to the mine data. */
    fun checkWeeklyCardReward() {
        val request = MineRequest.getInstance()
        request.doRequest(
            ApiClient.getInstance().service.getFreeCoinDetail(request.getCommonRequest(null).build()),
            object : LoginAwareResponse<FreeCoin.GetFreeCoinResponse>() {
                override fun onDataReady(data: Any?): FreeCoin.GetFreeCoinResponse =
                    FreeCoin.GetFreeCoinResponse.parseFrom((data as Common.Response?)?.data?.value)

                override fun onFailed(code: Int, message: String?) {
                    refreshMineData(this@MainActivity)
                }

                override fun onSuccess(resp: FreeCoin.GetFreeCoinResponse?) {
                    if (resp != null && resp.weekCard.receiveReward == 1 && !isFinishing) {
                        val dialog = GetWeeklyCardDialog()
                        dialog.dismissListener = WeeklyCardActivityListener(this@MainActivity)
                        dialog.showWeeklyCard(supportFragmentManager, 1, resp.weekCard.extraCoin.toInt())
                    } else {
                        refreshMineData(this@MainActivity)
                    }
                }
            })
    }

    /** Drops one pending call invitation (none for ""), and shows the call banner while any is left. */
    fun removeBatchMatch(channel: String) {
        BatchMatchManager.removeNew(channel)
        activityMainBinding.clMainCall.visibility = if (BatchMatchManager.callList.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Enters the chat room named by the user's home data, so its messages reach the app in the background. */
    fun joinBackgroundRoom() {
        val roomId = User.getInstance().backgroundRoomId
        if (roomId.isNullOrEmpty()) return
        IMCore.getInstance().enterChatRoom(roomId, object : ChatRoomListener {
            override fun onChatRoomEntered(data: EnterChatRoomResultData?) {}
            override fun onChatRoomStatus(data: Int) {}
        })
    }

    private fun queryRecentChats() {
        IMCore.getInstance().queryRecentContacts(MsgTypeEnum.tip, MainRecentChatListener(this))
    }

    /** The messages tab shows the total unread count of the one-to-one chats, the ones its lists show (not groups). */
    fun onRecentChatChange(recentContacts: List<RecentChat<*>>) {
        var unread = 0L
        for (chat in recentContacts) if (chat.conversationType == ConversationType.P2P) unread += chat.unReadNum
        activityMainBinding.tvMainMsgUnread.text = if (unread > 99) "99+" else unread.toString()
        activityMainBinding.tvMainMsgUnread.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    /** Call invitations of source 3 join the banner's list (once per channel, the orders page's too), others open the call screen; type 2 withdraws one. */
    override fun onFilterMsg(message: IMMsg<*>?) {
        val callMsg = message?.msgAttachment as? CallMsg ?: return
        if (callMsg.type == 1 && callMsg.source == 3) {
            BatchMatchManager.addNew(
                CallInvitationModel(
                    uid = callMsg.uid, avatarUrl = callMsg.avatar, nickName = callMsg.nickname,
                    age = callMsg.age.toString(), sex = callMsg.gender, token = callMsg.callToken,
                    channelId = callMsg.callChannel, imAccountId = callMsg.imAccid, chatCallStatus = 2,
                    invitationModel = callMsg.callType, source = callMsg.source,
                )
            )
            removeBatchMatch("")
        } else if (callMsg.type == 1 && !chatIsConnection) {
            openIncomingCall(callMsg)
        } else if (callMsg.type == 2) {
            removeBatchMatch(callMsg.callChannel)
        }
    }

    /** An incoming call (IM or match): the call screen opens on its answer view, as after /live/call/user_is_inviting. */
    fun openIncomingCall(callMsg: CallMsg) {
        callInvitationModel = CallInvitationModel(
            uid = callMsg.uid, avatarUrl = callMsg.avatar, nickName = callMsg.nickname,
            age = callMsg.age.toString(), sex = callMsg.gender, token = callMsg.callToken,
            channelId = callMsg.callChannel, imAccountId = callMsg.imAccid, chatCallStatus = 2,
            invitationModel = callMsg.callType, source = callMsg.source,
            callLabelList = callMsg.stateLabel.toMutableList(), isCaller = false,
        )
        app.notification.CallNotificationManager.getInstance().showCallNotification(callInvitationModel, 1)
        startActivity(Intent(this, MediaChatActivity::class.java))
    }

    override fun onDestroy() {
        IMCore.getInstance().setRecentChatObserver(recentObserver, false)
        IMCore.getInstance().setFilterObserver(this, false)
        DralerelAgoraManager.getInstance().unRegisterRtcEventListener(rtcListener)
        super.onDestroy()
    }

    /** RTC events of a call accepted from the banner; engine callbacks may come off the main thread. */
    inner class RtcListener : IRtcDecirator() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            runOnUiThread(CallJoinRunnable(this, this@MainActivity, channel))
        }

        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
            runOnUiThread(RemoteVideoSetupRunnable(this@MainActivity, uid))
        }

        override fun onError(err: Int) {
            runOnUiThread(RtcUnregisterRunnable(this, err))
        }
    }

    companion object {
        /** The main tab last selected. */
        @JvmField
        var homeTab = 0

        /** Six recommended users, the number RecommendDialog lays out. */
        @JvmStatic
        fun requestDailyRecommend(activity: MainActivity) {
            MainRequest.getInstance().dailyRecommend(activity, 6, DailyRecommendCallback(activity))
        }

        /** Reloads the user's home data; its callback checks the avatar audit and tells the mine tab. */
        @JvmStatic
        fun refreshMineData(activity: MainActivity) {
            MineRequest.getInstance().requestUserHome(User.getInstance().uid, "", UserHomeCallback2(activity))
        }
    }
}
