/*
 * On click, toggles the sync-to-moment button on the publish group chat screen and logs a
 * group_to_moment click whose value is "1" or "0".
 */
package app.group.callback;

import android.view.View;

import com.solrilix.dralerel.ghost.ui.PublishGroupChatActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import kotlin.jvm.internal.Intrinsics;

public final class MomentShareClickListener implements View.OnClickListener {
    public final PublishGroupChatActivity activity;

    public MomentShareClickListener(PublishGroupChatActivity publishGroupChatActivity) {
        this.activity = publishGroupChatActivity;
    }

    @Override
    public final void onClick(View view) {
        PublishGroupChatActivity publishGroupChatActivity = this.activity;
        Intrinsics.checkNotNullParameter(publishGroupChatActivity, "this$0");
        // The new state is the inverse of the flag read just before, so each click flips it, for
        // example from true to false.
        boolean isSelected = publishGroupChatActivity.getBinding().syncDynamicBtn.isSelected();
        publishGroupChatActivity.getBinding().syncDynamicBtn.setSelected(!isSelected);
        // The logged value reads view.isSelected(), not the toggled syncDynamicBtn state. The two
        // only agree when the clicked view is syncDynamicBtn itself.
        AliyunLogUtil.INSTANCE.addEntityLog("group_to_moment", new StatEntity("click", "", view.isSelected() ? "1" : "0"));
    }
}
