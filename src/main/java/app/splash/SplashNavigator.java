/*
 * Leaves the splash screen. A logged-in user is sent to MainActivity unless the splash activity is
 * already finishing; otherwise the login screen opens. The splash activity is finished in every
 * case.
 */
package app.splash;

import android.content.Intent;

import app.common.util.CommonUtils;
import app.login.LoginManager;

import com.solrilix.dralerel.SplashActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.MainActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigator implements Runnable {

    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // LoginManager.getInstance() must not return null, or a NullPointerException is thrown
        // before any navigation.
        Objects.requireNonNull(LoginManager.getInstance());
        boolean isUserLogin = User.getInstance().isLogin();
        if (isUserLogin) {
            if (!activity.isFinishing()) {
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
        } else {
            CommonUtils.openLogin(activity);
        }
        activity.finish();
    }

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }
}
