/*
 * Shows the unread badge on the group main screen when the observed count is above zero, and hides
 * it otherwise.
 */
package app.group.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.ghost.ui.GroupMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMainUnreadObserver implements Observer {
    public final GroupMainActivity activity;

    public GroupMainUnreadObserver(GroupMainActivity groupMainActivity) {
        this.activity = groupMainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        GroupMainActivity groupMainActivity = this.activity;
        Long count = (Long) obj;
        Intrinsics.checkNotNullParameter(groupMainActivity, "this$0");
        // A null count throws here, so the observed value must not be null. Zero and negative
        // counts both hide the badge.
        Intrinsics.checkNotNullExpressionValue(count, "it");
        if (count.longValue() > 0) {
            // The count is shown in full with no cap, so 1200 is displayed as "1200".
            groupMainActivity.getBinding().unreadCount.setText(String.valueOf(count.longValue()));
            groupMainActivity.getBinding().unreadCount.setVisibility(View.VISIBLE);
            return;
        }
        // GONE, not INVISIBLE, so the hidden badge takes no layout space.
        groupMainActivity.getBinding().unreadCount.setVisibility(View.GONE);
    }
}
