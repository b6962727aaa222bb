/*
 * Reacts to a no-balance flag in a conversation by showing a payment dialog.
 */
package app.im.input;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.ui.dialog.InsufficientBalanceDialog;
import app.ui.dialog.NewPayGoldHintDialog;

import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.login.user.User;

import kotlin.jvm.internal.Intrinsics;

public final class PayDialogObserver implements Observer {
    public final ConversationActivity activity;

    public PayDialogObserver(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Dialog dialog;
        ConversationActivity conversationActivity = this.activity;
        Boolean noBalance = (Boolean) obj;
        Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
        // Users for whom isPayNewGold is true get the new-gold hint dialog whatever the flag's
        // value, and the insufficient-balance path is skipped.
        if (User.getInstance().isPayNewGold()) {
            new NewPayGoldHintDialog(conversationActivity, "imMassage").show();
            return;
        }
        Intrinsics.checkNotNullExpressionValue(noBalance, "it");
        // The insufficient-balance dialog appears only for true and only if the activity created
        // one. It is not shown again while already showing. A null flag throws a
        // NullPointerException just above.
        if (noBalance.booleanValue() && (dialog = conversationActivity.insufficientBalanceDialog) != null) {
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                return;
            }
            InsufficientBalanceDialog insufficientBalanceDialog = conversationActivity.insufficientBalanceDialog;
            if (insufficientBalanceDialog != null) {
                insufficientBalanceDialog.show();
            }
        }
    }
}
