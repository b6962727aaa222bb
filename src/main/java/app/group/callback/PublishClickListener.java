/*
 * Starts team creation from the publishing screen when its publish control is clicked and text has
 * been entered. It logs the click and shows loading. It then asks the request layer to create the
 * team with the trimmed text and the sync-dynamic selection.
 */
package app.group.callback;

import android.view.View;

import com.solrilix.dralerel.ghost.model.GhostRequest;
import com.solrilix.dralerel.ghost.ui.PublishGroupChatActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PublishClickListener implements View.OnClickListener {
    public final PublishGroupChatActivity activity;

    public PublishClickListener(PublishGroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Without text the click is ignored: no log is written, no loading is shown and no request
        // is sent.
        if (activity.hasText) {
            AliyunLogUtil.INSTANCE.addEntityLog("TextGroup_create_enter", new StatEntity("click"));
            activity.showLoading();
            boolean selected = activity.getBinding().syncDynamicBtn.isSelected();
            // The input text is trimmed before sending; the same string is also handed to the
            // callback.
            String name = StringsKt.trim(String.valueOf(activity.getBinding().signContent.getText())).toString();
            GhostRequest.INSTANCE.createTeam(name, selected, new CreateTeamCallback(activity, name, selected));
        }
    }
}
