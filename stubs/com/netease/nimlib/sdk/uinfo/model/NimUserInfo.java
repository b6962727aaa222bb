// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

/** Profile of an account, as far as the process has seen it (message extensions, chat room entry). */
public interface NimUserInfo extends UserInfo {
    GenderEnum getGenderEnum();

    /** yyyy-MM-dd, or null. */
    String getBirthday();

    /** A JSON object string. */
    String getExtension();
}
