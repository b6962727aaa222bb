/*
 * Finishes registration once the profile-save reply arrives. It decodes ProfileSaveResp and
 * records tracking events chosen by the activity's fromSource and sexType. When the reply carries
 * an auth token, it writes that token into the cached login reply kept in MMKV and reloads
 * UserConfig. A female user is then sent to NewCertificationActivity and anyone else to the main
 * screen, and the edit screen closes; a failure hides loading, shows a toast and logs the code.
 */
package app.mine.callbacks;

import android.content.Intent;
import android.text.TextUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.main.model.UserConfig;
import com.solrilix.dralerel.mine.ui.NewCertificationActivity;
import com.solrilix.dralerel.mine.ui.UserInfoEditActivity;
import com.solrilix.dralerel.trace.CustomFireBaseEvent;
import com.solrilix.dralerel.trace.FireBaseTraceUtil;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.GeneratedMessageV3;

import common.Common;

import app.login.LoginManager;
import app.common.util.CommonUtils;
import app.util2.JsonUtils;
import app.util2.MmkvStore;
import app.common.session.LoginAwareResponse;

import dralerel_user.Login;
import dralerel_user.User;

import java.io.IOException;

public class ProfileSaveCallback extends LoginAwareResponse {
    public final UserInfoEditActivity activity;

    public ProfileSaveCallback(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public GeneratedMessageV3 onDataReady(Object data) {
        Common.Response resp = (Common.Response) data;
        User.ProfileSaveResp saveResp = null;
        try {
            saveResp = User.ProfileSaveResp.parseFrom(resp.getData().getValue());
        } catch (IOException e) {
            // an unparsable body is passed on as null
        }
        return saveResp;
    }

    @Override
    public void onFailed(int code, String msg) {
        activity.hideLoading();
        BunToast.showShort(activity.getString(R.string.modified_f));
        // fromSource values 1, 2 and 3 pick the FB, google and phone failure events; any other
        // value tracks none of them, though the fail log below still runs.
        if(activity.fromSource ==1){
            FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getRegister_FB_failed());
        }else if(activity.fromSource == 2){
            FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getRegister_google_failed());
        }else if(activity.fromSource == 3){
            FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getRegister_phone_failed());
        }
        activity.logEvent("Register_FinishSubmit", "click", "fail" + code);
    }

    @Override
    public void onSuccess(GeneratedMessageV3 data) {
        User.ProfileSaveResp resp = (User.ProfileSaveResp) data;
        activity.hideLoading();
        // Uses the same source mapping as onFailed, with the success events.
        if(activity.fromSource == 1){
            FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getRegister_FB_success());
        }else if(activity.fromSource == 2){
            FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getRegister_google_success());
        }else if(activity.fromSource == 3){
            FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getRegister_phone_success());
        }
        activity.logEvent("Register_FinishSubmit", "click", "success");
        if(activity.sexType==com.solrilix.dralerel.login.user.User.GENDER_FEMALE){
            FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getRegister_female());
        }
        // Only a non-empty token updates the stored login; without one, the cached login and
        // UserConfig stay as they were.
        if (!TextUtils.isEmpty(resp.getAuthToken())) {
            Login.LoginResq loginResq = LoginManager.getInstance().getCachedLoginResp();
            if (null != loginResq) {
                // The cached reply is rebuilt through a builder because protobuf messages are
                // immutable; the new token, a cleared not-filled-profile flag and the chosen
                // gender replace the old fields.
                Login.LoginResq.Builder builder = loginResq.toBuilder();
                builder.setAuthToken(resp.getAuthToken());
                builder.setNotFilledProfile(false);
                builder.setGender(activity.sexType);
                Login.LoginResq updated = builder.build();
                if (updated != null) {
                    // The reply is stored as JSON under the login-info key, so later reads of the
                    // cached login see the new token; if there was no cached reply, nothing is
                    // written.
                    MmkvStore.putString("go_lemon_login_info", JsonUtils.toJson(updated));
                }
            }
            LoginManager.getInstance().getCachedLoginResp();
            UserConfig.INSTANCE.loadData();
        }
        // Tracking and the token update above run even if the activity has been destroyed; only
        // navigation needs a live activity.
        if (!CommonUtils.isActivityDestroyed(activity)) {
            if (com.solrilix.dralerel.login.user.User.GENDER_FEMALE == activity.sexType) {
                Intent intent = new Intent(activity, NewCertificationActivity.class);
                CommonUtils.addNewTaskFlag(activity, intent);
                activity.startActivity(intent);
            } else {
                CommonUtils.openMainActivity(null, activity);
            }
            activity.finish();
        }
    }
}
