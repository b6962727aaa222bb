/*
 * Opens the at-user picker when the select button among the publish screen's tags is tapped; taps
 * on any other tag are ignored.
 */
package app.dynamic.publish;

import android.view.View;

import com.solrilix.dralerel.databinding.ActivityPublishDynamicBinding;
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity;
import com.solrilix.dralerel.widget.AtOtherTagViewGroup;

import app.ui.dialog.AtOtherListDialog;

import kotlin.jvm.internal.Intrinsics;

public final class TagClickListener implements AtOtherTagViewGroup.OnTagClickListener {
    public final PublishDynamicActivity activity;

    public TagClickListener(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTagClick(View view, AtOtherTagViewGroup.AtOtherBean it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!it.isSelectBtn) {
            return;
        }
        ActivityPublishDynamicBinding binding = activity.binding;
        if (binding != null) {
            // The dialog starts with the users already chosen in atvPbDy, and it reports its
            // selection to an AtOtherSelectCallback for the same activity.
            AtOtherListDialog dialog = new AtOtherListDialog(
                    activity,
                    binding.atvPbDy.getSelectResult()
            );
            // The listener is set before show, so a choice made in the dialog reaches the
            // callback.
            dialog.selectListener = new AtOtherSelectCallback(activity);
            dialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
