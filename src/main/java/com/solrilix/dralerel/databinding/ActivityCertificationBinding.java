package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.mine.view.MyTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the certification screen views. The root is a ScrollView, and getRoot returns it.
 */
public final class ActivityCertificationBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return scrollRoot;
    }

    public final @NonNull
    ScrollView scrollRoot;

    public final @NonNull
    ImageView frontImage, backImage;
    public final @NonNull
    TextView nameText, idNumberText;
    public final @NonNull
    SimpleDraweeView avatarImage;
    public final @NonNull
    MyTextView statusText;

    /**
     * Fourteen views come in but seven are stored. The extra ImageViews and nameText2 are dropped,
     * so only the listed fields can be reached.
     */
    public ActivityCertificationBinding(@NonNull ScrollView scrollRoot,
                                        @NonNull ImageView frontImage,
                                        @NonNull TextView nameText,
                                        @NonNull ImageView backImage,
                                        @NonNull ImageView addAvatarIconImage,
                                        @NonNull ImageView uploadIconImage2,
                                        @NonNull ImageView frontPlaceholderImage,
                                        @NonNull ImageView rowArrowImage,
                                        @NonNull ImageView nameArrowImage,
                                        @NonNull ImageView idArrowImage,
                                        @NonNull TextView idNumberText,
                                        @NonNull SimpleDraweeView avatarImage,
                                        @NonNull MyTextView statusText,
                                        @NonNull TextView nameText2) {
        this.scrollRoot = scrollRoot;
        this.frontImage = frontImage;
        // nameText takes the third argument, not the last TextView nameText2.
        this.nameText = nameText;
        this.backImage = backImage;
        this.idNumberText = idNumberText;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
    }
}
