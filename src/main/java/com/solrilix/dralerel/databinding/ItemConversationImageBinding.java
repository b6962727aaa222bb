package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View Binding class for image conversation items.
 */
public final class ItemConversationImageBinding implements ViewBinding {
    /**
     * The root ConstraintLayout, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatImageView iconView;
    
    @NonNull
    public final ProgressBar progressBar;
    
    @NonNull
    public final SimpleDraweeView photoImage;
    
    @NonNull
    public final SimpleDraweeView thumbImage;
    
    @NonNull
    public final SimpleDraweeView sideImage;
    
    @NonNull
    public final AppCompatImageView badgeIcon;
    
    @NonNull
    public final SimpleDraweeView bannerImage;
    
    @NonNull
    public final SimpleDraweeView overlayImage;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final AppCompatTextView captionText;
    
    /**
     * Seven of the arguments are SimpleDraweeViews or image views that share types, so the order
     * of this signature is the only thing that ties each view to its field.
     */
    public ItemConversationImageBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView iconView,
                                        @NonNull ProgressBar progressBar,
                                        @NonNull SimpleDraweeView photoImage,
                                        @NonNull SimpleDraweeView thumbImage,
                                        @NonNull SimpleDraweeView sideImage,
                                        @NonNull AppCompatImageView badgeIcon,
                                        @NonNull SimpleDraweeView bannerImage,
                                        @NonNull SimpleDraweeView overlayImage,
                                        @NonNull SimpleDraweeView avatarImage,
                                        @NonNull AppCompatTextView captionText) {
        // Each field takes the argument of the same name, except rootLayout, which takes rootView.
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.photoImage = photoImage;
        this.thumbImage = thumbImage;
        this.sideImage = sideImage;
        this.badgeIcon = badgeIcon;
        this.bannerImage = bannerImage;
        this.overlayImage = overlayImage;
        this.avatarImage = avatarImage;
        this.captionText = captionText;
    }

    /**
     * Returns rootLayout, the item's root view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
