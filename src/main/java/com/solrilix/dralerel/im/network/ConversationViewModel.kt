/*
 * Filters IM events from the shared IMCore down to the one conversation named by account and type,
 * and republishes them as LiveData for a chat screen. Incoming, sent, history and pass-through
 * messages are text-formatted, and gift or tip attachments are expanded into extra text rows
 * before posting. Gift events feed one queue that plays one animation at a time, advanced by the
 * SVGA onFinished callback. Text is scanned for emoji-rain keywords, and the newest message loaded
 * or received is acknowledged with a P2P read receipt. account and type must be set before any
 * callback arrives, because every filter reads them.
 */
package com.solrilix.dralerel.im.network

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrilix.dralerel.chatIsConnection
import com.solrilix.dralerel.isShowFloatWindow
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.bean.IMMsgReceipt
import com.solrilix.dralerel.im.bean.IMUserInfo
import com.solrilix.dralerel.im.bean.ShowDynamicBean
import com.solrilix.dralerel.im.custom.GiftMessage
import com.solrilix.dralerel.im.custom.IntimacyMsg
import com.solrilix.dralerel.im.custom.ReplyFeedbackMsg
import com.solrilix.dralerel.im.custom.ReplyNotice
import com.solrilix.dralerel.im.custom.TipsMessage
import com.solrilix.dralerel.im.event.ObserverFilter
import com.solrilix.dralerel.im.event.ObserverMsgReceipt
import com.solrilix.dralerel.im.event.ObserverReceiveMsg
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.type.MessageDirectionType
import com.solrilix.dralerel.im.type.MessageType
import com.solrilix.dralerel.im.ui.dialog.ImQuickDialog
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import app.thread.MainHandler
import app.common.TextFormatter
import app.common.lifecycle.ActivityTracker
import app.common.session.LoginAwareResponse
import app.belrilin.logic.BelriLinStore
import app.im.convert.IMCore
import app.im.convert.MessageConverter
import im.request.ViewModelMessageCallback
import im.request.ViewModelMessageHandler
import im.request.PostMessagesRunnable
import im.request.UserHomeCallback
import im.callback.IMMessageListener
import im.callback.UserInfoListener
import com.opensource.svgaplayer.SVGACallback
import com.google.protobuf.GeneratedMessageV3
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import common.Common
import dralerel_im.FriendsApp
import java.util.regex.Pattern

class ConversationViewModel : ViewModel(), ObserverReceiveMsg, ObserverFilter, UserInfoListener,
    IMMessageListener, ObserverMsgReceipt, SVGACallback {

    /**
     * Set by the owner before use; isCurrentChat and loadHistory read it, and reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var account: String
    lateinit var type: ConversationType
    /**
     * True from the moment showNextGift posts an animation until onFinished runs; while true, new
     * queue items wait.
     */
    private var giftShowing = false

    /**
     * FIFO of pending gift animations: enqueueFeedback appends at the tail and showNextGift takes
     * from the head.
     */
    public val animSource by lazy {
        ArrayDeque<ReplyFeedbackMsg>()
    }

    /**
     * Each LiveData below is built by its closure on first access, so one is only created when a
     * caller or observer touches it.
     */
    val giftAnimData by lazy(ConversationViewModelGiftAnimDataClosure)
    val strikeAnimData by lazy(ConversationViewModelStrikeAnimDataClosure)

    val strikeAnimDataDownToUp by lazy(ConversationViewModelStrikeAnimDataDownToUpClosure)

    val unAnsweredCount by lazy(ConversationViewModelUnAnsweredCountClosure)

    val intiMacyData by lazy(ConversationViewModelIntiMacyDataClosure)

    private val blockStatusData by lazy(ConversationViewModelBlockStatusDataClosure)

    val messages by lazy(ConversationViewModelMessagesClosure)
    val msgReceiptData by lazy(ConversationViewModelMsgReceiptDataClosure)

    val historyMessages by lazy(ConversationViewModelHistoryMessagesClosure)

    val sendingMsg by lazy(ConversationViewModelSendingMsgClosure)

    val userInfoData by lazy(ConversationViewModelUserInfoDataClosure)
    val userInfoBean by lazy(ConversationViewModelUserInfoBeanClosure)

    val noBalanceData by lazy(ConversationViewModelNoBalanceDataClosure)

    val chatConditionData by lazy(ConversationViewModelChatConditionDataClosure)
    public val chatReplyDiamond by lazy(ConversationViewModelChatReplyDiamondClosure)
    val belriLinData by lazy(ConversationViewModelBelriLinDataClosure)
    private val dynamicList by lazy(ConversationViewModelDynamicListClosure)
    val signData by lazy(ConversationViewModelSignDataClosure)


    //用户信息更新回调
    override fun onUsersLoaded(takeParam: Any?, result: List<IMUserInfo>?) {
        // Posts the whole loaded list, null included, without filtering by the current chat.
        userInfoData.value = result
    }

    //消息发送回调
    override fun onMessageFailed(o: Any?, code: Int) {
        @Suppress("UNCHECKED_CAST")
        val msg = o as IMMsg<Any>
        // Send callbacks arrive for every conversation, so only messages for this chat's account
        // and type are posted.
        if (isCurrentChat(msg.account, msg.conversionType)) {
            sendingMsgLiveData().value = msg
        }
    }

    //消息接收回调
    override fun onMessageSending(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val msg = o as IMMsg<Any>
        if (isCurrentChat(msg.account, msg.conversionType)) {
            sendingMsgLiveData().value = msg

            // A gift with msgType "1" also gets a text copy posted right after the gift, so
            // observers see two values in a row.
            if (msg.msgAttachment is GiftMessage) {
                val gift = msg.msgAttachment as GiftMessage
                if (gift.msgType == "1") {
                    @Suppress("UNCHECKED_CAST")
                    sendingMsgLiveData().value =
                        toStrikeMessage(msg as IMMsg<GiftMessage>)
                }
            }
        }
    }

    /**
     * 礼物类型实例
     */
    override fun onMessageSuccess(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val msg = o as IMMsg<Any>
        if (isCurrentChat(msg.account, msg.conversionType)) {
            // The gift fields are copied into a ReplyFeedbackMsg, the same type that pass-through
            // animation messages use, so both share one queue.
            if (msg.msgAttachment is GiftMessage) {

                //添加发送消息到动画队列
                val feedback = ReplyFeedbackMsg()
                feedback.apply {
                    content = (msg.msgAttachment as GiftMessage).content
                    giftId = (msg.msgAttachment as GiftMessage).giftId
                    giftImage = (msg.msgAttachment as GiftMessage).giftImage
                    giftName = (msg.msgAttachment as GiftMessage).giftName
                    giftNum = (msg.msgAttachment as GiftMessage).giftNum
                    giftSvga = (msg.msgAttachment as GiftMessage).giftSvga
                    msgType = (msg.msgAttachment as GiftMessage).msgType
                    direction = msg.direction
                }
                enqueueFeedback(feedback)
                showNextGift()
            }
            formatText(msg)
            // formatText runs first, so observers receive text messages already formatted.
            sendingMsgLiveData().value = msg
            // Reset to null after each successful send in this chat.
            chatReplyDiamondLiveData().value = null

            // 检查消息是否触发表情雨
            checkBelriLin(msg)
        }
    }

    //礼物动画结束回调
    override fun onFinished() {
        // Clears the flag before showNextGift so the next queued item can start; without this the
        // queue would stall after the first animation.
        giftShowing = false
        showNextGift()
    }

    /**
     * 按聊天窗状态加入动画队列
     */
    fun enqueueFeedback(msg: ReplyFeedbackMsg) {
        // A message is queued when chatIsConnection is false or isShowFloatWindow is true;
        // otherwise it is dropped and no animation plays for it.
        if (!chatIsConnection) {
            feedbackQueue().addLast(msg)
        } else if (isShowFloatWindow) {
            feedbackQueue().addLast(msg)
        }
    }


    //历史消息，礼物队列展开优化
    fun expandMessages(messageList: MutableList<IMMsg<Any>>?): MutableList<IMMsg<Any>>? {
        // Null or empty input is returned as is; otherwise a new list is returned and the input
        // list is emptied, which is why callers pass a copy made with toMutableList.
        if (messageList.isNullOrEmpty()) return messageList
        val expanded = mutableListOf<IMMsg<Any>>()
        messageList.forEach { msg ->
            val attach = msg.msgAttachment
            // Example: [gift msgType "1", tips type 4 with cupid_msg "hi", tips type 4 with empty
            // cupid_msg, text] becomes [gift, gift text copy, text "hi", text]; the tips item with
            // no cupid_msg is dropped.
            if (attach is GiftMessage && attach.msgType == "1") {
                expanded.add(msg)
                val strikeText = toStrikeMessage(msg as IMMsg<GiftMessage>)
                expanded.add(strikeText)
            } else if (attach is TipsMessage) {
                var newMsg: IMMsg<Any>? = null
                //暗恋服务，气泡不展示只保留cupid_msg
                if (attach?.type == 4 && !attach.cupid_msg.isNullOrEmpty()) {
                    // The copy keeps the original messageId, time and status but becomes a text
                    // message whose content is cupid_msg.
                    newMsg = IMMsg<Any>()
                    newMsg.apply {
                        messageId = msg.messageId
                        account = msg.account
                        fromAccount = msg.fromAccount
                        fromNick = msg.fromNick
                        direction = msg.direction
                        messageType = MessageType.text
                        conversionType = msg.conversionType
                        time = msg.time
                        messageStatusType = msg.messageStatusType
                        content = (msg?.msgAttachment as TipsMessage?)?.cupid_msg
                    }
                }

                if (newMsg != null) {
                    expanded.add(newMsg)
                } else if (attach.type != 4) {
                    expanded.add(msg)
                }
            } else {
                expanded.add(msg)
            }
        }
        messageList?.clear()

        return expanded
    }


    /**
     * 检查消息是否触发表情雨
     */
    fun checkBelriLin(msg: IMMsg<Any>?) {
        // Only text messages with non-empty content are checked; this includes the text copies
        // made by expandMessages.
        if (msg == null || msg.messageType != MessageType.text) {
            return
        }
        val content = msg.content ?: return
        if (content.isEmpty()) {
            return
        }

        val belriLinSize = BelriLinStore.emojiRains.size
        for (i in 0 until belriLinSize) {
            val belriLin = BelriLinStore.emojiRains[i]
            // The match ignores case and the loop stops at the first hit, so when several keywords
            // match, the earliest in BelriLinStore.emojiRains wins; the hit is logged with the
            // full message text.
            if (content.contains(belriLin.content, true)) {
                AliyunLogUtil.addEntityLog(
                    "word_emoji_hit",
                    StatEntity(sub_type = content)
                )
                belriLinData.value = belriLin.emoji
                break
            }
        }
    }

    /**
     * 显示下一个礼物
     */
    private fun showNextGift() {
        // Only one animation plays at a time; onFinished clears the flag and pulls the next item, so
        // the queue drains one item per finished animation.
        if (giftShowing) return
        //从队列拿出一个
        val msg = feedbackQueue().removeFirstOrNull() ?: return
        //设置标志位
        giftShowing = true
        //当前动画类型检查
        if (msg.msgType == "1") {
            //检查是向上还是向下发送动画
            if (msg.direction == MessageDirectionType.In) {
                // msgType "1" posts giftImage, using strikeAnimData for incoming messages and
                // strikeAnimDataDownToUp for all others; every other msgType posts giftSvga to
                // giftAnimData.
                strikeAnimData.value = msg.giftImage
            } else {
                strikeAnimDataDownToUp.value = msg.giftImage
            }
        } else {
            giftAnimData.value = msg.giftSvga
        }
    }

    /**
     * 获取当前动画数据队列
     */
    private fun feedbackQueue(): ArrayDeque<ReplyFeedbackMsg> {
        return this.animSource
    }

    /**
     * 当前拉黑信息
     */
    fun blockStatusLiveData(): MutableLiveData<Int?> {
        return blockStatusData
    }

    /**
     * Nullable LiveData; onMessageSuccess sets it to null.
     */
    fun chatReplyDiamondLiveData(): MutableLiveData<String?> {
        return chatReplyDiamond
    }

    fun isCurrentChat(account: String?, type: ConversationType?): Boolean {
        // The account must match exactly and case-sensitively; a null account or type never
        // matches, because the stored values are non-null.
        return this.account.equals(account, false) && this.type == type
    }

    override fun onCleared() {
        super.onCleared()
        // The same object is passed with false to each of the four IMCore setters matching the
        // listener interfaces it implements, and the chatting account is cleared.
        IMCore.getInstance().setMessageSendListener(this, false)
        IMCore.getInstance().setReceiveMsgObserver(this, false)
        IMCore.getInstance().setFilterObserver(this, false)
        IMCore.getInstance().setMsgReceiptObserver(this, false)
        IMCore.getInstance().clearChattingAccount()
    }


    //处理透传消息
    override fun onFilterMsg(msg: IMMsg<*>?) {
        // Pass-through messages are matched on fromAccount, not account, and must be of custom
        // type.
        val ok = isCurrentChat(msg?.fromAccount, msg?.conversionType)
                && msg?.messageType == MessageType.custom
        val customMsg = msg?.msgAttachment
        if (customMsg is IntimacyMsg) {//亲密度
            // IntimacyMsg and ReplyFeedbackMsg only act when ok; a ReplyNotice shows its dialog
            // over the latest tracked activity whatever chat it came from.
            if (ok && msg != null) intimacyLiveData().value = customMsg.score
        } else if (customMsg is ReplyFeedbackMsg) {//动画
            if (ok && msg != null) {
                // The incoming direction is copied so showNextGift can choose the strike
                // animation's direction.
                customMsg.direction = msg.direction
                enqueueFeedback(customMsg)
                showNextGift()
            }
        } else if (customMsg is ReplyNotice) {//透传处理用户操作
            val activity = ActivityTracker.getInstance().latestActivity
            ImQuickDialog(activity, customMsg).show()
        }
    }

    /**
     *已读回执
     */
    override fun onMessageRead(arrays: MutableList<IMMsgReceipt>) {
        // Receipts are handed to PostMessagesRunnable together with this view model after a 500 ms
        // delay on the main handler.
        MainHandler.handler.postDelayed(PostMessagesRunnable(arrays, this), 500L)
    }

    /**
     * 消息接收处理
     */
    public override fun onMsgReceive(messageList: MutableList<IMMsg<Any>>?) {
        var chatMessages: MutableList<IMMsg<Any>>? = null
        messageList?.let { list ->
            chatMessages = mutableListOf()
            list.forEach { item ->
                if (isCurrentChat(item.account, item.conversionType)) {
                    chatMessages?.add(item)
                }
            }
        }
        chatMessages?.forEach { msg ->
            if (msg.messageType == MessageType.custom) {
                if ((msg.msgAttachment is TipsMessage)) {
                    val customMsg = msg.msgAttachment as TipsMessage
                    // A TipsMessage of type 1 sets noBalanceData to true; other tip types only go
                    // through formatting and expansion.
                    if (customMsg.type == 1) {
                        noBalanceData.value = true
                    }
                }
            }
            // Formatting runs before expansion, so text copies created by expandMessages are not
            // passed through TextFormatter.
            formatText(msg)
        }

        var expandedMessages = expandMessages(chatMessages?.toMutableList())
        // When messageList is null, chatMessages stays null and messages is set to null.
        messages.value = expandedMessages
        // Each expanded message is checked in order, so later keyword hits overwrite belriLinData
        // within one batch.
        expandedMessages?.forEach { msg ->
            checkBelriLin(msg)
        }
        if (!expandedMessages.isNullOrEmpty()) {
            // Only the last expanded message gets a receipt.
            sendReadReceipt(expandedMessages[expandedMessages.size - 1])
        }
    }

    /**
     * 当前用户的动态列表
     */
    fun dynamicListLiveData(): MutableLiveData<ShowDynamicBean?> {
        return dynamicList
    }


    /**
     * 当前亲密值回调
     */
    fun intimacyLiveData(): MutableLiveData<String?> {
        return intiMacyData
    }

    /**
     * 可变消息
     */
    fun sendingMsgLiveData(): MutableLiveData<IMMsg<Any>> {
        return sendingMsg
    }

    /**
     * The copy reuses the gift's messageId and time so it sorts next to the gift; its content is
     * the gift's content, not the message's own text.
     */
    private fun toStrikeMessage(gfMsg: IMMsg<GiftMessage>): IMMsg<Any> {//将礼物消息转换为普通消息

        //添加类似的消息，并不会发送
        val strikeMessage = IMMsg<Any>()
        strikeMessage.apply {
            messageId = gfMsg.messageId
            account = gfMsg.account
            fromAccount = gfMsg.fromAccount
            fromNick = gfMsg.fromNick
            direction = gfMsg.direction
            messageType = MessageType.text
            conversionType = gfMsg.conversionType
            time = gfMsg.time
            messageStatusType = gfMsg.messageStatusType
            content = (gfMsg.msgAttachment as GiftMessage?)?.content
        }
        return strikeMessage
    }

    /**
     * 获取聊天对象关系
     */
    fun loadUserRelation(uid: String?) {
        // Empty uids and uids with any non-digit character return without a request.
        if (uid.isNullOrEmpty() || !TextUtils.isDigitsOnly(uid)) return

        ImRequest.getInstance().getUserRelation(
            uid, null, object : LoginAwareResponse<GeneratedMessageV3>() {
                override fun onDataReady(response: Any?): GeneratedMessageV3 {
                    // The response payload is parsed as GetUserRelationRes before onSuccess
                    // receives it.
                    val payload = (response as Common.Response?)?.data?.value
                    return FriendsApp.GetUserRelationRes.parseFrom(payload)
                }

                override fun onFailed(code: Int, msg: String?) {
                    val showDynamicBean = ShowDynamicBean()
                    // On failure an empty ShowDynamicBean is still posted, so the dynamics
                    // observer receives a value on both paths.
                    dynamicListLiveData().value = showDynamicBean
                }

                override fun onSuccess(v: GeneratedMessageV3?) {
                    v as FriendsApp.GetUserRelationRes?
                    intimacyLiveData().value = v?.intimacy.toString()
                    blockStatusLiveData().value = v?.blacklistStatus

                    // Only the first dynamic is shown; an empty list also posts an empty bean.
                    if (v != null && v.dynamicListList != null && !v.dynamicListList.isNullOrEmpty() && v.dynamicListList.size > 0) {
                        val showDynamicBean = ShowDynamicBean()
                        showDynamicBean.serverTimeStamp = serverTimeStamp
                        showDynamicBean.dyBean = v.dynamicListList[0]
                        dynamicListLiveData().value = showDynamicBean
                    } else {
                        val showDynamicBean = ShowDynamicBean()
                        dynamicListLiveData().value = showDynamicBean
                    }
                    signData.value = v?.userInfo?.sign
                }
            }
        )
    }

    /**
     * 处理加载到的历史消息
     */
    fun loadHistory(messageList: MutableList<IMMsg<Any>>?) {
        var chatMessages: MutableList<IMMsg<Any>>? = null
        messageList?.let { list ->
            chatMessages = mutableListOf()
            list.forEach { item ->
                if (item.conversionType == type && item.account.contains(account)) {
                    chatMessages?.add(item)
                }
            }
        }
        chatMessages?.forEach { msg ->
            formatText(msg)
        }

        // Expansion matches onMsgReceive, but history does no tip balance check and no emoji-rain
        // scan.
        val expandedMessages = expandMessages(chatMessages?.toMutableList())
        historyMessages.value = expandedMessages
        if (!expandedMessages.isNullOrEmpty()) {
            sendReadReceipt(expandedMessages[expandedMessages.size - 1])
        }
    }

    /**
     * 通过ViewModel加载消息
     */
    fun loadMessages(account: String?, type: ConversationType, item: IMMsg<Any>?) {
        // A null item loads the latest 20 messages for the account; otherwise 20 messages are
        // loaded relative to item through the history call, each with its own callback wrapping
        // this view model.
        if (item == null) {
            IMCore.getInstance().loadMessagesForAccount(
                account, 20, type,
                ViewModelMessageCallback(
                    this
                )
            )
        } else {
            IMCore.getInstance().loadHistoryMessages(
                20, item,
                ViewModelMessageHandler(
                    this
                )
            )
        }
    }

    /**
     * Only onFinished drives the gift queue; these SVGACallback hooks do nothing.
     */
    override fun onStep(frame: Int, percentage: Double) {

    }

    override fun onRepeat() {

    }

    override fun onPause() {

    }

    /**
     * 格式化文本消息内容
     */
    private fun formatText(message: IMMsg<Any>?) {
        // The message is changed in place; non-text messages and null are left untouched.
        message?.let { msg ->
            if (msg.messageType == MessageType.text) {
                msg.content = TextFormatter.format(msg.content)
            }
        }
    }

    /**
     * 执行消息已读回执
     */
    fun sendReadReceipt(msg: IMMsg<Any>?) {
        // No receipt is sent while the tracker reports hidden, so messages seen in the background
        // are not marked read.
        if (ActivityTracker.getInstance().hidden || msg == null) return
        val nimMsg = MessageConverter.toNimMessage(msg)
        // Only P2P sessions get a receipt; it is addressed to this chat's account rather than the
        // message's own.
        if (nimMsg?.sessionType == SessionTypeEnum.P2P)
            NIMSDK.getMsgService()
                .sendMessageReceipt(account, nimMsg)
    }

    /**
     * 如果是用户的id则加载用户信息
     */
    fun loadMineByAccount(account: String) {
        // The id is the text after the last underscore: "user_123" gives 123 and loads that home;
        // "123" with no underscore gives "" and nothing is loaded.
        val splits = account.split("_")
        val id = if (splits.size > 1) splits[splits.size - 1] else ""
        val pattern = Pattern.compile("[0-9]*")
        // "[0-9]*" also matches an empty string, so the isNotEmpty check is what rejects "".
        val isNumber = id.isNotEmpty() && pattern.matcher(id).matches()
        if (isNumber) {
            val uid = id.toLong()
            MineRequest.getInstance().requestUserHome(uid, "home", UserHomeCallback(this))
        }
    }
}
