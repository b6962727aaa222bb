/*
 * Click listener that closes the QuickReplyListDialog it was built with. A null dialog makes the
 * Kotlin check throw before dismiss is reached.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.solrilix.dralerel.dialog.QuickReplyListDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener2 implements View.OnClickListener {
    public final QuickReplyListDialog dialog;

    public DismissClickListener2(QuickReplyListDialog quickReplyListDialog) {
        this.dialog = quickReplyListDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
