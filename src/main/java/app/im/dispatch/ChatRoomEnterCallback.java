/*
 * Adapts the SDK's chat-room enter request callback to a ChatRoomListener. Success forwards the
 * enter result data; failure forwards the SDK code. The owner argument is accepted but not stored.
 */
package app.im.dispatch;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import im.callback.ChatRoomListener;

public class ChatRoomEnterCallback implements RequestCallback<EnterChatRoomResultData> {
    /**
     * May be null; each callback method checks it and then does nothing.
     */
    public final ChatRoomListener callback;

    public ChatRoomEnterCallback(SessionListenerImpl owner, ChatRoomListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(EnterChatRoomResultData param) {
        if (callback != null) callback.onChatRoomEntered(param);
    }

    @Override
    public void onFailed(int code) {
        if (callback != null) callback.onChatRoomStatus(code);
    }

    @Override
    public void onException(Throwable exception) {
        // An exception is reported with the SDK's generic exception status code.
        if (callback != null) callback.onChatRoomStatus(ResponseCode.RES_EXCEPTION);
    }
}
