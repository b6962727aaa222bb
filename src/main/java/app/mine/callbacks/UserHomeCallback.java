/*
 * Loads the user-home profile for ModifyInfoActivity and binds it to the screen. onDataReady
 * parses the response bytes into a UserHomeResp, and onSuccess casts its argument back to that
 * type. On failure, the cached home detail from LoginManager is used instead. Binding happens only
 * when userHome ends up non-null.
 */
package app.mine.callbacks;

import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import app.common.session.LoginAwareResponse;

import app.login.LoginManager;

import dralerel_user.User;

public class UserHomeCallback extends LoginAwareResponse {

    public final ModifyInfoActivity activity;

    public UserHomeCallback(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public GeneratedMessageV3 onDataReady(Object response) throws InvalidProtocolBufferException {
        // The response must be a Common.Response. Bytes that don't parse throw
        // InvalidProtocolBufferException.
        return User.UserHomeResp.parseFrom(((Common.Response) response).getData().getValue());
    }

    @Override
    public void onFailed(int code, String message) {
        User.UserHomeResp cachedHomeDetail = LoginManager.getInstance().getCachedHomeDetail();
        if (cachedHomeDetail != null) {
            // With no cache, userHome keeps whatever it held before, and that value is bound.
            activity.userHome = cachedHomeDetail;
        }
        // Binds only while CommonUtils.isActivityDestroyed reports false for the activity.
        if (activity.userHome != null && !app.common.util.CommonUtils.isActivityDestroyed(activity)) {
            ModifyInfoActivity.bindUserInfo(activity);
        }
    }

    @Override
    public void onSuccess(GeneratedMessageV3 data) {
        User.UserHomeResp userHomeResp = (User.UserHomeResp) data;
        // The full name selects the app's User singleton rather than the imported proto User. The
        // response is stored there before binding.
        com.solrilix.dralerel.login.user.User.getInstance().saveUserDetailInfo(userHomeResp);
        // Assigned even when null, which replaces any earlier profile. Binding is then skipped.
        activity.userHome = userHomeResp;
        if (userHomeResp != null && !app.common.util.CommonUtils.isActivityDestroyed(activity)) {
            ModifyInfoActivity.bindUserInfo(activity);
        }
    }
}
