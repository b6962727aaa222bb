package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding that pairs a classic ViewPager, not ViewPager2, with a MagicIndicator.
 */
public final class ActivityMyGradeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final MagicIndicator tabIndicator;

    /**
     * myViewPage is stored as viewPager and magicIndicator as tabIndicator.
     */
    public ActivityMyGradeBinding(@NonNull LinearLayout rootView,
                                   @NonNull ViewPager myViewPage,
                                   @NonNull MagicIndicator magicIndicator) {
        this.rootLayout = rootView;
        this.viewPager = myViewPage;
        this.tabIndicator = magicIndicator;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
