package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the about screen. Only some constructor arguments are kept as fields; the
 * rest are accepted and dropped.
 */
public final class ActivityAboutBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        // The root is the LinearLayout passed first, so callers attaching this binding add that
        // layout.
        return rootLayout;
    }

    public final @NonNull
    LinearLayout rootLayout;

    public final @NonNull
    RelativeLayout firstRow, secondRow;
    public final @NonNull
    TextView versionText;
    public final @NonNull
    ImageView logoImage;

    public ActivityAboutBinding(@NonNull LinearLayout rootLayout,
                                @NonNull RelativeLayout firstRow,
                                @NonNull RelativeLayout secondRow,
                                @NonNull RelativeLayout thirdRow,
                                @NonNull ImageView logoImage,
                                @NonNull ImageView logoImage2,
                                @NonNull TextView versionText2,
                                @NonNull RelativeLayout firstRow2,
                                @NonNull TextView versionText3) {
        this.rootLayout = rootLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        // The field takes the last TextView argument, versionText3, not versionText2, so argument
        // order decides which view is shown.
        this.versionText = versionText3;
        // Takes the second ImageView argument, not the first.
        this.logoImage = logoImage2;
    }
}
