// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.g.a;

/** SDK-internal string helper the app's outlined helpers call. */
public class c_2 {
    /** The value as text; null becomes the empty string. */
    public static String a(String value) {
        return value == null ? "" : value;
    }
}
