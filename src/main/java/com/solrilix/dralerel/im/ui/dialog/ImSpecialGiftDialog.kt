/*
 * Shows a centred, non-cancelable dialog offering the gift described by a ChatCondition (title,
 * text, image, name and coin price) and listens to IMCore's message send results while it is open.
 * The constructor fills the views and hooks the dialog to IMCore, and dismiss unhooks it. When a
 * sent message carries a GiftMessage whose id matches the offered gift, the outcome is logged and
 * the dialog closes. On a failure, the hosting ConversationActivity is finished as well.
 */
package com.solrilix.dralerel.im.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import app.util2.DisplayUtils
import app.im.convert.IMCore
import im.callback.IMMessageListener
import app.im.dialog.SpecialGiftCloseClick
import app.im.dialog.SpecialGiftSendClick
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogImSpecialGiftBinding
import com.solrilix.dralerel.im.bean.ChatCondition
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.custom.GiftMessage
import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

/**
 * 聊天专属礼物弹框
 */
class ImSpecialGiftDialog(
    mContext: Context?,
    yxAccount: String?,
    data: ChatCondition?
) : AppCompatDialog(mContext!!, R.style.go_lemon_dialog), IMMessageListener {
    @JvmField val binding: DialogImSpecialGiftBinding
    @JvmField var chatCondition: ChatCondition? = null
    @JvmField var yxAccount: String? = ""
    @JvmField val mContext: Context?

    init {
        // The layout is inflated and bound before setContentView, so the root passed there is the
        // same view that the texts and listeners below are set on.
        val view = layoutInflater.inflate(R.layout.dialog_im_special_gift, null, false)
        binding = DialogImSpecialGiftBinding.bind(view)
        this.mContext = mContext
        setContentView(binding.root)
        var window = window
        if (window != null) {
            val dm = context.resources.displayMetrics
            val width = dm.widthPixels
            window.setGravity(Gravity.CENTER)
            //设置窗口动画
            window.setWindowAnimations(R.style.go_lemon_dialog)
            val params = window.attributes
            // Width is the screen width less 50dp, so at density 3 a 1080px screen gives 1080 -
            // 150 = 930px; height follows the content.
            params.width = (width - DisplayUtils.dpToPx(context, 50))
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        // Neither back nor an outside tap closes it, so it closes through dismiss, which the send
        // callbacks below call on a matching gift.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.okBtn.setOnClickListener(SpecialGiftSendClick(this))
        binding.cancelBtn.setOnClickListener(SpecialGiftCloseClick(this))
        this.yxAccount = yxAccount
        chatCondition = data

        binding.tv1.text = data?.title
        binding.tv2.text = data?.content
        binding.giftImg.setImageURI(data?.gift?.gift_img)
        binding.giftName.text = "${data?.gift?.gift_name} x1"
        binding.goldText.text = data?.gift?.gift_coin.toString()
        // This call passes true and is paired with the call passing false in dismiss; until then
        // send results reach the callbacks below.
        IMCore.getInstance().setMessageSendListener(this, true)
    }

    /** A closed dialog takes no further send results: a later send of the same gift is not its own. */
    override fun dismiss() {
        IMCore.getInstance().setMessageSendListener(this, false)
        super.dismiss()
    }

    override fun onMessageFailed(message: Any?, code: Int) {
        val immsg = message as IMMsg<*>
        // Only a gift message whose id equals the offered gift's id is handled, so a text or a
        // different gift leaves the dialog open.
        if (immsg.msgAttachment is GiftMessage) {
            val giftId = (immsg.msgAttachment as GiftMessage).giftId
            if (giftId.equals(chatCondition?.gift?.gift_id)) {
                // A failed send is logged as a fail click, and the conversation screen is finished
                // when it hosts the dialog, before the dialog itself closes.
                AliyunLogUtil.addEntityLog(
                    "femaleHot_window_send",
                    statEntity = StatEntity(
                        event = "click",
                        type = "fail"
                    )
                )
                (mContext as? ConversationActivity)?.finish()
                dismiss()
            }
        }
    }

    override fun onMessageSuccess(message: Any?) {
        val immsg = message as IMMsg<*>
        if (immsg.msgAttachment is GiftMessage) {
            val giftId = (immsg.msgAttachment as GiftMessage).giftId
            if (giftId.equals(chatCondition?.gift?.gift_id)) {
                // Success is logged under the same event name as failure and is told apart only by
                // its type.
                AliyunLogUtil.addEntityLog(
                    "femaleHot_window_send",
                    statEntity = StatEntity(
                        event = "click",
                        type = "success"
                    )
                )
                dismiss()
            }
        }

    }

    override fun onMessageSending(message: Any?) {
    }

    override fun show() {
        // The show event is logged after the window appears.
        super.show()
        AliyunLogUtil.addEntityLog("femaleHot_window", statEntity = StatEntity(event = "show"))
    }
}
