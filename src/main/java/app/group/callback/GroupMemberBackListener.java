/*
 * Closes the group member screen when the back control is clicked, by calling finish on the
 * activity given at construction; a null activity makes the click throw instead.
 */
package app.group.callback;

import android.view.View;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.ghost.ui.GroupMemberActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberBackListener implements View.OnClickListener {
    public final GroupMemberActivity activity;

    public GroupMemberBackListener(GroupMemberActivity groupMemberActivity) {
        this.activity = groupMemberActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity groupMemberActivity = this.activity;
        Intrinsics.checkNotNullParameter(groupMemberActivity, "this$0");
        groupMemberActivity.finish();
    }
}
