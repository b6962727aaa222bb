// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.uinfo.model;

/** Name and avatar of an account. */
public interface UserInfo {
    String getAccount();

    String getName();

    String getAvatar();
}
