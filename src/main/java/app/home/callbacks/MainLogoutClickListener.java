/*
 * Returns to the login screen when logout is clicked, leaving no earlier screens behind.
 */
package app.home.callbacks;

import android.content.Intent;
import android.view.View;

import com.solrilix.dralerel.login.LoginActivity;
import com.solrilix.dralerel.main.ui.MainActivity;

public final class MainLogoutClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainLogoutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK clears every activity in the task before LoginActivity starts,
        // so back cannot return to the main screen, and finish then closes this activity as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
