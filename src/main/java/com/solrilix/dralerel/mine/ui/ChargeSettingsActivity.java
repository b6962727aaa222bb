/*
 * Lets the user set per-message, voice and video prices and the voice and video switches, then
 * sends them all in one update request. initView asks the server for the current settings through
 * ChargeSettingsCallback and installs a listener on the shared SetChargeDialog. Each pick from the
 * dialog carries code 6, 7 or 8; it is parsed into textPrice, voicePrice or videoPrice and shown
 * on its row. The switches write 1 or 2 to the MMKV keys open_voice and open_video, and the save
 * button reads those keys back, so the request combines prices held in memory with switch state
 * held in storage.
 */
package com.solrilix.dralerel.mine.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.databinding.ActivityChargeSettingsBinding;
import com.solrilix.dralerel.databinding.SaveTitleBarBinding;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.solrilix.dralerel.utils.AppRemoteConfig;
import com.google.protobuf.Any;
import com.tencent.mmkv.MMKV;

import app.util.AppHelper;
import app.network.ApiClient;
import app.mine.callbacks.ChargeSettingsCallback;
import app.mine.callbacks.ChargeUpdateCallback;
import dralerel.picker.dialog.SetChargeDialog;
import app.callback.StatusCallback;
import app.util2.MmkvStore;

import syvelin.AccountApp;

public class ChargeSettingsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated in initView, which must run before any other member here touches views.
     */
    public ActivityChargeSettingsBinding binding;
    /**
     * Bound to binding's root rather than inflated separately, so its views are the title bar
     * inside the activity layout.
     */
    public SaveTitleBarBinding titleBarBinding;
    /**
     * Start at 0 and are set by the dialog listener in initView; whatever they hold when the save
     * button is tapped is what the request sends.
     */
    public int textPrice = 0, voicePrice = 0, videoPrice = 0;

    /**
     * Reorders the arguments for AppHelper.logEntityWithExtras and puts an empty string in its
     * second slot; callers pass the event name as action and "click" as id.
     */
    public static void logClickEvent(String action, String id, String s) {
        AppHelper.logEntityWithExtras(id, "", s, AliyunLogUtil.INSTANCE, action);
    }

    public static void logPageEvent(String pageName, String action) {
        AppHelper.logEntity(action, AliyunLogUtil.INSTANCE, pageName);
    }

    /**
     * Builds a StatEntity with an empty second field and adds it to the log under pageName.
     */
    public static void logStatEntity(String pageName, String action, String value, String ext, String entityId) {
        AliyunLogUtil.INSTANCE.addEntityLog(pageName, (new StatEntity(action, "", value, ext, entityId)));
    }

    @Override
    public void initView() {
        binding = ActivityChargeSettingsBinding.inflate(getLayoutInflater());
        titleBarBinding = SaveTitleBarBinding.bind(binding.getRoot());

        setContentView(binding.getRoot());

        titleBarBinding.backBtn.setOnClickListener(this);
        titleBarBinding.rightBtn.setOnClickListener(this);
        titleBarBinding.titleTextView.setText(getString(R.string.charge_settings));
        titleBarBinding.rightBtn.setText(getString(R.string.save));
        titleBarBinding.rightBtn.setVisibility(View.VISIBLE);
        titleBarBinding.rightBtn.setTextColor(getResources().getColor(R.color.color_FF5000));

        binding.settingsChargeSettings.setOnClickListener(this);
        binding.settingsVoicePrice.setOnClickListener(this);
        binding.settingsVideoPrice.setOnClickListener(this);
        binding.settingsImproveCharm.setOnClickListener(this);
        binding.settingsVoiceSwitch.setOnCheckedChangeListener(this);
        binding.settingsVideoSwitch.setOnCheckedChangeListener(this);

        // Requests the stored toll settings for the current user; the callback is given this
        // activity so it can fill the screen from the response.
        MineRequest.getInstance().requestUserTollSetting(User.getInstance().getUid(), new ChargeSettingsCallback(this));

        // SetChargeDialog is a singleton, so this replaces any earlier listener and is cleared in
        // onDestroy. The codes match the values onClick passes to show: 6 for text, 7 for voice, 8
        // for video.
        SetChargeDialog.getInstance().listener = new StatusCallback() {
            @Override
            public void onStatus(int code, String message, int status) {
                switch (code) {
                    case 6:
                        logClickEvent("Setting_TextPrice_Choice", "click", message);
                        // The message is the picked value as text: "30" gives textPrice 30 and the
                        // row shows 30 followed by the hint, while an empty or non-numeric message
                        // gives 0 and the row shows the free label.
                        textPrice = parsePrice(ChargeSettingsActivity.this, message);
                        if (textPrice == 0) {
                            binding.settingsChargeSettingsTv.setText(getString(R.string.free));
                        } else {
                            binding.settingsChargeSettingsTv.setText(AppHelper.newBuilderString(message).append(getString(R.string.msg_price_hint)).toString());
                        }
                        break;
                    case 7:
                        logClickEvent("Setting_VoicePrice_Choice", "click", message);
                        voicePrice = parsePrice(ChargeSettingsActivity.this, message);
                        if (voicePrice == 0) {
                            binding.settingsVoicePriceTv.setText(getString(R.string.free));
                        } else {
                            binding.settingsVoicePriceTv.setText(AppHelper.newBuilderString(message).append(getString(R.string.video_price_hint)).toString());
                        }
                        break;
                    case 8:
                        logClickEvent("Setting_VideoPrice_Choice", "click", message);
                        videoPrice = parsePrice(ChargeSettingsActivity.this, message);
                        if (videoPrice == 0) {
                            binding.settingsVideoPriceTv.setText(getString(R.string.free));
                        } else {
                            binding.settingsVideoPriceTv.setText(AppHelper.newBuilderString(message).append(getString(R.string.video_price_hint)).toString());
                        }
                        break;
                }
            }
        };

        // When isShown returns true for the video type, the settingsVideo view, the video price
        // row and their divider are hidden; videoPrice and the video switch are still sent on
        // save.
        if (AppRemoteConfig.INSTANCE.isShown(AppRemoteConfig.INSTANCE.getTypeShowVideo())) {
            binding.settingsVideo.setVisibility(View.GONE);
            binding.settingsVideoPrice.setVisibility(View.GONE);
            binding.vVideoBottomLine.setVisibility(View.GONE);
        }

        logPageEvent("Setting_PriceChange_Page", "show");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settings_charge_settings:
                logPageEvent("Setting_TextPrice", "click");
                SetChargeDialog.getInstance().show(this, 6);
                break;
            case R.id.settings_voice_price:
                logPageEvent("Setting_VicePrice", "click");
                SetChargeDialog.getInstance().show(this, 7);
                break;
            case R.id.settings_video_price:
                logPageEvent("Setting_VideoPrice", "click");
                SetChargeDialog.getInstance().show(this, 8);
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_btn: {
                MMKV voiceStore = MmkvStore.mmkv;
                // MmkvStore.mmkv may be null; a null store or a missing key both give -1.
                int voiceValue = voiceStore == null ? -1 : voiceStore.decodeInt("open_voice", -1);
                MMKV videoStore = MmkvStore.mmkv;
                int videoValue = videoStore == null ? -1 : videoStore.decodeInt("open_video", -1);
                // stored switch values: 1 = open, 2 = off
                int voiceOpen = voiceValue == 1 ? 1 : 2;
                // Any value other than 1, including -1, becomes 2, so a switch that was never
                // turned on is sent as off.
                int videoOpen = videoValue == 1 ? 1 : 2;
                MineRequest request = MineRequest.getInstance();
                long uid = User.getInstance().getUid();
                ChargeUpdateCallback callback = new ChargeUpdateCallback(this);
                // The request is sent only for a positive uid; with 0 or a negative uid, saving
                // does nothing and the callback is never called.
                if (uid > 0L) {
                    // The update message is packed into a protobuf Any and wrapped by
                    // getCommonRequest before it goes to the API service; the outcome goes to
                    // ChargeUpdateCallback.
                    request.doRequest(ApiClient.getInstance().service.updateUserTollSetting(request.getCommonRequest(Any.pack(AccountApp.UpdateUserTollSettingRequest.newBuilder()
                            .setMessagePrice(textPrice).setVoicePrice(voicePrice).setVideoPrice(videoPrice)
                            .setVoiceSwitch(voiceOpen).setVideoSwitch(videoOpen).build())).build()), callback);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean isFullActivity() {
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.settings_voice_switch:
                logClickEvent("Setting_PriceChange_VoiceButton", "click", b ? "open" : "off");
                // The value written here, 1 for on or 2 for off, is what the save button reads
                // back under the same key.
                MmkvStore.put("open_voice", b ? 1 : 2);
                break;
            case R.id.settings_video_switch:
                logClickEvent("Setting_PriceChange_VideoButton", "click", b ? "open" : "off");
                MmkvStore.put("open_video", b ? 1 : 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Drops the listener set in initView so the singleton dialog no longer refers to this
        // activity after it is destroyed.
        SetChargeDialog dialog = SetChargeDialog.getInstance();
        if (dialog.listener != null) {
            dialog.listener = null;
        }
        super.onDestroy();
    }

    /**
     * Returns the integer value of s, or 0 when s is null, empty or not a number; for example "15"
     * gives 15 and "abc" gives 0.
     */
    public static int parsePrice(ChargeSettingsActivity activity, String s) {
        int i = 0;
        if (!TextUtils.isEmpty(s)) {
            try {
                i = Integer.parseInt(s);
            } catch (Exception e) {
                // not a number: treated as 0
            }
        }
        return i;
    }
}
