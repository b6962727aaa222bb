/*
 * Click handler that dismisses its NotificationDialog and does nothing else, unlike UnlockClick,
 * which opens settings first.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDialogDismissClick implements View.OnClickListener {
    public final NotificationDialog dialog;

    public NotificationDialogDismissClick(NotificationDialog notificationDialog) {
        this.dialog = notificationDialog;
    }

    @Override
    public final void onClick(View view) {
        NotificationDialog notificationDialog = this.dialog;
        // Throws at once if the captured dialog is null.
        Intrinsics.checkNotNullParameter(notificationDialog, "this$0");
        notificationDialog.dismiss();
    }
}
