package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 动态
 */
public final class FragmentDynamicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * imageView and imageViewSecond share a type, so their order in the constructor is the only
     * thing that tells them apart.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The indicator and the pager are stored separately; any link between them is up to the
     * caller.
     */
    public FragmentDynamicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull ImageView imageViewSecond,
            @NonNull MagicIndicator magicIndicator,
            @NonNull TextView textView,
            @NonNull ViewPager viewPager) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.imageViewSecond = imageViewSecond;
        this.magicIndicator = magicIndicator;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root ConstraintLayout given to the constructor.
        return rootLayout;
    }
}
