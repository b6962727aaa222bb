package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for a tabbed screen that pairs a MagicIndicator with a ViewPager2.
 */
public final class ActivityLookBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * contentViewPager is exposed as viewPager. The other arguments keep their names, and none is
     * dropped.
     */
    public ActivityLookBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageButton backButton,
                                @NonNull MagicIndicator tabIndicator,
                                @NonNull ViewPager2 contentViewPager) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.tabIndicator = tabIndicator;
        this.viewPager = contentViewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
