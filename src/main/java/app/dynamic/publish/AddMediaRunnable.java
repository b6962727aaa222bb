/*
 * Adds one media item to the publish screen by passing it to the pilPublishDy view of the
 * activity's binding. The runnable holds the activity and the item and does the work only when
 * executed, so it can be posted and run later.
 */
package app.dynamic.publish;

import com.solrilix.dralerel.databinding.ActivityPublishDynamicBinding;
import com.solrilix.dralerel.dynamic.common.MediaBean;
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddMediaRunnable implements Runnable {
    public final PublishDynamicActivity activity;
    public final MediaBean media;

    public AddMediaRunnable(PublishDynamicActivity activity, MediaBean media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void run() {
        PublishDynamicActivity activity = this.activity;
        MediaBean media = this.media;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(media, "$bean");
        ActivityPublishDynamicBinding activityPublishDynamicBinding = activity.binding;
        // Intrinsics.throwUninitializedPropertyAccessException throws when the binding is not set, so the media is not added in that case.
        if (activityPublishDynamicBinding != null) {
            // The binding is read when the runnable runs, not at construction, so it uses whatever
            // binding the activity holds at that moment.
            activityPublishDynamicBinding.pilPublishDy.addMediaFile(media);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
