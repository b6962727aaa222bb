/*
 * Ends the group chat screen whenever the observed value changes, whatever that value is, using
 * the activity's finish-after-transition path so a return transition can play.
 */
package app.group.callback;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.ghost.ui.GroupChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishObserver implements Observer {
    public FinishObserver(GroupChatActivity activity) {
        this.activity = activity;
    }

    public final GroupChatActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.supportFinishAfterTransition();
    }
}
