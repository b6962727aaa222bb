/*
 * Receives the SDK login outcome through RequestCallbackWrapper's single onResult hook. The
 * constructor keeps no reference to its owner.
 */
package app.im.dispatch;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class LoginRequestCallback extends RequestCallbackWrapper<LoginInfo> {

    public LoginRequestCallback(DefaultListenerImpl owner) {
    }

    // the login result is not used
    @Override
    public void onResult(int code, LoginInfo param, Throwable exception) {
    }
}
