/*
 * Handles the delete-audio tap on the publish screen: it logs a Moment_Publish_AudioDel click
 * event, then hides the audio part through setAudioVisible(false).
 */
package app.dynamic.publish;

import android.view.View;

import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAudioClickListener implements View.OnClickListener {
    public final PublishDynamicActivity activity;

    public DeleteAudioClickListener(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The event is logged before the audio is hidden, so the click is recorded even if hiding
        // throws.
        AliyunLogUtil.INSTANCE.addEntityLog(
                "Moment_Publish_AudioDel",
                new StatEntity("click")
        );
        activity.setAudioVisible(false);
    }
}
