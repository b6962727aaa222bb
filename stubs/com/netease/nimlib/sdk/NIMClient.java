// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.session.NimStore;

/** Entry point: init once from the Application, then look services up by their interface. */
public class NIMClient {
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        NimStore.get().init(context, loginInfo);
    }

    public static <T> T getService(Class<T> clazz) {
        return NimStore.get().service(clazz);
    }
}
