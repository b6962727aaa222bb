/*
 * Shows a bottom sheet that lets the user start a voice or video call to one target, and checks
 * each attempt before any call is placed. A button click goes to startCall. It first checks the
 * intimacy stored earlier by setIntimacy and whether a call is already connected. It then fetches
 * the target's toll setting, compares the price with the user's gold, loads the target's local
 * profile and asks the server for a call token and channel before opening the chat screen. Each
 * outcome is reported through logCall as a numeric result, and most paths end by dismissing this
 * dialog.
 */
package app.im.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.common.lifecycle.ActivityTracker
import app.common.session.LoginAwareResponse
import app.belrilin.model.Gift
import app.gift.dialog.GiftDialog
import app.im.convert.IMCore
import im.callback.UserInfoListener
import app.ui.dialog.InsufficientBalanceDialog
import app.ui.dialog.LackOfIntimacyDialog
import app.ui.dialog.NewPayGoldHintDialog
import com.amigo.together.pw.R
import com.solrilix.dralerel.TYPE_VOICE
import com.solrilix.dralerel.chat.model.CallInvitationModel
import com.solrilix.dralerel.chat.model.CallLabel
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.chat.model.ChatStartHelper
import com.solrilix.dralerel.chatIsConnection
import com.solrilix.dralerel.databinding.DialogImCallBinding
import com.solrilix.dralerel.im.bean.IMUserInfo
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.utils.AppRemoteConfig
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common
import syvelin.AccountApp
import dralerel_live.Call

/**
 * source picks the analytics event family in logCall: 0 for the call board, any other value for
 * the profile page. toId is parsed with toLong() for the server requests, so it must be numeric.
 * toAccountId is the key for the profile lookup, the pro check and the gift and conversation
 * screens.
 */
class ImCallDialog(
    context: Context,
    val source: Int,
    val toId: String,
    val toAccountId: String
) : Dialog(context, R.style.bottom_enter_dialog) {

    private val binding: DialogImCallBinding
    /**
     * Starts at 0, so until setIntimacy is called a video attempt counts as locked. It only goes
     * ahead if CONDITION_LIMIT_INTIMACY is 0 or less or the target is a pro account.
     */
    private var intimacy: Float = 0f

    init {
        binding = DialogImCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the remote config check returns true for typeShowVideo, the video button and its
        // divider are removed, leaving only voice and cancel.
        if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowVideo)) {
            binding.vLine.visibility = View.GONE
            binding.videoButton.visibility = View.GONE
        }
        binding.cancelButton.setOnClickListener(DialogDismissClick())
        // Video and voice are passed to startCall as the literal types 1 and 2 through the inner
        // listener classes below.
        binding.videoButton.setOnClickListener(DialogTypeTwoClick())
        binding.voiceButton.setOnClickListener(DialogTypeOneClick())
    }


    // callType 2 is a voice call; any other value is a video call, which needs enough intimacy
    fun startCall(callType: Int, toId: String) {
        // The attempt goes ahead for the voice type, when intimacy reaches the limit, or when the
        // target is a pro account. The negated less-than lets an equal value pass: with a limit of
        // 10, an intimacy of 10 proceeds, while 9.5 falls to the lack-of-intimacy branch.
        if (callType == TYPE_VOICE || !(intimacy < IMCore.CONDITION_LIMIT_INTIMACY.toFloat()) || IMCore.getInstance().isProAccount(toAccountId)) {
            // An existing call stops the attempt with a toast, leaves this dialog open and logs
            // nothing.
            if (chatIsConnection) {
                BunToast.showLong(R.string.in_call_hint)
                return
            }
            MineRequest.getInstance().requestUserTollSetting(toId.toLong(), object : LoginAwareResponse<GeneratedMessageV3>() {
                override fun onDataReady(data: Any?): GeneratedMessageV3? {
                    // Unwraps the generic Common.Response and decodes its data bytes as the toll
                    // setting message, which onSuccess then casts back.
                    return AccountApp.GetUserTollSettingResponse.parseFrom((data as Common.Response?)?.data?.value);
                }

                override fun onSuccess(result: GeneratedMessageV3?) {
                    val response = result as AccountApp.GetUserTollSettingResponse?
                    val price = if (callType == TYPE_VOICE) response?.voicePrice else response?.videoPrice
                    // A missing response or price counts as unaffordable, and a balance equal to
                    // the price is enough. For example, 30 gold against a price of 30 proceeds,
                    // while 29 does not.
                    if (price == null || User.getInstance().goldNum < price) {   //余额不足
                        val eventName = if (callType == TYPE_VOICE) "imVoiceCall" else "imVideoCall"
                        // Users flagged isPayNewGold get the new-pay hint instead of the recharge
                        // prompt. The recharge prompt passes the same voice or video event name to
                        // the recharge page.
                        if (User.getInstance().isPayNewGold) {
                            NewPayGoldHintDialog(context, "imMassage").show()
                        } else {
                            InsufficientBalanceDialog(context, object : InsufficientBalanceDialog.InsufficientBalanceListener {
                                override fun onConfirm() {
                                    app.common.util.CommonUtils.openRecharge(context, eventName)
                                }
                            }, eventName).show()
                        }
                        // Result 2 marks an attempt blocked for lack of gold; the return also
                        // skips the result-0 log further down.
                        logCall(callType, toId, 2)
                        dismiss()
                        return
                    } else {
                        // The price read above is captured here and later passed to
                        // startChatActivity, so the chat screen gets the price seen at check time.
                        IMCore.getInstance().pullOtherLocalData(toAccountId, object : UserInfoListener {
                            override fun onUsersLoaded(o: Any?, list: List<IMUserInfo>?) {
                                // If no profile is found for the target, the attempt ends with
                                // only a dismiss.
                                if (list == null || list.isEmpty()) {
                                    dismiss()
                                } else {
                                    val nearUserInfo = list[0]
                                    // Maps the int type to the protocol enum with the same
                                    // voice-or-video rule used for the price.
                                    val callTypeResult = if (callType == TYPE_VOICE) Call.CallType.CALL_TYPE_VOICE else Call.CallType.CALL_TYPE_VIDEO
                                    ChatRequest.imCall(callTypeResult, toId.toLong(), (object : LoginAwareResponse<GeneratedMessageV3>() {
                                        override fun onDataReady(data: Any?): GeneratedMessageV3? {
                                            return Call.ImCallResp.parseFrom((data as Common.Response?)?.data?.value);
                                        }

                                        override fun onSuccess(result: GeneratedMessageV3?) {
                                            // A null reply still dismisses the dialog but opens no
                                            // chat screen.
                                            val resp = result as Call.ImCallResp?
                                            if (resp != null) {
                                                // The model takes its id from the dialog's own toId,
                                                // its display fields from the local profile, and its
                                                // token and channel from the server reply.
                                                val model = CallInvitationModel(
                                                    this@ImCallDialog.toId.toLong(),
                                                    nearUserInfo.avatar,
                                                    nearUserInfo.name,
                                                    nearUserInfo.age.toString(),
                                                    nearUserInfo.gender,
                                                    resp.token,
                                                    resp.channel,
                                                    toAccountId,
                                                    1,
                                                    callType,
                                                    2,
                                                    mutableListOf(),
                                                    true)
                                                // Each server state label is copied field by field
                                                // into a CallLabel, in reply order. A null or empty
                                                // list adds nothing.
                                                resp.toUserInfo.stateLabelList?.let {
                                                    if (it.size > 0) {
                                                        for (stateLabel in it) {
                                                            model.callLabelList.add(CallLabel(stateLabel.id, stateLabel.text, stateLabel.color, stateLabel.bgcolor))
                                                        }
                                                    }
                                                }
                                                ChatStartHelper.startChatActivity(model, context, price);
                                            }
                                            dismiss()
                                        }

                                        // A failed call request shows a generic status toast and
                                        // closes the dialog. Unlike a failed toll request, nothing
                                        // is logged here.
                                        override fun onFailed(i: Int, str: String?) {
                                            if (context != null) {
                                                BunToast.showLong(context.getString(R.string.call_status_4))
                                            }
                                            dismiss()
                                        }
                                    }));
                                }
                            }
                        });
                    }
                    // Result 0 is logged as soon as the price check passes. It does not reflect
                    // whether the profile lookup or the call request later succeed.
                    logCall(callType, toId, 0)
                }

                // A failed toll request logs the server's code as the result and leaves this
                // dialog open.
                override fun onFailed(code: Int, message: String?) {
                    //错误日志
                    logCall(callType, toId, code)
                }
            });
        } else {
            // The lack-of-intimacy prompt offers gifting on confirm and the chat conversation on
            // cancel. This dialog is dismissed right after showing it, so the prompt outlives it.
            LackOfIntimacyDialog(context, object : LackOfIntimacyDialog.IntimacyDialogListener {
                override fun onConfirm() {
                    // The gift sheet opens for the target account, but its callbacks are empty, so
                    // this code reacts to none of the gift actions.
                    GiftDialog(context, object : GiftDialog.GiftActionListener {
                        override fun onGiftSelected(index: Int, gift: Gift?) {}

                        override fun onGiftSend(index: Int, gift: Gift?) {}

                        override fun onGiftAskFor(index: Int, gift: Gift?) {}
                    }, "Chat", 1).apply {
                        this.targetAccount = toAccountId
                    }?.show()
                }

                override fun cancel() {
                    // The conversation opens only when some activity is tracked as current and
                    // both ids are non-empty.
                    ActivityTracker.instance.currentActivity()?.let {
                        if (this@ImCallDialog.toId.isNotEmpty() && toAccountId.isNotEmpty()) {
                            ConversationActivity.start("1", this@ImCallDialog.toId, toAccountId, ConversationType.P2P, context)
                        }
                    }
                }
            })?.show()
            dismiss()
            // Result 1 marks an attempt stopped for low intimacy.
            logCall(callType, toId, 1)
        }
    }

    /**
     * The result values used are 0 when the price check passed, 1 for low intimacy, 2 for not
     * enough gold, and otherwise the code from a failed toll request. The event name comes from
     * source and call type; for example, source 0 with a video call logs IMCall_Board_VideoCall.
     */
    private fun logCall(callType: Int, toId: String, result: Int) {
        val keyEvent: String
        if (source == 0) {
            keyEvent = if (callType == TYPE_VOICE) "IMCall_Board_VoiceCall" else "IMCall_Board_VideoCall"
        } else {
            keyEvent = if (callType == TYPE_VOICE) "ProfilePage_VoiceCall" else "ProfilePage_VideoCall"
        }
        AliyunLogUtil.addEntityLog(keyEvent, StatEntity("click", null, result.toString(), null, toId))
    }

    /**
     * Returns this so it can be chained before show(). The voice lock is always hidden, and the
     * video lock follows the same below-limit rule that startCall uses, without the pro-account
     * exemption.
     */
    fun setIntimacy(intimacy: Float): ImCallDialog {
        this.intimacy = intimacy
        binding.voiceLockImg.visibility = View.INVISIBLE
        if (this.intimacy < IMCore.CONDITION_LIMIT_INTIMACY.toFloat()) {
            binding.videoLockImg.visibility = View.VISIBLE
        } else {
            binding.videoLockImg.visibility = View.INVISIBLE
        }
        return this
    }

    /**
     * A show event is logged every time this runs, before the window layout is adjusted.
     */
    override fun show() {
        super.show()
        AliyunLogUtil.addEntityLog("IMCall_Board", StatEntity("show"))
        val dialogWindow = window
        if (dialogWindow != null) {
            // lp is the same live attributes object that is edited inside run. Assigning it back
            // pushes the full-width, content-height size to the window.
            val lp = dialogWindow.attributes
            dialogWindow.apply {
                attributes.run {
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setGravity(Gravity.BOTTOM)
                }
                attributes = lp
                setWindowAnimations(R.style.BottomPopupAnimation)
            }
        }
    }


    private inner class DialogDismissClick : View.OnClickListener {
        override fun onClick(v: View?) {
            dismiss()
        }
    }

    /**
     * Voice button handler: starts a call of type 2 to this dialog's target.
     */
    private inner class DialogTypeOneClick : View.OnClickListener {
        override fun onClick(v: View?) {
            startCall(2, toId)
        }
    }

    private inner class DialogTypeTwoClick : View.OnClickListener {
        override fun onClick(v: View?) {
            startCall(1, toId)
        }
    }
}
