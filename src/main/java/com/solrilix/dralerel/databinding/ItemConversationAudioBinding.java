package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.LoadingImage;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View Binding class for audio conversation items.
 */
public final class ItemConversationAudioBinding implements ViewBinding {
    /**
     * The root view of the inflated item; getRoot returns it, so it is what an adapter attaches to
     * the list.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LoadingImage loadingImage;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final SimpleDraweeView coverImage;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final LoadingImage audioLoading;

    @NonNull
    public final SimpleDraweeView previewImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final SimpleDraweeView thumbnailImage;

    @NonNull
    public final AppCompatTextView durationText;

    /**
     * Each argument is stored in the field of the same name in the order given. Callers must pass
     * the views in exactly this order, because several parameters share a type and a swapped pair
     * would still compile.
     */
    public ItemConversationAudioBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView iconView,
                                        @NonNull ProgressBar progressBar,
                                        @NonNull LoadingImage loadingImage,
                                        @NonNull SimpleDraweeView avatarImage,
                                        @NonNull LinearLayout bottomLayout,
                                        @NonNull AppCompatTextView messageText,
                                        @NonNull SimpleDraweeView coverImage,
                                        @NonNull AppCompatImageView playIcon,
                                        @NonNull LoadingImage audioLoading,
                                        @NonNull SimpleDraweeView previewImage,
                                        @NonNull LinearLayout contentLayout,
                                        @NonNull AppCompatTextView timeText,
                                        @NonNull SimpleDraweeView thumbnailImage,
                                        @NonNull AppCompatTextView durationText) {
        // The constructor parameter is named rootView but is stored as rootLayout, the only field
        // whose name differs from its argument.
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.loadingImage = loadingImage;
        this.avatarImage = avatarImage;
        this.bottomLayout = bottomLayout;
        this.messageText = messageText;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.audioLoading = audioLoading;
        this.previewImage = previewImage;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.thumbnailImage = thumbnailImage;
        this.durationText = durationText;
    }

    /**
     * Returns the same ConstraintLayout held in rootLayout, never a copy or a child view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
