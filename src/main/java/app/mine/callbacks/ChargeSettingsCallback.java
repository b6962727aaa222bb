/*
 * Fills the charge settings screen from the server's toll settings. It decodes
 * GetUserTollSettingResponse, sets the voice and video switches, and stores and displays the
 * message, voice and video prices on the activity, where 0 is shown as free. Failures only show a
 * toast.
 */
package app.mine.callbacks;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.mine.ui.ChargeSettingsActivity;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.GeneratedMessageV3;

import common.Common;

import syvelin.AccountApp;

import java.io.IOException;

import app.common.session.LoginAwareResponse;

public class ChargeSettingsCallback extends LoginAwareResponse {
    public final ChargeSettingsActivity activity;

    public ChargeSettingsCallback(ChargeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public GeneratedMessageV3 onDataReady(Object data) {
        Common.Response resp = (Common.Response) data;
        AccountApp.GetUserTollSettingResponse response = null;
        try {
            response = AccountApp.GetUserTollSettingResponse.parseFrom(resp.getData().getValue());
        } catch (IOException e) {
            // an unparsable body is passed on as null
        }
        return response;
    }

    @Override
    public void onFailed(int code, String msg) {
        // Codes above ConstantKt.ERROR_CODE show the server's message; lower ones show a network
        // error string.
        if(code> ConstantKt.ERROR_CODE){
            BunToast.showShort(msg);
        }else{
            BunToast.showShort(activity.getString(R.string.error_check_network));
        }
    }

    @Override
    public void onSuccess(GeneratedMessageV3 data) {
        AccountApp.GetUserTollSettingResponse settings = (AccountApp.GetUserTollSettingResponse) data;
        // A switch value of exactly 1 means on; every other value, including 0, leaves the switch
        // off.
        activity.binding.voiceSwitch.setChecked(settings.getVoiceSwitch() == 1);
        activity.binding.videoSwitch.setChecked(settings.getVideoSwitch() == 1);
        // Prices are stored on the activity as well as displayed; ChargeUpdateCallback reads these
        // same fields when it logs a save.
        activity.textPrice = settings.getMessagePrice();
        if (activity.textPrice == 0) {
            activity.binding.messagePriceText.setText(activity.getString(R.string.free));
        } else {
            // For example, a price of 20 shows as "20" followed by the msg_price_hint string.
            activity.binding.messagePriceText.setText(activity.textPrice + activity.getString(R.string.msg_price_hint));
        }
        activity.voicePrice = settings.getVoicePrice();
        // The same zero-means-free rule applies to each of the three prices.
        if (activity.voicePrice == 0) {
            activity.binding.voicePriceText.setText(activity.getString(R.string.free));
        } else {
            activity.binding.voicePriceText.setText(activity.voicePrice +activity.getString(R.string.video_price_hint));
        }
        activity.videoPrice = settings.getVideoPrice();
        if (activity.videoPrice == 0) {
            activity.binding.videoPriceText.setText(activity.getString(R.string.free));
        } else {
            activity.binding.videoPriceText.setText(activity.videoPrice + activity.getString(R.string.video_price_hint));
        }

    }
}
