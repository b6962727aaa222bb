/*
 * Flips the activity's isPublic flag on each tap and swaps the addImage icon to match.
 */
package app.dynamic.publish;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.ActivityPublishDynamicBinding;
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnonymousToggleClickListener implements View.OnClickListener {
    public final PublishDynamicActivity activity;

    public AnonymousToggleClickListener(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The icon is chosen from the value before the flip: public gets ic_not_s_fillet and
        // non-public gets ic_s_fillet. Two taps therefore bring back both the first icon and the
        // first flag value.
        if (activity.isPublic) {
            ActivityPublishDynamicBinding activityPublishDynamicBinding = activity.binding;
            if (activityPublishDynamicBinding != null) {
                activityPublishDynamicBinding.addImage.setImageResource(R.drawable.ic_not_s_fillet);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ActivityPublishDynamicBinding activityPublishDynamicBinding2 = activity.binding;
            if (activityPublishDynamicBinding2 != null) {
                activityPublishDynamicBinding2.addImage.setImageResource(R.drawable.ic_s_fillet);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The flag is inverted only after the icon is set, so a missing binding throws before this
        // line and leaves isPublic unchanged.
        activity.isPublic = !activity.isPublic;
    }
}
