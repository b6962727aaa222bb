/*
 * Response handler for a fail-feedback request. It decodes the response's data payload as a
 * FailFeedbackRes and does nothing on success or failure. The ImRequest given to the constructor
 * is not stored.
 */
package im.request;

import app.common.session.LoginAwareResponse;
import com.solrilix.dralerel.im.network.ImRequest;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import dralerel_im.MessageApp;

public class FailFeedbackCallback extends LoginAwareResponse {
    public FailFeedbackCallback(ImRequest cancel) {
    }

    @Override
    public void onSuccess(GeneratedMessageV3 res) {
    }

    @Override
    public void onFailed(int code, String msg) {

    }

    @Override
    public GeneratedMessageV3 onDataReady(Object obj) throws InvalidProtocolBufferException {
        // The object must be a Common.Response. Its data value's bytes are parsed, and malformed
        // bytes raise InvalidProtocolBufferException.
        return MessageApp.FailFeedbackRes.parseFrom(((Common.Response) obj).getData().getValue());
    }
}
