package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.chat.widget.RotateXLayout;

/**
 * Binding for the new match screen, which includes the project's RotateXLayout.
 */
public final class ActivityNewMatchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RotateXLayout rotateLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * profileLayout, a LinearLayout, is not stored. nameText is stored as firstText and descText
     * as secondText. Swapping adjacent TextView arguments still compiles.
     */
    public ActivityNewMatchBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView titleText,
                                    @NonNull ImageView avatarImage,
                                    @NonNull ImageView iconImage,
                                    @NonNull LinearLayout profileLayout,
                                    @NonNull RotateXLayout rotateLayout,
                                    @NonNull TextView nameText,
                                    @NonNull TextView descText,
                                    @NonNull AppCompatTextView actionText) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.rotateLayout = rotateLayout;
        this.firstText = nameText;
        this.secondText = descText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
