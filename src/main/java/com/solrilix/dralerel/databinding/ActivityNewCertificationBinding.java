package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for the certification screen. Only five of the seven views passed in are kept.
 */
public final class ActivityNewCertificationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final SimpleDraweeView avatarImage;

    /**
     * backImage becomes iconImage, matchText becomes titleText, timeText becomes nameText and
     * profileImage becomes avatarImage. tipText and adviceText are dropped.
     */
    public ActivityNewCertificationBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView backImage,
                                            @NonNull TextView matchText,
                                            @NonNull AppCompatTextView timeText,
                                            @NonNull SimpleDraweeView profileImage,
                                            @NonNull TextView tipText,
                                            @NonNull AppCompatTextView adviceText) {
        this.rootLayout = rootView;
        this.iconImage = backImage;
        this.titleText = matchText;
        this.nameText = timeText;
        this.avatarImage = profileImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
