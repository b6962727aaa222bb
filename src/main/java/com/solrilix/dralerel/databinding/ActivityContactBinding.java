package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the contact screen views: a back button, a pager and its indicator.
 */
public final class ActivityContactBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    LinearLayout rootLayout;

    public final @NonNull
    AppCompatImageButton backButton;
    public final @NonNull
    ViewPager pager;
    public final @NonNull
    MagicIndicator indicator;

    /**
     * The RelativeLayout argument is dropped, so no field reaches it.
     */
    public ActivityContactBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull AppCompatImageButton backButton,
                                  @NonNull ViewPager pager,
                                  @NonNull MagicIndicator indicator,
                                  @NonNull RelativeLayout relativeLayout) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.pager = pager;
        this.indicator = indicator;
    }
}
