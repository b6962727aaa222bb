package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for language settings. The generic field names hide which row is which: firstLayout is
 * the languageLayout parameter and secondLayout is nationalityLayout.
 */
public final class ActivityLanguagesettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    /**
     * languageIcon maps to iconImage and languageArrow to arrowImage. Swapping the two ImageView
     * or the two RelativeLayout arguments still compiles.
     */
    public ActivityLanguagesettingsBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView languageIcon,
                                            @NonNull ImageView languageArrow,
                                            @NonNull RelativeLayout languageLayout,
                                            @NonNull RelativeLayout nationalityLayout) {
        this.rootLayout = rootView;
        this.iconImage = languageIcon;
        this.arrowImage = languageArrow;
        this.firstLayout = languageLayout;
        this.secondLayout = nationalityLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
