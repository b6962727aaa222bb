/*
 * Handles the reply to saving the charge settings by decoding UpdateUserTollSettingResponse. On
 * either outcome it logs one Setting_PriceChange_Save stat per price (text, voice, video), using
 * the prices the activity currently holds. On success it also shows a toast and closes the screen.
 */
package app.mine.callbacks;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.ui.ChargeSettingsActivity;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.GeneratedMessageV3;

import common.Common;

import syvelin.AccountApp;

import java.io.IOException;

import app.util.AppHelper;
import app.common.session.LoginAwareResponse;

public class ChargeUpdateCallback extends LoginAwareResponse {
    public final ChargeSettingsActivity activity;

    public ChargeUpdateCallback(ChargeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public GeneratedMessageV3 onDataReady(Object data) throws IOException {
        Common.Response resp = (Common.Response) data;
        // A parse error is thrown from here rather than being turned into null.
        AccountApp.UpdateUserTollSettingResponse response = AccountApp.UpdateUserTollSettingResponse.parseFrom(resp.getData().getValue());
        return response;
    }

    @Override
    public void onFailed(int code, String msg) {
        // One stat per price; the last argument names which price the entry is for, and the one
        // before it is that price as text.
        ChargeSettingsActivity.logStatEntity("Setting_PriceChange_Save", "click",
                AppHelper.concatInt("fail", code), String.valueOf(activity.textPrice), "textPrice");
        // For code 500 the label reads "fail500" and the value is the voice price as text, for
        // example "30".
        ChargeSettingsActivity.logStatEntity("Setting_PriceChange_Save", "click",
                "fail" + code, String.valueOf(activity.voicePrice), "voicePrice");
        ChargeSettingsActivity.logStatEntity("Setting_PriceChange_Save", "click",
                "fail" + code, String.valueOf(activity.videoPrice), "videoPrice");
    }

    @Override
    public void onSuccess(GeneratedMessageV3 data) {
        // Success stats are logged only while the activity is alive, unlike the failure stats.
        if (!CommonUtils.isActivityDestroyed(activity)) {
            ChargeSettingsActivity.logStatEntity("Setting_PriceChange_Save", "click",
                    "success", String.valueOf(activity.textPrice), "textPrice");
            ChargeSettingsActivity.logStatEntity("Setting_PriceChange_Save", "click",
                    "success", String.valueOf(activity.voicePrice), "voicePrice");
            ChargeSettingsActivity.logStatEntity("Setting_PriceChange_Save", "click",
                    "success", String.valueOf(activity.videoPrice), "videoPrice");
            BunToast.showShort(R.string.modified_successfully);
            activity.finish();
        }
    }
}
