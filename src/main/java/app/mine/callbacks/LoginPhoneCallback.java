/*
 * Handles the result of a phone-number login started from MobileNumberActivity. A failure, or a
 * success with a null response, clears the entered code, shows a login-failed toast and tracks a
 * phone-login failure. A real response has its ban flags copied into the shared AccountPermission
 * object with the server timestamp. If the account passes the block check, the user is sent to the
 * profile editor on first login or to MainActivity otherwise, and this activity finishes. If not,
 * the user is logged out and a BannedDialog is shown over the same screen.
 */
package app.mine.callbacks;

import android.content.Intent;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.AccountPermission;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.model.UserConfig;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.mine.ui.MobileNumberActivity;
import com.solrilix.dralerel.mine.ui.UserInfoEditActivity;
import com.solrilix.dralerel.trace.CustomFireBaseEvent;
import com.solrilix.dralerel.trace.FireBaseTraceUtil;
import com.solrilix.dralerel.widget.BunToast;

import app.login.LoginCallback;
import app.login.LoginManager;

import app.ui.dialog.BannedDialog;

import app.util.AppHelper;

import dralerel_user.Login;

public class LoginPhoneCallback implements LoginCallback {
    public final MobileNumberActivity activity;

    public LoginPhoneCallback(MobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginFailed(int code) {
        // The failure code goes into the event label through AppHelper.concatInt.
        activity.logEvent("VerifyCodeNum_submit", "click", AppHelper.concatInt("fail", code), "");
        // Clears the code so the user types a fresh one for the next attempt.
        activity.binding.mobileVerificationCode.clearCode();
        activity.hideLoading();
        BunToast.showLong(activity.getResources().getString(R.string.login_fail));
        FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getLogin_phone_failed());
    }

    @Override
    public void onLoginSuccess(Login.LoginResq resq, Long timestamp) {
        activity.hideLoading();
        activity.logEvent("VerifyCodeNum_submit", "click", "success", "");
        if (resq != null) {

            Login.LoginResq.AccountFreeze banned = resq.getBanned();

            AccountPermission permission = AccountPermission.INSTANCE;
            permission.setTimeStamp(timestamp);
            permission.setDyanmic(banned.getDynamic());
            permission.setImChat(banned.getIm());
            permission.setCityRadio(banned.getCityRadio());
            permission.setVideoMatch(banned.getVideoMatch());
            permission.setVoiceMatch(banned.getVideoMatch());
            permission.setMute(banned.getMute());
            permission.setAccountBlocked(banned.getAccountBlocked());
            // Runs only after the timestamp and every flag are set, so it sees this response's
            // values.
            permission.checkTimeDifference();
            long accountBlocked = banned.getAccountBlocked();

            // The account goes on only when checkAccountPermission returns false and
            // accountBlocked is exactly 0. Any other value goes to logout and the banned dialog.
            if (!ConstantKt.checkAccountPermission(accountBlocked) && accountBlocked == 0) {
                if (User.getInstance().isFirstLogin()) {
                    FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getRegister_phone_success());
                    Intent intent = new Intent(activity.getApplicationContext(), UserInfoEditActivity.class);
                    intent.putExtra("key_from", 3);
                    // NEW_TASK with CLEAR_TASK empties the current task, so going back cannot
                    // return to the login screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } else {

                    // The user config starts loading before MainActivity opens, for returning
                    // users only.
                    UserConfig.INSTANCE.loadData();
                    FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getLogin_phone_success());
                    FireBaseTraceUtil.INSTANCE.trackLogin("phone");
                    Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
                // Runs after either startActivity call, so the login screen closes in both
                // branches.
                activity.finish();
            } else {
                // The session is dropped before the dialog appears, and the activity stays open
                // behind it.
                LoginManager.getInstance().logout();
                activity.binding.mobileVerificationCode.clearCode();
                new BannedDialog(activity, 7, 2, null).show();
            }

        } else {
            // Loading was already hidden above, so this branch only resets the code and reports
            // the failure.
            activity.binding.mobileVerificationCode.clearCode();
            FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getLogin_phone_failed());

            BunToast.showLong(activity.getResources().getString(R.string.login_fail));
        }

    }
}
