/*
 * Click handler for the sign-in dialog that logs nothing. When the host activity and its fragment
 * manager exist and CommonUtils allows the click, it either plays the fly animation, or requests
 * sign-in and dismisses, based on dialog.type and the user's gender.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solrilix.dralerel.dialog.GetSignInDialog;
import com.solrilix.dralerel.login.user.User;

import kotlin.jvm.internal.Intrinsics;

import app.common.util.CommonUtils;

public final class SignInDialogClickListener implements View.OnClickListener {
    public final GetSignInDialog dialog;

    public SignInDialogClickListener(GetSignInDialog getSignInDialog) {
        this.dialog = getSignInDialog;
    }

    @Override
    public final void onClick(View view) {
        GetSignInDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        FragmentActivity activity = dialog.getActivity();
        if (activity != null && activity.getSupportFragmentManager() != null && CommonUtils.allowClick()) {
            Integer type = dialog.type;
            // For type 1, users who are not female get the animation and female users sign in
            // directly.
            if (type == null || type.intValue() != 1) {
                Integer typeCheck = dialog.type;
                // Type 2 reverses that rule: female users get the animation. Any other type,
                // including null, always requests sign-in and dismisses.
                if (typeCheck == null || typeCheck.intValue() != 2) {
                    dialog.requestSignIn();
                    dialog.dismissAllowingStateLoss();
                } else if (User.getInstance().getGender() == User.GENDER_FEMALE) {
                    dialog.playFlyAnimation();
                } else {
                    dialog.requestSignIn();
                    dialog.dismissAllowingStateLoss();
                }
            } else if (User.getInstance().getGender() != User.GENDER_FEMALE) {
                dialog.playFlyAnimation();
            } else {
                dialog.requestSignIn();
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
