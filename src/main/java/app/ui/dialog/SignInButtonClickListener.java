/*
 * Handles the sign-in dialog's button. The action runs only when the host activity and its
 * fragment manager exist and CommonUtils allows the click. It then plays the fly animation, or
 * requests sign-in and dismisses, depending on dialog.type and the user's gender. A click event is
 * logged on every tap, even when the guard blocks the action.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.AppHelper;

import com.solrilix.dralerel.dialog.GetSignInDialog;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import kotlin.jvm.internal.Intrinsics;

import app.common.util.CommonUtils;

public final class SignInButtonClickListener implements View.OnClickListener {
    public final GetSignInDialog dialog;

    public SignInButtonClickListener(GetSignInDialog getSignInDialog) {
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
                // including null, always signs in and dismisses.
                if (typeCheck == null || typeCheck.intValue() != 2) {
                    dialog.requestSignIn();
                    // dismissAllowingStateLoss lets the dismiss go through even after the fragment
                    // state has been saved.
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
        // Outside the guard, so blocked or repeated taps are still logged.
        AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "native_SignIn_click");
    }
}
