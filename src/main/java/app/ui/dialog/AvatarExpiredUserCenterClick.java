/*
 * Click handler that closes an avatar-expired dialog and opens the user center page for the user
 * named in the message, passing the dialog's activity and the constant "11".
 */
package app.ui.dialog;

import android.view.View;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.im.custom.AvatarExpiredMsg;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarExpiredUserCenterClick implements View.OnClickListener {
    public final BaseActivity activity;
    public final ContextDialog dialog;
    public final AvatarExpiredMsg msg;

    public AvatarExpiredUserCenterClick(ContextDialog contextDialog, BaseActivity baseActivity, AvatarExpiredMsg avatarExpiredMsg) {
        this.dialog = contextDialog;
        this.activity = baseActivity;
        this.msg = avatarExpiredMsg;
    }

    @Override
    public final void onClick(View view) {
        ContextDialog contextDialog = this.dialog;
        BaseActivity baseActivity = this.activity;
        AvatarExpiredMsg avatarExpiredMsg = this.msg;
        Intrinsics.checkNotNullParameter(contextDialog, "$dialog");
        Intrinsics.checkNotNullParameter(avatarExpiredMsg, "$msg");
        contextDialog.dismiss();
        // Unboxing requires msg.uid to be non-null; a null uid throws NullPointerException after
        // the dialog has already been dismissed.
        UserCenterActivity.start(baseActivity, avatarExpiredMsg.uid.longValue(), "11");
    }
}
