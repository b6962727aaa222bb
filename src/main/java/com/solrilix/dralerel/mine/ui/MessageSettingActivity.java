/*
 * Manages three message notification switches (new message, sound, vibrate), each persisted in
 * MMKV as 1 for on and 2 for off. On start, each switch is on only if its stored value is 1. An
 * unset key or an unavailable store shows it as off. The new-message switch drives the other two,
 * and the sound and vibrate switches move the master only when they agree. Each listener is
 * attached after that switch's initial state is set, so loading does not rewrite the stored
 * values.
 */
package com.solrilix.dralerel.mine.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.databinding.ActivityMessageSettingBinding;
import com.solrilix.dralerel.databinding.BaseTitleBarBinding;
import com.tencent.mmkv.MMKV;

import app.util2.MmkvStore;
import app.core.feature.mine.PreferenceKeys;

public class MessageSettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public BaseTitleBarBinding titleBarBinding;
    public ActivityMessageSettingBinding settingsBinding;

    @Override
    public void initView() {
        settingsBinding = ActivityMessageSettingBinding.inflate(getLayoutInflater());
        titleBarBinding = BaseTitleBarBinding.bind(settingsBinding.getRoot());
        setContentView(settingsBinding.scrollView);

        titleBarBinding.backButton.setOnClickListener(this);
        titleBarBinding.titleText.setText(getString(R.string.privacy_setting));
        titleBarBinding.moreButton.setVisibility(View.INVISIBLE);

        // stored states: 1 = on, 2 = off, -1 = never set or store not ready
        MMKV soundStore = MmkvStore.mmkv;
        // A stored 2, -1 or any value other than 1 all show the switch as off.
        int soundState = soundStore == null ? -1 : soundStore.decodeInt(PreferenceKeys.messageSoundKey, -1);
        settingsBinding.secondSwitch.setChecked(soundState == 1);
        settingsBinding.secondSwitch.setOnCheckedChangeListener(this);

        MMKV vibrateStore = MmkvStore.mmkv;
        int vibrateState = vibrateStore == null ? -1 : vibrateStore.decodeInt(PreferenceKeys.messageVibrateKey, -1);
        settingsBinding.thirdSwitch.setChecked(vibrateState == 1);
        settingsBinding.thirdSwitch.setOnCheckedChangeListener(this);

        MMKV newStore = MmkvStore.mmkv;
        int newState = newStore == null ? -1 : newStore.decodeInt(PreferenceKeys.messageNewKey, -1);
        settingsBinding.firstSwitch.setChecked(newState == 1);
        settingsBinding.firstSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public boolean isFullActivity() {
        return false;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.message_new_switch:
                MmkvStore.putInt(PreferenceKeys.messageNewKey, isChecked ? 1 : 2);
                // setChecked fires the child listeners when their state changes, so they persist
                // their own keys and call back into this switch with the same value, which fires
                // nothing. Example: turning the master off with both children on stores 2 for
                // sound. Vibrate is still on, so the master is untouched. Then vibrate is stored
                // as 2, now matches sound, and sets the master to false, which it already is.
                settingsBinding.secondSwitch.setChecked(isChecked);
                settingsBinding.thirdSwitch.setChecked(isChecked);
                break;
            case R.id.message_sound_switch:
                MmkvStore.putInt(PreferenceKeys.messageSoundKey, isChecked ? 1 : 2);
                // The master follows only when both children agree. With all three on, turning
                // sound off leaves vibrate on, so the master stays on. Turning vibrate off too
                // then turns the master off.
                if (isChecked == settingsBinding.thirdSwitch.isChecked())
                    settingsBinding.firstSwitch.setChecked(isChecked);
                break;
            case R.id.message_vibrate_switch:
                MmkvStore.putInt(PreferenceKeys.messageVibrateKey, isChecked ? 1 : 2);
                // Mirrors the sound branch, comparing against the sound switch instead.
                if (isChecked == settingsBinding.secondSwitch.isChecked())
                    settingsBinding.firstSwitch.setChecked(isChecked);
                break;
        }
    }
}
