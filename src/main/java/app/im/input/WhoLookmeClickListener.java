/*
 * Hides the content area of the who-looked-at-me layout when tapped. The fragment's whoBinding
 * must be set first; otherwise an uninitialized-property exception is thrown.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.databinding.LayoutWhoLookmeBinding;
import com.solrilix.dralerel.im.ui.LookFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WhoLookmeClickListener implements View.OnClickListener {

    public final LookFragment fragment;

    public WhoLookmeClickListener(LookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LookFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LayoutWhoLookmeBinding whoBinding = fragment.whoBinding;
        if (whoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("whoBinding");
            throw null;
        }
        whoBinding.contentLayout.setVisibility(View.GONE);
    }
}
