// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

/** Chat rooms; messages of an entered room reach ChatRoomServiceObserver. */
public interface ChatRoomService {
    InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount);
}
