/*
 * A shared, stateless listener that opens the task page from whatever activity ActivityTracker
 * reports as topmost.
 */
package app.chat.invite.call;

import android.view.View;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.task.NewTaskPageActivity;

import app.common.lifecycle.ActivityTracker;

public final class InviteTaskClick implements View.OnClickListener {

    public static final InviteTaskClick instance = new InviteTaskClick();

    @Override
    public final void onClick(View view) {
        BaseActivity topActivity = ActivityTracker.Holder.instance.getTopActivity();
        // If no activity is tracked as on top, the tap is dropped silently.
        if (topActivity != null) {
            NewTaskPageActivity.launch(topActivity);
        }
    }
}
