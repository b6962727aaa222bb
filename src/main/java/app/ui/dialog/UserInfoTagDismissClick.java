/*
 * Click handler that dismisses its UserInfoTagDialog; no tag is saved and no listener is called.
 */
package app.ui.dialog;

import android.view.View;

import com.solrilix.dralerel.dialog.UserInfoTagDialog;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoTagDismissClick implements View.OnClickListener {
    public final UserInfoTagDialog dialog;

    public UserInfoTagDismissClick(UserInfoTagDialog userInfoTagDialog) {
        this.dialog = userInfoTagDialog;
    }

    @Override
    public final void onClick(View view) {
        UserInfoTagDialog userInfoTagDialog = this.dialog;
        // Throws at once if the captured dialog is null.
        Intrinsics.checkNotNullParameter(userInfoTagDialog, "this$0");
        userInfoTagDialog.dismiss();
    }
}
