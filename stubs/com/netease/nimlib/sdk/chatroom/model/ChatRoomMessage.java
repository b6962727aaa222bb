// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** A message of a chat room (session type ChatRoom, session id = room id). */
public interface ChatRoomMessage extends IMMessage {
}
