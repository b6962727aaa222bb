// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk;

/**
 * Online status of the IM account. The app dispatches on the ordinal (1 logged out, 6 logged in,
 * 7/8/11 must log in again, 9 forbidden), so the order of the constants is fixed.
 */
public enum StatusCode {
    INVALID(0, "invalid"),
    UNLOGIN(1, "not logged in"),
    NET_BROKEN(2, "network broken"),
    CONNECTING(3, "connecting"),
    LOGINING(4, "logging in"),
    SYNCING(5, "syncing"),
    LOGINED(6, "logged in"),
    KICKOUT(7, "kicked out"),
    KICK_BY_OTHER_CLIENT(8, "kicked by another client"),
    FORBIDDEN(9, "forbidden"),
    VER_ERROR(10, "version error"),
    PWD_ERROR(11, "wrong account or token");

    private final int value;
    private final String desc;

    StatusCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
