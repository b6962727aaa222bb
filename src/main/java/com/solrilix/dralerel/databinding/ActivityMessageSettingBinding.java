package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for message settings, rooted at a ScrollView that holds three switches.
 */
public final class ActivityMessageSettingBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Switch firstSwitch;

    @NonNull
    public final Switch secondSwitch;

    @NonNull
    public final Switch thirdSwitch;

    /**
     * pushSwitch, voiceSwitch and vibrationSwitch map to firstSwitch, secondSwitch and thirdSwitch
     * in that order. clearLayout is not stored.
     */
    public ActivityMessageSettingBinding(@NonNull ScrollView rootView,
                                          @NonNull Switch pushSwitch,
                                          @NonNull Switch voiceSwitch,
                                          @NonNull Switch vibrationSwitch,
                                          @NonNull RelativeLayout clearLayout) {
        this.scrollView = rootView;
        this.firstSwitch = pushSwitch;
        this.secondSwitch = voiceSwitch;
        this.thirdSwitch = vibrationSwitch;
    }

    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
