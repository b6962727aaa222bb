/*
 * Click handler for a BannedDialog that, in order, calls the optional confirm listener, stops the
 * dialog's countdown timer if one exists, and dismisses the dialog.
 */
package app.ui.dialog;

import android.os.CountDownTimer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownCancelClick implements View.OnClickListener {
    public final BannedDialog dialog;

    public CountdownCancelClick(BannedDialog bannedDialog) {
        this.dialog = bannedDialog;
    }

    @Override
    public final void onClick(View view) {
        BannedDialog bannedDialog = this.dialog;
        Intrinsics.checkNotNullParameter(bannedDialog, "this$0");
        BannedDialog.ConfirmListener confirmListener = bannedDialog.listener;
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        // Cancelling the timer before dismissal stops further onTick and onFinish callbacks from
        // running for a closed dialog.
        CountDownTimer countDownTimer = bannedDialog.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        bannedDialog.dismiss();
    }
}
