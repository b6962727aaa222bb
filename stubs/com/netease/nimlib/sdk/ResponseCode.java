// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk;

/** Status codes handed to request callbacks; RES_EXCEPTION is the one an exception gives. */
public final class ResponseCode {
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
