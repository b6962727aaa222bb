/*
 * Starts a new post from a topic page. It logs a TagMoment_tagpage_publish click with the topic's
 * tagId and the current user id, stores tagId in the static TopicDynamicActivity.selectedTagId,
 * then opens the publish screen.
 */
package app.dynamic.publish;

import android.content.Intent;
import android.view.View;

import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity;
import com.solrilix.dralerel.dynamic.ui.TopicDynamicActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import app.util.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PublishTopicClickListener implements View.OnClickListener {
    public final TopicDynamicActivity activity;

    public PublishTopicClickListener(TopicDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TopicDynamicActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AliyunLogUtil.INSTANCE.addEntityLog("TagMoment_tagpage_publish", new StatEntity("click", "", "", activity.tagId, AppHelper.getCurrentUserId()));
        // The tag travels through this static field rather than the intent, which carries no
        // extras, so the field must be set before startActivity.
        TopicDynamicActivity.selectedTagId = activity.tagId;
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivity(new Intent(activity, PublishDynamicActivity.class));
    }
}
