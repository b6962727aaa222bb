/*
 * Click handler that only closes the IMReplyMoneyDialog.
 */
package app.ui.dialog;

import android.view.View;

import com.solrilix.dralerel.dialog.IMReplyMoneyDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyMoneyDismissClick implements View.OnClickListener {
    public final IMReplyMoneyDialog dialog;

    public ReplyMoneyDismissClick(IMReplyMoneyDialog iMReplyMoneyDialog) {
        dialog = iMReplyMoneyDialog;
    }

    @Override
    public final void onClick(View view) {
        IMReplyMoneyDialog iMReplyMoneyDialog = dialog;
        Intrinsics.checkNotNullParameter(iMReplyMoneyDialog, "this$0");
        // dismissAllowingStateLoss still closes the fragment after the host activity has saved its
        // state, at the cost that the dismissal may not be restored.
        iMReplyMoneyDialog.dismissAllowingStateLoss();
    }
}
