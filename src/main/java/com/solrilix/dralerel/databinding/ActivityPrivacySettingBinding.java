package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for privacy settings, rooted at a ScrollView with three switch rows.
 */
public final class ActivityPrivacySettingBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final Switch firstSwitch;

    @NonNull
    public final Switch secondSwitch;

    @NonNull
    public final Switch thirdSwitch;

    /**
     * Only wealthLayout is kept, as firstLayout. phoneLayout and emailLayout are dropped.
     * moneySwitch, phoneSwitch and emailSwitch map to firstSwitch, secondSwitch and thirdSwitch.
     */
    public ActivityPrivacySettingBinding(@NonNull ScrollView rootView,
                                          @NonNull RelativeLayout wealthLayout,
                                          @NonNull Switch moneySwitch,
                                          @NonNull RelativeLayout phoneLayout,
                                          @NonNull Switch phoneSwitch,
                                          @NonNull RelativeLayout emailLayout,
                                          @NonNull Switch emailSwitch) {
        this.scrollView = rootView;
        this.firstLayout = wealthLayout;
        this.firstSwitch = moneySwitch;
        this.secondSwitch = phoneSwitch;
        this.thirdSwitch = emailSwitch;
    }

    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
