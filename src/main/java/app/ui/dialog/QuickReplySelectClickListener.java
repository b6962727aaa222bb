/*
 * Tap handler for a quick reply row. It passes the reply's text to the given listener's
 * onReplyAdded and then closes the list dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import app.belrilin.model.QuickReply;

import com.solrilix.dralerel.dialog.QuickReplyListDialog;

import kotlin.jvm.internal.Intrinsics;

public final class QuickReplySelectClickListener implements View.OnClickListener {
    public final QuickReplyListDialog.QuickReplyListener l;
    public final QuickReply question;
    public final QuickReplyListDialog dialog;

    public QuickReplySelectClickListener(QuickReplyListDialog.QuickReplyListener l, QuickReply question, QuickReplyListDialog dialog) {
        this.l = l;
        this.question = question;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QuickReplyListDialog.QuickReplyListener l = this.l;
        QuickReply question = this.question;
        Dialog dialog = this.dialog;
        // If any of the three captured values is null, this throws before the listener is called
        // or the dialog is closed.
        Intrinsics.checkNotNullParameter(l, "$listener");
        Intrinsics.checkNotNullParameter(question, "$question");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Only the text is passed, not the QuickReply. It is called before dismiss, so the
        // listener runs while the dialog is still showing.
        l.onReplyAdded(question.getText());
        dialog.dismiss();
    }
}
