/*
 * Spreads a new intimacy value, received as a string, to three places: the title's IntimacyView
 * score text, the bottom input layout and the message adapter's ratio. A null value is ignored.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.databinding.LayoutTitleIntimacyBinding;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.im.ui.ConversationAdapter;
import com.solrilix.dralerel.im.ui.IntimacyView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class IntimacyObserver implements Observer {
    public final ConversationActivity activity;
    public IntimacyObserver(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }
    @Override
    public final void onChanged(Object obj) {
        ConversationActivity conversationActivity = this.activity;
        String intimacy = (String) obj;
        Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
        if (intimacy != null) {
            IntimacyView intimacyView = conversationActivity.getDataBinding().intimacyView;
            Objects.requireNonNull(intimacyView);
            Intrinsics.checkNotNullParameter(intimacy, "intimacy");
            // whole numbers are shown with a ".0" suffix
            intimacyView.setScore(StringsKt.contains(intimacy, ".", false) ? intimacy : intimacy + ".0");
            // For example, "12" is stored as "12.0" while "12.5" stays unchanged. The rolling
            // level below shows this stored score.
            LayoutTitleIntimacyBinding layoutTitleIntimacyBinding = intimacyView.databing;
            if (layoutTitleIntimacyBinding == null) {
                // Reading the binding before it has been set throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("databing");
                throw null;
            }
            layoutTitleIntimacyBinding.rollingLevel.setText(intimacyView.getScore());
            // The raw string is parsed, not the padded score. A non-numeric value throws
            // NumberFormatException here, after the score text was already updated.
            conversationActivity.getDataBinding().bottomLayout.setIntimacy(Float.parseFloat(intimacy));
            // Without an adapter, only the ratio update is skipped.
            ConversationAdapter conversationAdapter = conversationActivity.adapter;
            if (conversationAdapter != null) {
                conversationAdapter.setRatio(Float.parseFloat(intimacy));
            }
        }
    }
}
