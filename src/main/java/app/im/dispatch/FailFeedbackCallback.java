/*
 * Handles the result of a message that SendRetryCallback has already resent. On success it
 * re-reads the stored message by id and notifies and logs with code 0. On failure with code 403 it
 * first posts a protobuf FailFeedbackReq carrying the message id, wrapped in the common request.
 * In every case listeners are notified and the send is logged with the result code.
 */
package app.im.dispatch;

import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.network.ImRequest;
import com.google.protobuf.Any;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import common.Common;

import dralerel_im.MessageApp;

import im.callback.MessageSendCallback;

public class FailFeedbackCallback implements MessageSendCallback.SendResultListener {
    public final IMMsg msg;
    public final MessageManager owner;

    public FailFeedbackCallback(MessageManager owner, IMMsg msg) {
        this.owner = owner;
        this.msg = msg;

    }

    @Override
    public void onSendSuccess(IMMsg<Object> msg, IMMessage result) {
        // Looks up the message by the id captured at construction and falls back to the callback's
        // argument when nothing is found.
        IMMsg<Object> msg1 = owner.queryMessageByUuid(this.msg.getMessageId());
        if (msg1 != null) msg = msg1;
        owner.notifyListeners(0, msg);
        MessageManager.logSend(owner, 0, msg);
    }

    @Override
    public void onSendFailed(int errorCode, IMMsg<Object> msg, IMMessage message) {
        if (errorCode == 403) {
            // report the failed message id to the server
            ImRequest request = ImRequest.getInstance();
            String messageId = msg.getMessageId();
            MessageApp.FailFeedbackReq.Builder builder = MessageApp.FailFeedbackReq.newBuilder();
            builder.setMsgId(messageId);
            Common.Request.Builder commonRequest = request.getCommonRequest(Any.pack(builder.build()));
            // The response goes to im.request.FailFeedbackCallback, which is a different class
            // from this one despite the shared simple name.
            request.doRequest(DraleRelHttp.getInstance().httpService(ImRequest.ImApi.class).postFailFeedback(commonRequest.build()),
                    new im.request.FailFeedbackCallback(request));
        }
        owner.notifyListeners(errorCode, msg);
        MessageManager.logSend(owner, errorCode, msg);
    }
}
