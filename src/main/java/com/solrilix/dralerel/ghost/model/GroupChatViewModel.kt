/*
 * Drives one team chat screen, the team being whatever teamId holds. It handles IM send-state
 * callbacks and incoming message batches. isCurrentTeamMsg keeps only messages for teamId, and the
 * results are published through LiveData fields. Team info comes from a protobuf HTTP request,
 * which sets timeLimit and starts the countdown. Text, audio, sent messages and live join
 * notifications reset the countdown to full. Notifications become tip text stored under
 * localExt["content"]. History comes from the server (pullMessageHistory) or local storage
 * (fetchMessages) through callback objects that receive this ViewModel. onCleared detaches it from
 * IMCore.
 */
package com.solrilix.dralerel.ghost.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.TextFormatter
import app.common.session.LoginAwareResponse
import app.groupchat.callback.ListCallback
import app.groupchat.callback.ListRefreshCallback
import app.groupchat.callback.MsgListCallback
import app.groupchat.callback.MsgListFallbackCallback
import app.groupchat.callback.TeamJoinRunnable
import app.im.convert.IMCore
import app.im.convert.MessageConverter
import im.callback.IMMessageListener
import im.callback.UserInfoListener
import app.im.dispatch.FetchMessagesCallback
import app.im.dispatch.MessageManager
import app.im.dispatch.QueryMessagesJsonCallback
import app.util2.LanguageUtils
import app.thread.MainHandler
import com.amigo.together.pw.R
import com.solrilix.base.network.DraleRelHttp
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.bean.IMUserInfo
import com.solrilix.dralerel.im.event.ObserverReceiveMsg
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.type.MessageType
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.Any as ProtoAny
import com.google.protobuf.GeneratedMessageV3
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment
import common.Common
import dralerel_im.TeamApp

/**
 * Every LiveData below is created lazily on first access. Each is assigned with setValue, so
 * callers that update them must be on the main thread.
 */
class GroupChatViewModel : ViewModel(), ObserverReceiveMsg, IMMessageListener {

    /** 收到的群聊消息 */
    val messages by lazy { MutableLiveData<List<IMMsg<Any>>>() }

    /** 历史记录 */
    val historyMessages by lazy { MutableLiveData<List<IMMsg<Any>>>() }

    /** 正在发送的消息 */
    val sendingMsg by lazy { MutableLiveData<IMMsg<Any>>() }

    /** 加入群聊结果 */
    val addTeamResult by lazy { MutableLiveData<Int>() }

    /** 群信息 */
    val teamInfoData by lazy { MutableLiveData<TeamApp.TeamInfo>() }

    /** 被移除群组 */
    val teamRemoveData by lazy { MutableLiveData<Int>() }

    /** 倒计时 */
    val countDownProgress by lazy { MutableLiveData<Pair<Int, Int>>() }

    /** 通知消息 */
    val notificationMsg by lazy { MutableLiveData<IMMsg<Any>>() }

    /** 传入进来的群id */
    @JvmField var teamId = ""

    /**
     * Countdown length, used as the first item of every countdownProgress pair and as the full
     * value after a reset. A successful loadTeamInfo overwrites it; until then, resets use 1200.
     */
    var timeLimit = 1200

    /**
     * The unchecked cast throws if msg is null or not an IMMsg. Messages from other conversations
     * are dropped silently.
     */
    override fun onMessageSending(msg: Any?) {
        msg as IMMsg<Any>
        if (isCurrentTeamMsg(msg.account, msg.conversionType)) {
            sendingMsg.value = msg
        }
    }

    /**
     * Failures go out on the same sendingMsg as the sending state, and code is not passed on.
     */
    override fun onMessageFailed(msg: Any?, code: Int) {
        msg as IMMsg<Any>
        if (isCurrentTeamMsg(msg.account, msg.conversionType)) {
            sendingMsg.value = msg
        }
    }

    /**
     * A successful send formats text content before publishing it. It also restarts the countdown;
     * with timeLimit 1200 the pair is (1200, 1200).
     */
    override fun onMessageSuccess(msg: Any?) {
        msg as IMMsg<Any>
        if (isCurrentTeamMsg(msg.account, msg.conversionType)) {
            decodeTextContent(msg)
            sendingMsg.value = msg
            countDownProgress.value = Pair(timeLimit, timeLimit)
        }
    }

    /**
     * 群信息
     */
    fun loadTeamInfo(teamId: String?) {
        // A null or empty id returns before any request is built.
        if (teamId.isNullOrEmpty()) {
            return
        }

        // TeamInfoReq is packed into a protobuf Any inside the common request envelope.
        GhostRequest.doRequest(DraleRelHttp.getInstance().httpService(GhostRequest.TeamApiService::class.java).getTeamInfo(GhostRequest.getCommonRequest(ProtoAny.pack(
                TeamApp.TeamInfoReq.newBuilder()
                        .setTid(teamId)
                        .build())).build()),
            object : LoginAwareResponse<GeneratedMessageV3>() {
                override fun onDataReady(data: Any?): GeneratedMessageV3 {
                    // The reply's data field is a protobuf Any; its value bytes are parsed as
                    // TeamInfoRes.
                    return TeamApp.TeamInfoRes.parseFrom(((data as Common.Response?)?.data)?.value)
                }

                override fun onSuccess(netMessage: GeneratedMessageV3) {
                    (netMessage as TeamApp.TeamInfoRes?)?.apply {
                        // Only the first entry of the list is used, and an empty list makes this
                        // call throw.
                        val teamInfo = getList(0)
                        teamInfoData.value = teamInfo
                        timeLimit = teamInfo.timeLimit
                        // deadline is compared in seconds. A deadline of 5000 with a clock of 4400
                        // s gives (timeLimit, 600). A passed deadline gives a negative remainder.
                        val leftTime = teamInfo.deadline - System.currentTimeMillis() / 1000
                        countDownProgress.value = Pair(teamInfo.timeLimit, leftTime.toInt())
                    }
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    super.onFailed(errorCode, errorMessage)
                    // Only error code -1 is handled here. While teamInfoData has an active
                    // observer, it schedules TeamJoinRunnable with this ViewModel and teamId after
                    // 5000 ms and shows the error message as a long toast.
                    if (errorCode == -1) {
                        if (teamInfoData.hasActiveObservers()) {
                            MainHandler.handler.postDelayed(TeamJoinRunnable(this@GroupChatViewModel, teamId), 5000)
                            BunToast.showLong(errorMessage)
                        }
                    }
                }
            })
    }

    /**
     * 发送系统提示
     */
    fun sendTipMsg(body: String, userYxAccount: String, item: IMMsg<Any>) {
        // The name lookup is asynchronous, so notificationMsg is published later. If the lookup
        // returns no users, the item is never published.
        IMCore.getInstance().pullOtherLocalData(userYxAccount, object : UserInfoListener {
            override fun onUsersLoaded(userInfoBundle: Any?, userInfoList: List<IMUserInfo>?) {
                if (userInfoList.isNullOrEmpty()) {
                    return
                }

                // Builds a new map from the old localExt, so any other keys stay and the old map
                // object is left unchanged.
                val hashMap = item.localExt?.let { LinkedHashMap(it) } ?: LinkedHashMap()
                // Only the first user's name fills the placeholder. For example, "%s joined" with
                // name N becomes "N joined". A body without "%s" is used as it is.
                val content = if (body.contains("%s")) String.format(body, userInfoList[0].name) else body
                hashMap["content"] = content

                item.localExt = hashMap
                notificationMsg.value = item
            }
        })
    }

    /**
     * This removes this object as both send and receive listener and clears the chatting account,
     * so no callback should reach it after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        IMCore.getInstance().setMessageSendListener(this, false)
        IMCore.getInstance().setReceiveMsgObserver(this, false)
        IMCore.getInstance().clearChattingAccount()
    }

    /**
     * A batch is split into two groups: non-notification messages, published together, and
     * notifications, each handled one by one. If no message matches, an empty list is still
     * published. A null batch publishes null.
     */
    override fun onMsgReceive(receiveMessages: MutableList<IMMsg<Any>>?) {
        val textList = receiveMessages?.filter {
            isCurrentTeamMsg(it.account, it.conversionType) && it.messageType != MessageType.notification
        }

        textList?.forEach {
            decodeTextContent(it)
            if (it.messageType == MessageType.text || it.messageType == MessageType.audio) {
                // Only text and audio restart the countdown. Other message types are published
                // without a reset.
                countDownProgress.value = Pair(timeLimit, timeLimit)
            }
        }
        messages.value = textList?.toList()

        val notificationList = receiveMessages?.filter {
            isCurrentTeamMsg(it.account, it.conversionType) && it.messageType == MessageType.notification
        }
        notificationList?.forEach {
            if (it.messageType == MessageType.notification) {
                handleNotification(false, it)
            }
        }
    }

    /**
     * 聊天记录
     */
    fun loadHistoryMessages(messageList: List<IMMsg<Any>>?) {
        // History uses the same split, but handleNotification is called with true. That skips the
        // countdown reset, and the removal signal for kicks and leaves.
        val textList = messageList?.filter {
            isCurrentTeamMsg(it.account, it.conversionType) && it.messageType != MessageType.notification
        }

        textList?.forEach {
            decodeTextContent(it)
        }
        // Only history is sorted with MessageTimeComparator; live messages in onMsgReceive are
        // posted in the order they arrive. The list is a mutable copy, as MessageListObserver removes those already shown
        // from it (a history of notifications only leaves it empty).
        historyMessages.value = (textList?.let { it.sortedWith(MessageTimeComparator()) })?.toMutableList()

        val notificationList = messageList?.filter {
            isCurrentTeamMsg(it.account, it.conversionType) && it.messageType == MessageType.notification
        }

        notificationList?.forEach {
            if (it.messageType == MessageType.notification) {
                handleNotification(true, it)
            }
        }
    }

    /**
     * Only NotificationAttachment items are handled, and types not listed are ignored. Most
     * branches read only targets[0], so with several targets only the first is named, and empty
     * targets throw. Branches that go through sendTipMsg publish after a user lookup. DismissTeam
     * and UpdateTeam publish their fixed text at once.
     */
    fun handleNotification(isHistorical: Boolean, item: IMMsg<Any>) {
        if (item.msgAttachment != null && item.msgAttachment is NotificationAttachment) {
            val attachment = item.msgAttachment as NotificationAttachment
            when (attachment.type) {
                NotificationType.AcceptInvite, NotificationType.InviteMember, NotificationType.PassTeamApply -> {
                    // Inside with, this is the target account string passed to sendTipMsg.
                    with((attachment as MemberChangeAttachment).targets[0]) {
                        val tip = DralerelApplication.instance.applicationContext.getString(R.string.join_the_group)
                        sendTipMsg(tip, this, item)
                        if (!isHistorical) {
                            countDownProgress.value = Pair(timeLimit, timeLimit)
                        }
                    }
                }
                // Uses the same become_creator string as TransferOwner.
                NotificationType.AddTeamManager -> {
                    val newAdminAccount = (attachment as MemberChangeAttachment).targets[0]
                    val tip = DralerelApplication.instance.applicationContext.getString(R.string.become_creator)
                    sendTipMsg(tip, newAdminAccount, item)
                }
                NotificationType.KickMember -> {
                    (attachment as MemberChangeAttachment).apply {
                        val kickedAccount = targets[0]
                        // The tip comes from the "tips" map in the extension for the current
                        // language. If that language is missing, the default kicked-out tip is
                        // used instead.
                        val tip = (if (extension?.containsKey("tips") == true) (extension["tips"] as HashMap<String, String>)[LanguageUtils.getCurrentLanguage()] else null) ?: DralerelApplication.instance.applicationContext.getString(R.string.kicked_out_group)
                        sendTipMsg(tip!!, kickedAccount, item)
                        if (!isHistorical) {
                            // Signals removal only for a live notification in this team that names
                            // the logged-in account as the kicked member.
                            if (item.account.equals(teamId) && kickedAccount == User.getInstance().yunxinAccount) {
                                teamRemoveData.value = 0
                            }
                        }
                    }
                }
                NotificationType.RemoveTeamManager -> {
                    val ousterAccount = (attachment as MemberChangeAttachment).targets[0]
                    val tip = DralerelApplication.instance.applicationContext.getString(R.string.be_remove_admin)
                    sendTipMsg(tip, ousterAccount, item)
                }
                NotificationType.LeaveTeam -> {
                    val tip = DralerelApplication.instance.applicationContext.getString(R.string.left_the_group)
                    // fromAccount!! throws when the notification has no sender.
                    sendTipMsg(tip, item.fromAccount!!, item)
                    if (!isHistorical) {
                        if (item.fromAccount.equals(User.getInstance().yunxinAccount)) {
                            teamRemoveData.value = 0
                        }
                    }
                }
                NotificationType.TransferOwner -> {
                    val newOwnerAccount = (attachment as MemberChangeAttachment).targets[0]
                    val tip = DralerelApplication.instance.applicationContext.getString(R.string.become_creator)
                    sendTipMsg(tip, newOwnerAccount, item)
                }
                // Writes the expired text directly, with no user lookup.
                NotificationType.DismissTeam -> {
                    val hashMap = item.localExt?.let { LinkedHashMap(it) } ?: LinkedHashMap()
                    val tip = DralerelApplication.instance.applicationContext.getString(R.string.group_has_expired)
                    hashMap["content"] = tip

                    item.localExt = hashMap
                    notificationMsg.value = item

                    // Unlike kick and leave, this removal signal is not gated by isHistorical. A
                    // dismiss notice found in history also posts 0.
                    if (item.account.equals(teamId)) {
                        teamRemoveData.value = 0
                    }
                }
                NotificationType.MuteTeamMember -> {
                    (attachment as MuteMemberAttachment).apply {
                        val bannedAccount = targets[0]
                        // isMute picks between the banned and the unbanned text for the same
                        // target.
                        val tip = DralerelApplication.instance.applicationContext.getString(if (isMute) R.string.who_banned else R.string.who_unban)
                        sendTipMsg(tip, bannedAccount, item)
                    }
                }
                NotificationType.UpdateTeam -> {
                    val hashMap = item.localExt?.let { LinkedHashMap(it) } ?: LinkedHashMap()
                    val tip = DralerelApplication.instance.applicationContext.getString(R.string.group_info_update)
                    hashMap["content"] = tip

                    item.localExt = hashMap
                    notificationMsg.value = item
                }
            }
        }
    }

    /**
     * Both the account and the Team type must match. A null account never matches, and while
     * teamId is still "" only messages with an empty account pass.
     */
    fun isCurrentTeamMsg(incomingAccount: String?, incomingType: ConversationType?): Boolean {
        return teamId.equals(incomingAccount) && incomingType == ConversationType.Team
    }

    /**
     * A null anchor pages back from now, up to 100 messages, using the team's session and
     * MsgListCallback. Otherwise it pages back from the anchor's own conversation and time, up to
     * 20, using MsgListFallbackCallback. checkInit and checkLogin run before msgRepo is cast to
     * MessageManager, and that cast throws for any other repo type.
     */
    fun pullMessageHistory(anchor: IMMsg<Any>?) {
        if (anchor == null) {
            val imCore = IMCore.getInstance()
            val callback = MsgListCallback(this, anchor)
            imCore.checkInit()
            imCore.checkLogin()
            val manager = imCore.msgRepo as MessageManager
            val emptyMessage = MessageBuilder.createEmptyMessage(teamId, MessageConverter.toSessionType(ConversationType.Team), System.currentTimeMillis())
            val fetchCallback = FetchMessagesCallback(manager, callback)
            // 只拉取最近一天内的消息
            val toTime = System.currentTimeMillis() - 86400000L
            // 86400000 ms is 24 hours, so toTime is now minus one day. QUERY_OLD walks back from
            // the anchor toward that time.
            NIMSDK.getMsgService().pullMessageHistoryEx(emptyMessage, toTime, 100, QueryDirectionEnum.QUERY_OLD, false)
                .setCallback(fetchCallback)
        } else {
            val imCore = IMCore.getInstance()
            val callback = MsgListFallbackCallback(this, anchor)
            imCore.checkInit()
            imCore.checkLogin()
            val manager = imCore.msgRepo as MessageManager
            val sessionType = MessageConverter.toSessionType(anchor.conversionType)
            val emptyMessage = MessageBuilder.createEmptyMessage(anchor.account, sessionType, anchor.time)
            val fetchCallback = QueryMessagesJsonCallback(manager, callback)
            // 只拉取最近一天内的消息
            val toTime = System.currentTimeMillis() - 86400000L
            NIMSDK.getMsgService().pullMessageHistoryEx(emptyMessage, toTime, 20, QueryDirectionEnum.QUERY_OLD, false)
                .setCallback(fetchCallback)
        }
    }

    /**
     * Loads from local storage rather than the server: 100 messages for teamId with
     * ListRefreshCallback when there is no anchor, or 20 relative to the anchor with ListCallback.
     */
    fun fetchMessages(anchor: IMMsg<Any>?) {
        if (anchor == null) {
            IMCore.getInstance().loadMessagesForAccount(teamId, 100,
                ConversationType.Team, ListRefreshCallback(this))
        } else {
            IMCore.getInstance()
                .loadHistoryMessages(
                    20,
                    anchor,
                    ListCallback(this)
                )
        }
    }

    /**
     * Rewrites content in place, and only for text messages. It runs for sent, received and
     * history messages before they are published.
     */
    fun decodeTextContent(message: IMMsg<Any>?) {
        if (message?.messageType == MessageType.text) {
            message.content = TextFormatter.format(message.content)
        }
    }
}
