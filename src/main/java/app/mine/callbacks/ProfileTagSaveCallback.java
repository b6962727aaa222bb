/*
 * Handles the reply to a profile tag save for the profile-edit screen. onDataReady decodes a
 * ProfileTagSaveResp from the common response. On success, the saved choice is shown on its row
 * through applyTag, a "saveUserInfo" event goes out and a success toast appears. On failure, a
 * failure toast appears. Both paths skip the UI work once the activity is destroyed.
 */
package app.mine.callbacks;

import app.common.session.LoginAwareResponse;
import app.common.util.CommonUtils;
import app.dynamic.nav.EventBus;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import dralerel_user.User;

public class ProfileTagSaveCallback extends LoginAwareResponse {
    public final ModifyInfoActivity activity;
    /**
     * index reaches applyTag as the tag type, name as the row text, and value as a number in text
     * form. For example, HometownSelectCallback passes list position 3 as "3".
     */
    public final int index;
    public final String name;
    public final String value;

    public ProfileTagSaveCallback(ModifyInfoActivity modifyInfoActivity, int index, String name, String value) {
        this.activity = modifyInfoActivity;
        this.index = index;
        this.name = name;
        this.value = value;
    }

    @Override // app.common.session.LoginAwareResponse
    public GeneratedMessageV3 onDataReady(Object data) throws InvalidProtocolBufferException {
        return User.ProfileTagSaveResp.parseFrom(((Common.Response) data).getData().getValue());
    }

    @Override // app.common.session.LoginAwareResponse
    public void onFailed(int code, String msg) {
        // The base failure handling runs before the toast.
        super.onFailed(code, msg);
        if (!CommonUtils.isActivityDestroyed(this.activity)) {
            BunToast.showShort(this.activity.getString(R.string.modified_f));
        }
    }

    @Override // app.common.session.LoginAwareResponse
    public void onSuccess(GeneratedMessageV3 generatedMessageV3) {
        if (!CommonUtils.isActivityDestroyed(this.activity)) {
            try {
                // the tag is applied only when its value parses as a number
                this.activity.applyTag(this.index, this.name, Integer.parseInt(this.value));
            } catch (Exception ignored) {}
            // The event and the toast follow whether or not applyTag ran.
            EventBus.dispatch(this.activity, "saveUserInfo", null);
            BunToast.showShort(this.activity.getString(R.string.modified_s));
        }
    }
}
