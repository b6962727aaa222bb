/*
 * Receives either a parsed login response with the server timestamp, or an error code.
 */
package app.login;

import dralerel_user.Login;

public interface LoginCallback {
    void onLoginSuccess(Login.LoginResq resq, Long serverTs);
    void onLoginFailed(int errorCode);
}
