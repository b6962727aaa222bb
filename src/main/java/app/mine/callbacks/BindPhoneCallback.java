/*
 * Handles the server reply to a bind-phone request by decoding the payload into BindPhoneResp and
 * showing a toast on failure. On success it clears the user's filled-mobile flag, dispatches a
 * "bindPhoto" event and closes the bind screen.
 */
package app.mine.callbacks;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.ui.BindPhoneActivity;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.GeneratedMessageV3;

import common.Common;

import app.dynamic.nav.EventBus;
import app.common.session.LoginAwareResponse;

import dralerel_user.Login;

import java.io.IOException;

public class BindPhoneCallback extends LoginAwareResponse {
    public final BindPhoneActivity activity;

    public BindPhoneCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public GeneratedMessageV3 onDataReady(Object data) {
        Common.Response resp = (Common.Response) data;
        Login.BindPhoneResp bindResp = null;
        try {
            bindResp = Login.BindPhoneResp.parseFrom(resp.getData().getValue());
        } catch (IOException e) {
            // an unparsable body is passed on as null
        }
        return bindResp;
    }

    @Override
    public void onFailed(int code, String msg) {
        // Codes above ConstantKt.ERROR_CODE carry a server message that is shown as is; any other
        // code is shown as a generic network error.
        if(code > ConstantKt.ERROR_CODE){
            BunToast.showShort(msg);
        }else {
            BunToast.showShort(activity.getString(R.string.error_check_network));
        }
    }

    @Override
    public void onSuccess(GeneratedMessageV3 data) {
        // The flag holds the login's "mobile not filled"; the settings screen reads it when it opens.
        User.getInstance().setFilledMobile(false);
        // The flag is cleared even if the screen is gone; only the event and finish need a live
        // activity.
        if (!CommonUtils.isActivityDestroyed(activity)) {
            EventBus.dispatch(activity, "bindPhoto", null);
            activity.finish();
        }
    }
}
