/*
 * Runnable that shows the shared SetChargeDialog in the UserInfoTagDialog's context and then
 * points that singleton's listener at a new UserInfoTagListener for the tag dialog.
 */
package app.ui.dialog;

import com.solrilix.dralerel.dialog.UserInfoTagDialog;

import dralerel.picker.dialog.SetChargeDialog;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoTagInitTask implements Runnable {
    public final UserInfoTagDialog dialog;

    public UserInfoTagInitTask(UserInfoTagDialog userInfoTagDialog) {
        this.dialog = userInfoTagDialog;
    }

    @Override
    public final void run() {
        UserInfoTagDialog userInfoTagDialog = this.dialog;
        Intrinsics.checkNotNullParameter(userInfoTagDialog, "this$0");
        SetChargeDialog.getInstance().show(userInfoTagDialog.getContext(), 0);
        // Assigning the listener replaces any listener a previous caller left on the singleton.
        SetChargeDialog.getInstance().listener = new UserInfoTagListener(userInfoTagDialog);
    }
}
