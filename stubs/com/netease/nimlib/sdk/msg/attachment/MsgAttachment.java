// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.msg.attachment;

/** Content of a non-text message; toJson is its stored and transmitted form. */
public interface MsgAttachment {
    String toJson(boolean send);
}
