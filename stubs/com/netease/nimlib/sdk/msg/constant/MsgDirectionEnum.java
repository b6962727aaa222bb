// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.msg.constant;

/** Out: sent by the logged-in account; In: received. */
public enum MsgDirectionEnum {
    Out,
    In
}
