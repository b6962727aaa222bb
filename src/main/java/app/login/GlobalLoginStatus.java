/*
 * Implements the login status listener by writing one log line per event (a login click, a
 * successful login, a logout); each handler is synchronized on the instance and keeps no state.
 */
package app.login;

import app.base.login.LoginStatusListener;
import app.util2.Logger;

public class GlobalLoginStatus implements LoginStatusListener {

    public static volatile GlobalLoginStatus instance;

    @Override
    public synchronized void onLoginClick(int loginType) {
        //点击登录
        Logger.log("GlobalLoginStatus", "onClickLogin() called");

    }

    @Override
    public synchronized void onLoginSuccess() {
        //登录成功
        Logger.log("GlobalLoginStatus", "loginSuccess() called");

    }

    @Override
    public synchronized void onLogout() {
        //退出登录
        Logger.log("GlobalLoginStatus", "logOut() called");

    }
}
