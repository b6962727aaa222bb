/*
 * Handles the reply to saving the user's signature. Success hides loading, logs the signature with
 * a success label and stores it on the cached user with status 1. Then, while the activity is
 * alive, it dispatches a user-info save event, shows a toast and closes the screen. Failure logs
 * the code, hides loading and shows a toast only for code 24242.
 */
package app.mine.callbacks;

import app.common.session.LoginAwareResponse;
import app.common.util.CommonUtils;
import app.dynamic.nav.EventBus;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.ui.SignActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import dralerel_user.User;

public class SignSaveCallback extends LoginAwareResponse {
    public final SignActivity activity;
    /**
     * The text being saved; it is both logged and written to the cached user.
     */
    public final String signature;

    public SignSaveCallback(SignActivity activity, String signature) {
        this.activity = activity;
        this.signature = signature;
    }

    @Override
    public GeneratedMessageV3 onDataReady(Object object) throws InvalidProtocolBufferException {
        Common.Response response = (Common.Response) object;
        return User.SignSaveResp.parseFrom(response.getData().getValue());
    }

    @Override
    public void onSuccess(GeneratedMessageV3 response) {
        this.activity.hideLoading();
        AliyunLogUtil.INSTANCE.addEntityLog("ME_SignaturePage_Save",
                new StatEntity("click", this.signature, "success"));
        com.solrilix.dralerel.login.user.User.getInstance().setSignatureContent(this.signature);
        com.solrilix.dralerel.login.user.User.getInstance().setSignatureStatus(1);
        // The cached user is updated before this check, so it changes even when the screen is
        // already gone.
        if (CommonUtils.isActivityDestroyed(activity)) return;

        EventBus.dispatch(activity, "saveUserInfo", null);
        BunToast.showShort(this.activity.getString(R.string.sign_save_s));
        activity.finish();
    }

    @Override
    public void onFailed(int code,String msg) {
        // The code becomes part of the label, so code 3 logs "fail3".
        AliyunLogUtil.INSTANCE.addEntityLog("ME_SignaturePage_Save",
                new StatEntity("click", this.signature, "fail" + code));
        this.activity.hideLoading();
        if (code == 24242) {
            BunToast.showShort(this.activity.getString(R.string.sign_save_f1));
        }
    }
}
