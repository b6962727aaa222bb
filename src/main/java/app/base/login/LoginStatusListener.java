package app.base.login;

/**
 * Follows the user's login: which sign-in button was tapped (loginType 1 or 2), a completed
 * login and a logout.
 */
public interface LoginStatusListener {
    void onLoginClick(int loginType);

    void onLoginSuccess();

    void onLogout();
}
