package app.mine.callbacks;

import android.content.Intent;
import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.login.LoginActivity;
import com.solrilix.dralerel.mine.ui.SettingsActivity;
import com.solrilix.dralerel.widget.BunToast;

import app.login.LoginManager;

import java.util.Objects;

/**
 * Logs out and starts the login screen in a fresh task.
 */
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
        Intent intent = new Intent(settingsActivity.getApplicationContext(), LoginActivity.class);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10000000 + 0x8000), so
        // back cannot return to logged-in screens.
        intent.setFlags(268468224);
        settingsActivity.startActivity(intent);
        BunToast.showShort(R.string.log_out_succeed);
        settingsActivity.finish();
    }
}
