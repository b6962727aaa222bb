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
 * View Binding class for message-type conversation items.
 */
public final class ItemConversationMsgBinding implements ViewBinding {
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

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final SimpleDraweeView photoImage;
    
    @NonNull
    public final AppCompatImageView statusIcon;
    
    @NonNull
    public final SimpleDraweeView thumbImage;
    
    @NonNull
    public final AppCompatTextView messageText;
    
    @NonNull
    public final SimpleDraweeView coverImage;
    
    @NonNull
    public final AppCompatTextView timeText;
    
    /**
     * The SimpleDraweeView arguments avatarImage, photoImage, thumbImage and coverImage share one
     * type. Passing them in another order compiles but binds the wrong views to these fields.
     */
    public ItemConversationMsgBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView iconView,
                                      @NonNull ProgressBar progressBar,
                                      @NonNull SimpleDraweeView avatarImage,
                                      @NonNull AppCompatTextView nameText,
                                      @NonNull SimpleDraweeView photoImage,
                                      @NonNull AppCompatImageView statusIcon,
                                      @NonNull SimpleDraweeView thumbImage,
                                      @NonNull AppCompatTextView messageText,
                                      @NonNull SimpleDraweeView coverImage,
                                      @NonNull AppCompatTextView timeText) {
        // Each field takes the argument of the same name, except rootLayout, which takes rootView.
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.photoImage = photoImage;
        this.statusIcon = statusIcon;
        this.thumbImage = thumbImage;
        this.messageText = messageText;
        this.coverImage = coverImage;
        this.timeText = timeText;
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
