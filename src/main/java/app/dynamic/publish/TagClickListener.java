package app.dynamic.publish;

import android.view.View;

import com.solrilix.dralerel.databinding.ActivityPublishDynamicBinding;
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity;
import com.solrilix.dralerel.widget.AtOtherTagViewGroup;

import app.ui.dialog.AtOtherListDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the mention picker when the select button among the tags is tapped.
 */
public final class TagClickListener implements AtOtherTagViewGroup.OnTagClickListener {
    public final PublishDynamicActivity activity;

    public TagClickListener(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTagClick(View view, AtOtherTagViewGroup.AtOtherBean it) {
        PublishDynamicActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Taps on ordinary user tags are ignored; only the select button opens the picker.
        if (!it.isSelectBtn) {
            return;
        }
        ActivityPublishDynamicBinding binding = this$0.binding;
        if (binding != null) {
            // The users already selected are passed in, so the dialog opens with them preselected.
            AtOtherListDialog dialog = new AtOtherListDialog(
                    this$0,
                    binding.atvPbDy.getSelectResult()
            );
            // The callback is set before show(), so no selection can happen without it.
            dialog.selectListener = new AtOtherSelectCallback(this$0);
            dialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
