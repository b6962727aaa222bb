/*
 * Click handler that calls CommonUtils.openNotificationSettings with the NotificationDialog's
 * context and then dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

import app.common.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockClick implements View.OnClickListener {
    public final NotificationDialog dialog;

    public UnlockClick(NotificationDialog notificationDialog) {
        this.dialog = notificationDialog;
    }

    @Override
    public final void onClick(View view) {
        NotificationDialog notificationDialog = this.dialog;
        Intrinsics.checkNotNullParameter(notificationDialog, "this$0");
        // The dialog's context is read before dismiss is called.
        CommonUtils.openNotificationSettings(notificationDialog.getContext());
        notificationDialog.dismiss();
    }
}
