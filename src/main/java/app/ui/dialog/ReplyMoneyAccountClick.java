/*
 * Click handler that opens the pro conversation through the IMCore singleton, using the dialog's
 * context, and then closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.solrilix.dralerel.dialog.IMReplyMoneyDialog;

import app.im.convert.IMCore;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyMoneyAccountClick implements View.OnClickListener {
    public final IMReplyMoneyDialog dialog;

    public ReplyMoneyAccountClick(IMReplyMoneyDialog iMReplyMoneyDialog) {
        dialog = iMReplyMoneyDialog;
    }

    @Override
    public final void onClick(View view) {
        IMReplyMoneyDialog iMReplyMoneyDialog = dialog;
        Intrinsics.checkNotNullParameter(iMReplyMoneyDialog, "this$0");
        IMCore.getInstance().openProConversation(iMReplyMoneyDialog.getContext());
        // dismissAllowingStateLoss lets the DialogFragment close even after its host has saved
        // instance state, where plain dismiss would throw.
        iMReplyMoneyDialog.dismissAllowingStateLoss();
    }
}
