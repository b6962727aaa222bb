/*
 * Finishes a NIM send for one message. On success it marks both the app-side IMMsg and the NIM
 * IMMessage as sent; on a failure or an exception it marks both as failed. It then saves the NIM
 * status through the message service and tells the optional listener.
 */
package im.callback

import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.type.MessageStatusType
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class MessageSendCallback(
    val message: IMMsg<Any>,
    val yxMessage: IMMessage,
    var listener: SendResultListener?
) : RequestCallback<Void> {

    interface SendResultListener {
        fun onSendSuccess(msg: IMMsg<Any>, yxMsg: IMMessage)
        fun onSendFailed(code: Int, msg: IMMsg<Any>, yxMsg: IMMessage)
    }

    override fun onSuccess(data: Void?) {
        yxMessage.status = MsgStatusEnum.success
        message.messageStatusType = MessageStatusType.success
        NIMSDK.getMsgService().updateIMMessageStatus(yxMessage)
        listener?.onSendSuccess(message, yxMessage)
    }

    override fun onFailed(code: Int) {
        yxMessage.status = MsgStatusEnum.fail
        message.messageStatusType = MessageStatusType.fail
        NIMSDK.getMsgService().updateIMMessageStatus(yxMessage)
        listener?.onSendFailed(code, message, yxMessage)
    }

    override fun onException(exception: Throwable?) {
        yxMessage.status = MsgStatusEnum.fail
        message.messageStatusType = MessageStatusType.fail
        NIMSDK.getMsgService().updateIMMessageStatus(yxMessage)
        // An exception is passed on as a failure whose code is the exception's hash, or 0 when no
        // exception object arrived.
        listener?.onSendFailed(exception?.hashCode() ?: 0, message, yxMessage)
    }

}
