/*
 * Chains two steps: when the upload finishes with a URL, that URL is sent to the server with
 * requestIdentSave. Only a successful save sets the local ident status to 1, dispatches refresh
 * events and closes the screen. A failure in either step hides loading, toasts the upload-failure
 * string and logs "fail" plus the code.
 */
package app.mine.callbacks;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.mine.ui.CertificationCenterActivity;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.GeneratedMessageV3;

import common.Common;

import dralerel_user.User;

import java.io.IOException;

import app.common.session.LoginAwareResponse;
import app.upload.UploadProgressAdapter;
import app.dynamic.nav.EventBus;

public class CertificationCallback extends UploadProgressAdapter {
    public final CertificationCenterActivity activity;

    public CertificationCallback(CertificationCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        MineRequest.getInstance().requestIdentSave(url, new LoginAwareResponse() {
            @Override
            public GeneratedMessageV3 onDataReady(Object data) throws IOException {
                Common.Response resp = (Common.Response) data;
                // A parse error propagates out of onDataReady here instead of being turned into
                // null.
                User.IdentSaveResp response = User.IdentSaveResp.parseFrom(resp.getData().getValue());
                return response;
            }

            @Override
            public void onFailed(int code, String msg) {
                activity.hideLoading();
                BunToast.showShort(activity.getString(R.string.upload_fail));
                CertificationCenterActivity.logSubmit(activity, "fail" + code);
            }

            @Override
            public void onSuccess(GeneratedMessageV3 data) {
                activity.hideLoading();
                // The local status and the success log are set even if the activity is already
                // destroyed.
                com.solrilix.dralerel.login.user.User.getInstance().setIdentStatus(1);
                CertificationCenterActivity.logSubmit(activity, "success");
                if (!CommonUtils.isActivityDestroyed(activity)) {
                    // Both events are dispatched with the activity as context, so they go out
                    // before finish().
                    EventBus.dispatch(activity, "saveUserInfo", null);
                    EventBus.dispatch(activity, "event_update_user_info_status", null);
                    BunToast.showShort(activity.getString(R.string.verify_success));
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void onFailed(int code, String error) {
        activity.hideLoading();
        BunToast.showShort(activity.getString(R.string.upload_fail));
        CertificationCenterActivity.logSubmit(activity, "fail" + code);
    }

    @Override
    public void onProgress(double progress) {}
}
