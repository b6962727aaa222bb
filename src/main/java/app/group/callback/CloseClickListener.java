/*
 * Closes the publishing screen on click. The listener holds the activity it was built with and
 * calls finish on it, failing fast first if that reference is null.
 */
package app.group.callback;

import android.view.View;

import com.solrilix.dralerel.ghost.ui.PublishGroupChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final PublishGroupChatActivity activity;

    public CloseClickListener(PublishGroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
