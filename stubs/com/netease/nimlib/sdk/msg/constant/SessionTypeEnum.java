// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.msg.constant;

/** Kind of conversation a message belongs to. */
public enum SessionTypeEnum {
    None,
    P2P,
    Team,
    SUPER_TEAM,
    ChatRoom
}
