/*
 * Shows one chat conversation. The intent supplies the account, a numeric peer uid, the
 * conversation type and a source. handleIntent uses them to configure the input bar, title
 * buttons, adapters and IMCore state for that account. initView builds the bindings and view model
 * first, registers the view model with IMCore, wires click and input callbacks, and observes the
 * view model's live data through observer classes that receive this activity. requestData then
 * loads messages and the user relation, and sends chat-condition and reply-income requests when a
 * uid is present. onNewIntent for a different account resets views and state and runs handleIntent
 * and requestData again.
 */
package com.solrilix.dralerel.im.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.base.network.DraleRelHttp
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.ActivityConversationBinding
import com.solrilix.dralerel.databinding.BaseTitleBarBinding
import com.solrilix.dralerel.dialog.IMReplyMoneyDialog
import com.solrilix.dralerel.im.network.ConversationViewModel
import com.solrilix.dralerel.im.network.ImRequest
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.utils.AppRemoteConfig
import com.google.protobuf.Any as ProtoAny
import com.opensource.svgaplayer.SVGAParser
import dralerel_im.MessageApp
import app.ui.dialog.InsufficientBalanceDialog
import app.dynamic.ui.DynamicViewHelper
import app.dynamic.nav.EventBus
import app.im.input.AvatarFrameListener
import app.im.input.ConversationBackListener
import app.im.input.ConversationLayoutChangeListener
import app.im.input.ConversationMenuListener
import app.im.input.ConversationMoreClickListener
import app.im.input.ConversationStringObserver
import app.im.input.ChatConditionObserver
import app.im.input.ConversationCountObserver
import app.im.input.MessageReceiptObserver
import app.im.input.ConversationTextObserver
import app.im.input.DynamicBannerDismissListener
import app.im.input.DynamicObserver
import app.im.input.ImMessageDialogCallback
import app.im.input.ConversationAmigoClickListener
import app.im.input.IntimacyObserver
import app.im.input.ConversationListObserver
import app.im.input.SvgaUrlObserver
import app.im.input.InputLayoutCallback
import app.im.input.MessageListObserver
import app.im.input.ConversationMessageObserver
import app.im.input.PayDialogObserver
import app.im.input.PeerInfoObserver
import app.im.input.RawResImageObserver
import app.im.input.RecordCallback
import app.im.input.ConversationRefreshListener
import app.im.input.ReplyMsgObserver
import app.im.input.SignInHideClickListener
import app.im.input.SignTipObserver
import app.im.input.UserHomeObserver
import app.im.input.ConversationBillClickListener
import app.im.input.BooleanNoopObserver
import app.im.dialog.ImCallDialog
import app.dialog.AvatarFrameDialog
import app.gift.dialog.GiftDialog
import app.guide.popup.ImAvatarTipTask
import app.guide.popup.GuideManager
import app.im.convert.IMCore
import app.common.lifecycle.ActivityTracker
import im.request.ChatConditionCallback
import im.request.ChatReplyIncomeCallback

/**
 * mListener wraps this instance as an event bus global listener; it is added in initView and
 * removed in onDestroy.
 */
class ConversationActivity : BaseActivity(), DynamicViewHelper.OnFinishedListener, EventBus.EventListener {
    /**
     * Created in initView before handleIntent, which writes account and type into it; every use
     * goes through ?., so calls do nothing while it is null.
     */
    @JvmField var viewModel: ConversationViewModel? = null
    /**
     * Replaced on every handleIntent call, so requestData must run after handleIntent to read the
     * first message of the current adapter.
     */
    @JvmField var adapter: ConversationAdapter? = null
    var quickReplyAdapter: QuickReplyAdapter? = null
    /**
     * Set from the required "account" extra; reading it before handleIntent has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var account: String
    lateinit var type: ConversationType
    /**
     * Holds the digits-only peer id or null; requestData sends its two IM requests only when this
     * is non-empty.
     */
    @JvmField var uid: String? = null
    @JvmField var pendingText = ""
    @JvmField var defaultMode = 4
    @JvmField var insufficientBalanceDialog: InsufficientBalanceDialog? = null
    @JvmField var svgaParser: SVGAParser? = null
    // The peer's avatar, kept by PeerInfoObserver for the title avatar view.
    @JvmField var peerAvatar: String? = null
    lateinit var dataBinding: ActivityConversationBinding
    lateinit var titleBinding: BaseTitleBarBinding
    /**
     * Wall-clock millis taken at initView, used by finish to compute the seconds spent on the
     * page.
     */
    var startTime: Long = 0
    /**
     * Starts as "0", but handleIntent overwrites it with the "source" extra, which can be null.
     */
    var source: String? = "0"
    val mListener: EventBus.GlobalListener = EventBus.GlobalListener(this)

    /**
     * Order matters here. The view model and both bindings must exist before handleIntent touches
     * them. handleIntent must also create the adapter before requestData reads its first message.
     */
    override fun initView() {
        startTime = System.currentTimeMillis()
        viewModel = ViewModelProvider(this)[ConversationViewModel::class.java]
        dataBinding = ActivityConversationBinding.inflate(layoutInflater)
        titleBinding = BaseTitleBarBinding.bind(dataBinding.root)
        setContentView(dataBinding.root)
        svgaParser = SVGAParser.shareParser()

        handleIntent(intent)

        // The same view model instance is registered as the send listener and as the receive,
        // filter and receipt observer, each with true.
        viewModel?.let {
            IMCore.getInstance().setMessageSendListener(it, true)
            IMCore.getInstance().setReceiveMsgObserver(it, true)
            IMCore.getInstance().setFilterObserver(it, true)
            IMCore.getInstance().setMsgReceiptObserver(it, true)
        }
        // Every listener and observer gets this activity, so it can reach the activity's fields
        // and bindings.
        titleBinding.backButton.setOnClickListener(ConversationBackListener(this))
        titleBinding.moreButton.setOnClickListener(ConversationMoreClickListener(this))
        titleBinding.rightButton.setOnClickListener(ConversationBillClickListener(this))
        dataBinding.intimacyView.setOnClickListener(ConversationAmigoClickListener(this))
        dataBinding.swipeRefreshLayout.setOnRefreshListener(ConversationRefreshListener(this))
        dataBinding.bottomLayout.addOnLayoutChangeListener(ConversationLayoutChangeListener(this))
        dataBinding.bottomLayout.setRecordListener(RecordCallback(this))
        dataBinding.bottomLayout.setSlideEventListener(InputLayoutCallback(this))
        dataBinding.itemDymsgClose.setOnClickListener(DynamicBannerDismissListener(this))
        dataBinding.signHintClose.setOnClickListener(SignInHideClickListener(this))
        // The "reply to earn" tip opens the prompt that leads to the earning tasks
        dataBinding.replyTipLayout.setOnClickListener { IMReplyMoneyDialog().show(supportFragmentManager, "IMReplyMoneyDialog") }
        // Observation starts only after handleIntent, so the view model already holds account and
        // type by then.
        viewModel?.intimacyLiveData()?.observe(this, IntimacyObserver(this))
        viewModel?.blockStatusLiveData()?.observe(this, ConversationCountObserver(this))
        // All observers below are tied to this activity's lifecycle and stop when the activity is
        // destroyed.
        viewModel?.run { userInfoBean.observe(this@ConversationActivity, UserHomeObserver(this@ConversationActivity)) }
        viewModel?.run { historyMessages.observe(this@ConversationActivity, MessageListObserver(this@ConversationActivity)) }
        viewModel?.run { messages.observe(this@ConversationActivity, ConversationListObserver(this@ConversationActivity)) }
        viewModel?.run { unAnsweredCount.observe(this@ConversationActivity, BooleanNoopObserver.instance) }
        viewModel?.giftAnimData?.observe(this, SvgaUrlObserver(this))
        viewModel?.run { userInfoData.observe(this@ConversationActivity, PeerInfoObserver(this@ConversationActivity)) }
        viewModel?.run { sendingMsg.observe(this@ConversationActivity, ConversationMessageObserver(this@ConversationActivity)) }
        viewModel?.run { noBalanceData.observe(this@ConversationActivity, PayDialogObserver(this@ConversationActivity)) }
        viewModel?.run { msgReceiptData.observe(this@ConversationActivity, MessageReceiptObserver(this@ConversationActivity)) }
        viewModel?.run { strikeAnimData.observe(this@ConversationActivity, ConversationTextObserver(this@ConversationActivity)) }
        viewModel?.run { strikeAnimDataDownToUp.observe(this@ConversationActivity, ConversationStringObserver(this@ConversationActivity)) }
        viewModel?.run { chatConditionData.observe(this@ConversationActivity, ChatConditionObserver(this@ConversationActivity)) }
        viewModel?.chatReplyDiamondLiveData()?.observe(this, ReplyMsgObserver(this))
        viewModel?.run { belriLinData.observe(this@ConversationActivity, RawResImageObserver(this@ConversationActivity)) }
        viewModel?.dynamicListLiveData()?.observe(this, DynamicObserver(this))
        viewModel?.run { signData.observe(this@ConversationActivity, SignTipObserver(this@ConversationActivity)) }
        // mListener is a single instance, so onDestroy removes the same object that is added here.
        requestData()
        EventBus.addGlobalListener(mListener)
        // Hint choice. A female user with the input-box flag off gets the female hint and returns
        // early. A female user with the flag on falls to the else branch and gets an empty hint. A
        // male user gets the male hint, and any other gender gets an empty hint.
        if (User.getInstance().gender == User.GENDER_FEMALE) {
            if (!AppRemoteConfig.isShown(AppRemoteConfig.typeShowImInputBox)) {
                // The string is read from the latest tracked activity's resources, or from the
                // application context when there is no such activity.
                dataBinding.bottomLayout.dataBinding.editTv.hint = ActivityTracker.instance.latestActivity()?.resources?.getString(R.string.female_im_input_hint)
                    ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.female_im_input_hint)
                // The return only skips the hint assignments below; all other setup has already
                // run.
                return
            }
        }
        if (User.getInstance().gender == User.GENDER_MALE) {
            dataBinding.bottomLayout.dataBinding.editTv.hint = ActivityTracker.instance.latestActivity()?.resources?.getString(R.string.male_im_input_hint)
                ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.male_im_input_hint)
        } else {
            dataBinding.bottomLayout.dataBinding.editTv.hint = ""
        }
    }


    /**
     * Applies one conversation's intent to views and state; it is called from initView and, after
     * a reset, from onNewIntent. A null intent, or a missing or wrongly typed "conversation_type",
     * finishes the activity and returns before the views are configured.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            supportFinishAfterTransition()
            return
        }
        // The !! makes a missing "account" extra throw NullPointerException instead of finishing
        // the activity.
        account = intent.getStringExtra("account")!!
        val uid = intent.getStringExtra("uid")
        source = intent.getStringExtra("source")
        val serializableExtra = intent.getSerializableExtra("conversation_type")
        if (serializableExtra == null || serializableExtra !is ConversationType) {
            supportFinishAfterTransition()
            return
        }
        type = serializableExtra
        titleBinding.rightButton.setImageResource(R.drawable.ic_im_wallet)
        dataBinding.bottomLayout.account = account
        dataBinding.bottomLayout.type = type
        // A uid made only of digits becomes the target id. Any other value, or a null uid, leaves
        // every target-dependent setup skipped and this.uid null (onNewIntent clears it first), so
        // chat condition and reply income are not requested for it.
        val intTarget = uid?.let { if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) it else null }
        // For example "12345" passes, while "" and "12a" give null and skip the dialogs below.
        if (intTarget != null) {
            dataBinding.bottomLayout.targetId = intTarget

            //初始化输入框View
            val context = dataBinding.bottomLayout.context
            // The gift and call dialogs are rebuilt for each target and tied to both the account
            // string and the numeric id.
            dataBinding.bottomLayout.giftDialog = GiftDialog(context, ConversationMenuListener(dataBinding.bottomLayout), "Chat", 1).also { it.targetAccount = account }
            dataBinding.bottomLayout.callDialog = ImCallDialog(context, 0, intTarget, account)
            // A digits-only string too long for a Long, such as twenty digits, makes toLong()
            // throw NumberFormatException.
            val targetId = intTarget.toLong()
            // The avatar tip is posted 1500 ms later, and only while the pendant button is
            // visible; onNewIntent makes it visible again before this check.
            if (dataBinding.bottomLayout.dataBinding.imPendantBtn.visibility == View.VISIBLE) {
                dataBinding.bottomLayout.dataBinding.imPendantBtn.postDelayed(ImAvatarTipTask(dataBinding.bottomLayout.dataBinding.imPendantBtn), 1500)
            }
            dataBinding.bottomLayout.avatarFrameDialog = AvatarFrameDialog(context, targetId, "Me", AvatarFrameListener(context))
        }

        // Restricted conversations are non-P2P chats, the system helper, or a pro account. The
        // system helper loses the whole input bar. The others lose the gift button, show the tip
        // and hint layouts, and get the quick reply view when non-P2P. Pro accounts also get
        // INVISIBLE media buttons, which keep their space in the layout.
        if (type != ConversationType.P2P || IMCore.getInstance().isSystemHelper(account) || IMCore.getInstance().isProAccount(account)) {
            if (IMCore.getInstance().isSystemHelper(account)) {
                //系统大助手不能输入任何内容
                dataBinding.bottomLayout.visibility = View.GONE
            } else {
                dataBinding.bottomLayout.dataBinding.imGiftBtn.visibility = View.GONE;
                dataBinding.tipLayout.visibility = View.VISIBLE;
                dataBinding.hintLayout.visibility = View.VISIBLE;
                if (type != ConversationType.P2P) {
                    dataBinding.quickReplyView.visibility = View.VISIBLE
                }
                if (IMCore.getInstance().isProAccount(account)) {
                    dataBinding.bottomLayout.dataBinding.imCallBtn.visibility = View.INVISIBLE;
                    dataBinding.bottomLayout.dataBinding.imPhotoBtn.visibility = View.INVISIBLE;
                    dataBinding.bottomLayout.dataBinding.imEmojiBtn.visibility = View.INVISIBLE;
                    dataBinding.bottomLayout.dataBinding.imPendantBtn.visibility = View.INVISIBLE;
                    dataBinding.bottomLayout.dataBinding.imAudioBtn.visibility = View.INVISIBLE;
                }
            }
        }
        // Animation callbacks from the SVGA view go straight to the view model.
        dataBinding.svgaImg.setCallback(viewModel)
        // A fresh adapter replaces any earlier one on each call and is bound to the RecyclerView
        // passed in.
        adapter = ConversationAdapter(this, dataBinding.recyclerview)
        if (intTarget != null) {
            this.uid = intTarget
            // A digits-only uid above Int.MAX_VALUE, e.g. "3000000000", leaves positionTag null,
            // even though the toLong() calls here accept it.
            adapter?.positionTag = intTarget.toIntOrNull()
            dataBinding.intimacyView.toUid = intTarget.toLong()
        }
        insufficientBalanceDialog = InsufficientBalanceDialog(this, ImMessageDialogCallback(), "imMassage")
        // Uses the same restriction test as above. Restricted chats hide the wallet and more
        // buttons, and other chats show them, so this also undoes a previous restricted chat.
        if (type != ConversationType.P2P || IMCore.getInstance().isSystemHelper(account) || IMCore.getInstance().isProAccount(account)) {
            titleBinding.rightButton.visibility = View.INVISIBLE
            titleBinding.moreButton.visibility = View.INVISIBLE
        } else {
            titleBinding.rightButton.visibility = View.VISIBLE
            titleBinding.moreButton.visibility = View.VISIBLE
        }
        // IMCore is told which account and type are open, its unread count for them is cleared,
        // and its local data is pulled into the view model.
        viewModel?.let {
            it.account = account
            it.type = type
            IMCore.getInstance().clearUnread(account, type)
            IMCore.getInstance().setChattingAccount(account, type)
            IMCore.getInstance().pullOtherLocalData(account, it)
        }
        viewModel?.loadMineByAccount(account)
        // Opening the system helper logs a page "show" event.
        if (IMCore.getInstance().isSystemHelper(account)) {
            AliyunLogUtil.addEntityLog("IMAssistant_Page", StatEntity("show"))
        }
        // Quick replies scroll horizontally and target the account string, not the numeric uid;
        // they are hidden for the system helper.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        dataBinding.quickReplyRecycler.layoutManager = layoutManager
        quickReplyAdapter = QuickReplyAdapter(this,isGroup = false)
        quickReplyAdapter?.targetId = account
        dataBinding.quickReplyRecycler.adapter = quickReplyAdapter
        dataBinding.quickReplyRecycler.visibility = if (IMCore.getInstance().isSystemHelper(account)) View.GONE else View.VISIBLE
    }

    /**
     * Issues the loads for the current conversation using the account, type, uid and adapter that
     * handleIntent left behind, so it must run after handleIntent.
     */
    private fun requestData() {
        viewModel?.loadMessages(account = account, type = type, item = adapter?.getFirstMessage())
        // loadUserRelation is called even when uid is null.
        viewModel?.loadUserRelation(uid);
        // Reads account only so its initialization is checked
        if (viewModel != null) account
        viewModel?.let { viewModel ->
            val uid = uid
            if (!uid.isNullOrEmpty()) {
                // The chat condition result is delivered to the view model through
                // ChatConditionCallback.
                ImRequest.getInstance().getChatCondition(uid, ChatConditionCallback(viewModel))
            }
        }
        viewModel?.let { viewModel ->
            val uid = uid
            if (!uid.isNullOrEmpty()) {
                val request = ImRequest.getInstance()
                val callback = ChatReplyIncomeCallback(viewModel)
                // The reply-income call reuses the chat-condition request message with only toUid
                // set, packed as a protobuf Any into the common request; uid "12345" becomes toUid
                // 12345L.
                val builder = MessageApp.ChatConditionReq.newBuilder()
                // toLong() throws on a non-numeric or empty uid. Values set by handleIntent are
                // digits-only and non-empty.
                builder.setToUid(uid.toLong())
                val commonRequest = request.getCommonRequest(ProtoAny.pack(builder.build()))
                request.doRequest(DraleRelHttp.getInstance().httpService(ImRequest.ImApi::class.java).getChatReplyIncome(commonRequest.build()), callback)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the addGlobalListener call in initView.
        EventBus.removeListener(mListener)
    }

    /**
     * Reacts only to "event_avatar_frame" payloads. While the activity is not finishing and
     * account is non-empty, it reloads the user's own data for the current account.
     */
    override fun onEvent(dispatcher: Any, data: Any?) {
        if (data is EventBus.EventPayload) {
            if (data.eventName == "event_avatar_frame" && !isFinishing && account.isNotEmpty()) {
                viewModel?.loadMineByAccount(account)
            }
        }
    }

    companion object {
        // Placeholder constants the listeners read into unused locals.
        @JvmField
        val initialFlag = 0
        const val DEFAULT_INT = 0

        @JvmStatic
        fun start(source: String, uid: String, account: String, type: ConversationType, context: Context) {
            try {
                val intent = Intent(context, ConversationActivity::class.java)
                intent.putExtra("account", account)
                intent.putExtra("uid", uid)
                intent.putExtra("conversation_type", type)
                intent.putExtra("source", source)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * A new intent whose account equals the current one, compared case-sensitively, is ignored
     * entirely, including its uid, type and source. A null intent or a missing account throws at
     * the !!.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val account = intent?.getStringExtra("account")!!
        if (!this.account.equals(account, ignoreCase = false)) {
            // When switching to another account, state is reset to the defaults handleIntent
            // expects before it reapplies restrictions. Its hide-only branches never re-show
            // buttons, so they must be made visible first.
            adapter?.run {
                // Clearing the messages and positionTag means the new conversation starts empty,
                // and a uid that is not numeric leaves positionTag null.
                messages.clear()
                positionTag = null
            }
            uid = null
            titleBinding.titleText.text = ""

            dataBinding.bottomLayout.run {
                dataBinding.imGiftBtn.visibility = View.VISIBLE
                dataBinding.imCallBtn.visibility = View.VISIBLE
                dataBinding.imPhotoBtn.visibility = View.VISIBLE
                dataBinding.imEmojiBtn.visibility = View.VISIBLE
                dataBinding.imPendantBtn.visibility = View.VISIBLE
                dataBinding.imAudioBtn.visibility = View.VISIBLE
                this@ConversationActivity.dataBinding.tipLayout.visibility = View.GONE
                this@ConversationActivity.dataBinding.hintLayout.visibility = View.GONE
                visibility = View.VISIBLE
                postInvalidate()
            }
            // handleIntent does not touch these three views, so they stay hidden after it returns.
            dataBinding.intimacyView.visibility = View.GONE
            dataBinding.incomeHintLayout.visibility = View.GONE
            dataBinding.recordAudioView.visibility = View.GONE
            // handleIntent runs before requestData, so the new adapter, uid and type are in place
            // for the loads.
            handleIntent(intent)
            requestData()
        }
    }

    override fun onPause() {
        super.onPause()
        dataBinding.bottomLayout.onRecordMove(-1f)
    }

    override fun onResume() {
        super.onResume()
        // Sends a receipt for the item at itemCount - 1 when messages is non-empty, and null
        // otherwise; a null adapter also yields null.
        viewModel?.sendReadReceipt(adapter?.run { if (messages.size > 0) messages[itemCount - 1] else null })
    }

    override fun isFullActivity() = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val top = dataBinding.bottomLayout.top
        // Only an ACTION_DOWN above the bottom layout's top edge hides the keyboard. The event is
        // always passed on, so the touched views still receive it.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN && ev.y < top) {
            dataBinding.bottomLayout.hideKeyboard()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onStop() {
        super.onStop()
        // Both guides are dismissed and cleared when the page stops, so neither stays referenced
        // afterwards.
        GuideManager.currentGuide?.dismiss()
        GuideManager.currentGuide = null
        GuideManager.pendingGuide?.dismiss()
        GuideManager.pendingGuide = null
    }

    override fun finish() {
        // Logs the time on the page in whole seconds, along with the intimacy score and the
        // source; for example, 125400 ms gives "125". The isInitialized check skips the log when
        // finish runs before initView has inflated the bindings.
        if (this::dataBinding.isInitialized) AliyunLogUtil.addEntityLog("Message_Room", StatEntity("show", sub_type = ((System.currentTimeMillis() - startTime) / 1000).toString(), sub_id = dataBinding.intimacyView.score, refer = source!!))
        super.finish()
        // After super.finish, the adapter's audio player loses its callback and is stopped, so
        // playback does not continue once the page is finishing.
        adapter?.let {
            it.audioPlayer.callback = null
            it.audioPlayer.stop()
        }
    }

    override fun onFinished() {
        // Forwards the dynamic view's finished signal to the view model.
        viewModel?.onFinished()
    }

}
