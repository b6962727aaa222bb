// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.UserService;

/** Short getters for the services NIMClient.getService hands out (observer services: getService only). */
public class NIMSDK {
    public static MsgService getMsgService() {
        return NIMClient.getService(MsgService.class);
    }

    public static AuthService getAuthService() {
        return NIMClient.getService(AuthService.class);
    }

    public static UserService getUserService() {
        return NIMClient.getService(UserService.class);
    }
}
