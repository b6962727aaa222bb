// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.msg.attachment;

/** Turns a custom attachment's JSON back into the app's attachment object. */
public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
