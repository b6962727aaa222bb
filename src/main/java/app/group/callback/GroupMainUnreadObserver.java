package app.group.callback;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.ghost.ui.GroupMainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the unread count badge. Counts above zero are shown as the number, and zero or negative
 * counts hide the badge.
 */
public final class GroupMainUnreadObserver implements Observer {
    public final GroupMainActivity activity;

    public GroupMainUnreadObserver(GroupMainActivity groupMainActivity) {
        this.activity = groupMainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        GroupMainActivity groupMainActivity = this.activity;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(groupMainActivity, "this$0");
        // A null count fails this check and throws.
        Intrinsics.checkNotNullExpressionValue(l, "it");
        if (l.longValue() > 0) {
            groupMainActivity.getBinding().unreadCount.setText(String.valueOf(l.longValue()));
            groupMainActivity.getBinding().unreadCount.setVisibility(0);
            return;
        }
        // 8 is View.GONE, so the hidden badge takes no layout space. The 0 used above is
        // View.VISIBLE.
        groupMainActivity.getBinding().unreadCount.setVisibility(8);
    }
}
