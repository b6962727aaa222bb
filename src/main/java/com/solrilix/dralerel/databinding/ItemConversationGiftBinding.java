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
 * View Binding class for gift conversation items.
 */
public final class ItemConversationGiftBinding implements ViewBinding {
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
    public final SimpleDraweeView avatarImage;

    /**
     * contentLayout is itself a ConstraintLayout nested under the root, so constraint changes to
     * it do not affect the root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SimpleDraweeView coverImage;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView slogonText;

    @NonNull
    public final SimpleDraweeView skinImage;

    @NonNull
    public final AppCompatImageView secondIconView;

    @NonNull
    public final SimpleDraweeView secondAvatarImage;

    @NonNull
    public final ConstraintLayout secondContentLayout;

    @NonNull
    public final SimpleDraweeView secondCoverImage;

    @NonNull
    public final AppCompatTextView secondCountText;

    @NonNull
    public final AppCompatTextView secondSlogonText;

    @NonNull
    public final SimpleDraweeView secondSkinImage;

    @NonNull
    public final AppCompatTextView timeText;
    
    /**
     * The arguments form two parallel sets: the plain names, then the second-prefixed names for
     * the matching views. Each set contains icon, avatar, content layout, cover, count, slogon and
     * skin views. Because the same types repeat, the order must follow this signature exactly, or
     * views will be swapped without a compile error.
     */
    public ItemConversationGiftBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageView iconView,
                                       @NonNull ProgressBar progressBar,
                                       @NonNull SimpleDraweeView avatarImage,
                                       @NonNull ConstraintLayout contentLayout,
                                       @NonNull SimpleDraweeView coverImage,
                                       @NonNull AppCompatTextView countText,
                                       @NonNull AppCompatTextView slogonText,
                                       @NonNull SimpleDraweeView skinImage,
                                       @NonNull AppCompatImageView secondIconView,
                                       @NonNull SimpleDraweeView secondAvatarImage,
                                       @NonNull ConstraintLayout secondContentLayout,
                                       @NonNull SimpleDraweeView secondCoverImage,
                                       @NonNull AppCompatTextView secondCountText,
                                       @NonNull AppCompatTextView secondSlogonText,
                                       @NonNull SimpleDraweeView secondSkinImage,
                                       @NonNull AppCompatTextView timeText) {
        // Each field takes the argument of the same name, except rootLayout, which takes rootView.
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.countText = countText;
        this.slogonText = slogonText;
        this.skinImage = skinImage;
        // From here on, each second-prefixed view is the counterpart of one of the plain views set
        // above.
        this.secondIconView = secondIconView;
        this.secondAvatarImage = secondAvatarImage;
        this.secondContentLayout = secondContentLayout;
        this.secondCoverImage = secondCoverImage;
        this.secondCountText = secondCountText;
        this.secondSlogonText = secondSlogonText;
        this.secondSkinImage = secondSkinImage;
        this.timeText = timeText;
    }

    /**
     * Returns rootLayout, the view that callers attach to the list.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
