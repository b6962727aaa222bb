/*
 * Passes a parsed login response, plus the owning request callback's server timestamp read at run
 * time, to that owner's LoginCallback; it does nothing when the callback is null.
 */
package app.login;

import dralerel_user.Login;

public class LoginResultDispatcher implements Runnable {
    public final LoginRequestCallback owner;
    public final Login.LoginResq resq;

    public LoginResultDispatcher(LoginRequestCallback owner, Login.LoginResq resq) {
        this.owner = owner;
        this.resq = resq;
    }

    @Override
    public void run() {
        LoginCallback callback = owner.callback;
        if (callback != null) {
            callback.onLoginSuccess(resq, owner.serverTimeStamp);
        }
    }
}
