// Stand-in written for this app for com.facebook.loginsdk.LoginSdk, which is in no served Facebook
// SDK: the app only implements its listener, with no members.
package com.facebook.loginsdk;

public final class LoginSdk {

    private LoginSdk() {
    }

    public interface LoginSdkListener {
    }
}
