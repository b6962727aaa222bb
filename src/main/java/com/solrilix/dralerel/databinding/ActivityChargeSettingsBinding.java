package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the charge settings rows, their titles, two switches and a divider, under a ScrollView
 * root.
 */
public final class ActivityChargeSettingsBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootScroll;
    }

    public final @NonNull
    ScrollView rootScroll;

    public final @NonNull
    RelativeLayout chargeRow, row2, row3, row4;
    public final @NonNull
    TextView chargeTitle, chargeValue, row3Title, row4Title;
    public final @NonNull
    Switch row3Switch, row4Switch;
    public final @NonNull
    View divider;

    /**
     * Sixteen views come in and twelve are kept. chargeArrowImage, both icon images and row2Btn
     * are dropped. Same-typed rows, texts and switches bind by position only.
     */
    public ActivityChargeSettingsBinding(@NonNull ScrollView rootScroll,
                                         @NonNull RelativeLayout chargeRow,
                                         @NonNull ImageView chargeArrowImage,
                                         @NonNull TextView chargeTitle,
                                         @NonNull TextView chargeValue,
                                         @NonNull RelativeLayout row2,
                                         @NonNull RelativeLayout row3,
                                         @NonNull ImageView messageCallIconImage3,
                                         @NonNull TextView row3Title,
                                         @NonNull Switch row3Switch,
                                         @NonNull RelativeLayout row2Btn,
                                         @NonNull RelativeLayout row4,
                                         @NonNull ImageView messageCallIconImage4,
                                         @NonNull TextView row4Title,
                                         @NonNull Switch row4Switch,
                                         @NonNull View divider) {
        this.rootScroll = rootScroll;
        this.chargeRow = chargeRow;
        this.chargeTitle = chargeTitle;
        this.chargeValue = chargeValue;
        this.row2 = row2;
        // row3 and row4 each pair with the title and switch that follow them in the argument list.
        this.row3 = row3;
        this.row3Title = row3Title;
        this.row3Switch = row3Switch;
        this.row4 = row4;
        this.row4Title = row4Title;
        this.row4Switch = row4Switch;
        this.divider = divider;
    }
}
