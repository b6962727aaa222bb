/*
 * Logs the user out from the settings screen and returns to the login screen. The session is ended
 * first. Then the login activity starts in a fresh task, a success toast appears, and the settings
 * activity finishes.
 */
package app.mine.callbacks;

import android.content.Intent;
import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.login.LoginActivity;
import com.solrilix.dralerel.mine.ui.SettingsActivity;
import com.solrilix.dralerel.widget.BunToast;

import app.login.LoginManager;

import java.util.Objects;

public final class LogoutClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public LogoutClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        Objects.requireNonNull(settingsActivity);
        LoginManager.getInstance().logout();
        // The intent is built from the application context, but the start still goes through the
        // settings activity.
        Intent intent = new Intent(settingsActivity.getApplicationContext(), LoginActivity.class);
        // A new task replaces the old one, so back cannot return to logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        settingsActivity.startActivity(intent);
        BunToast.showShort(R.string.log_out_succeed);
        settingsActivity.finish();
    }
}
