/*
 * Updates the settings screen when the bound-phone event arrives. The phone row shows the bound
 * text in grey and stops responding to taps.
 */
package app.mine.callbacks;

import app.common.util.CommonUtils;
import app.dynamic.nav.EventBus;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.ui.SettingsActivity;

import java.util.Objects;

public final class SettingsBindListener implements EventBus.EventListener {
    public final SettingsActivity activity;

    public SettingsBindListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // app.dynamic.nav.EventBus.EventListener
    public final void onEvent(Object dispatcher, Object data) {
        SettingsActivity settingsActivity = this.activity;
        Objects.requireNonNull(settingsActivity);
        // A destroyed activity is left alone. Otherwise the click listener is removed and focus is
        // turned off, so the row no longer acts as a button.
        if (!CommonUtils.isActivityDestroyed(settingsActivity)) {
            settingsActivity.settingsBinding.setBindPhone.setOnClickListener(null);
            settingsActivity.settingsBinding.setBindPhoneType.setText(settingsActivity.getString(R.string.bound));
            settingsActivity.settingsBinding.setBindPhoneType.setTextColor(settingsActivity.getResources().getColor(R.color.color_9C9EAC));
            settingsActivity.settingsBinding.setBindPhone.setFocusable(false);
        }
    }
}
