/*
 * Click handler for the say-hi tip dialog that stops the animation on the binding's animView and
 * then dismisses. An unset binding throws Kotlin's uninitialized-property exception instead,
 * leaving the dialog open.
 */
package app.ui.dialog;

import android.view.View;

import com.solrilix.dralerel.databinding.SayHiTipLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SayHiTipDismissListener implements View.OnClickListener {
    public final SayHiTipDialog dialog;

    public SayHiTipDismissListener(SayHiTipDialog sayHiTipDialog) {
        this.dialog = sayHiTipDialog;
    }

    @Override
    public final void onClick(View view) {
        SayHiTipDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        SayHiTipLayoutBinding binding = dialog.binding;
        if (binding != null) {
            // The animation is cleared first, so it is stopped by the time the dialog is
            // dismissed.
            binding.animView.clearAnimation();
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
