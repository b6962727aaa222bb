package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.solrilix.dralerel.SplashActivity;
import com.solrilix.dralerel.login.LoginActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The request layer: a login the server no longer accepts ends the session (LoginAwareResponse's failure path). */
public class RequestTest extends AppTestCase {

    @Test
    public void aLoginTheServerRejectsSendsTheUserBackToLogin() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
        // a stored login whose token the server has never given out (e.g. from before a password change)
        User.saveUserInfo(loginWithProfile("600100300").toBuilder().setAuthToken("no-longer-valid").build());
        Activity main = next(launch());
        assertEquals(MainActivity.class, main.getClass());
        // the main screen's first requests are answered 401: the app ends the session, and the next start asks to log in
        await("the logout", () -> !User.getInstance().isLogin());
        assertEquals(LoginActivity.class, next(launch()).getClass());
    }
}
