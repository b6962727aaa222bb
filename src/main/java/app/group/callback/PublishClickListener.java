package app.group.callback;

import android.view.View;

import com.solrilix.dralerel.ghost.model.GhostRequest;
import com.solrilix.dralerel.ghost.ui.PublishGroupChatActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Create-team button: only when text has been entered it logs, shows loading and sends the trimmed
 * text and the selected flag.
 */
public final class PublishClickListener implements View.OnClickListener {
    public final PublishGroupChatActivity activity;

    public PublishClickListener(PublishGroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PublishGroupChatActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.hasText) {
            AliyunLogUtil.INSTANCE.addEntityLog("TextGroup_create_enter", new StatEntity("click"));
            this$0.showLoading();
            boolean selected = this$0.getBinding().syncDynamicBtn.isSelected();
            // The input text is trimmed before sending; the same string is also handed to the
            // callback.
            String N = StringsKt.trim(String.valueOf(this$0.getBinding().signContent.getText())).toString();
            GhostRequest.INSTANCE.createTeam(N, selected, new CreateTeamCallback(this$0, N, selected));
        }
    }
}
