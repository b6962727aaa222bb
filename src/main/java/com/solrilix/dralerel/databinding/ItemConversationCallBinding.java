package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View Binding for call conversation items.
 * 
 * This ViewBinding provides type-safe access to the UI components in the call message layout.
 */
public final class ItemConversationCallBinding implements ViewBinding {
    /**
     * The item's root; getRoot hands this view back to callers.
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
    public final AppCompatImageView callIcon;
    
    @NonNull
    public final AppCompatTextView messageText;
    
    @NonNull
    public final LinearLayout contentLayout;
    
    @NonNull
    public final SimpleDraweeView coverImage;
    
    @NonNull
    public final AppCompatImageView secondIconView;
    
    @NonNull
    public final SimpleDraweeView secondAvatarImage;
    
    @NonNull
    public final AppCompatImageView secondCallIcon;
    
    @NonNull
    public final AppCompatTextView secondMessageText;
    
    @NonNull
    public final LinearLayout secondContentLayout;
    
    @NonNull
    public final SimpleDraweeView secondCoverImage;
    
    @NonNull
    public final AppCompatTextView timeText;
    
    /**
     * The arguments form two parallel sets: the plain names, then the second-prefixed names for
     * the matching views. Both sets use the same types, so passing them in the wrong order would
     * still compile but bind views to the wrong fields.
     */
    public ItemConversationCallBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull AppCompatImageView iconView,
                                       @NonNull ProgressBar progressBar,
                                       @NonNull SimpleDraweeView avatarImage,
                                       @NonNull AppCompatImageView callIcon,
                                       @NonNull AppCompatTextView messageText,
                                       @NonNull LinearLayout contentLayout,
                                       @NonNull SimpleDraweeView coverImage,
                                       @NonNull AppCompatImageView secondIconView,
                                       @NonNull SimpleDraweeView secondAvatarImage,
                                       @NonNull AppCompatImageView secondCallIcon,
                                       @NonNull AppCompatTextView secondMessageText,
                                       @NonNull LinearLayout secondContentLayout,
                                       @NonNull SimpleDraweeView secondCoverImage,
                                       @NonNull AppCompatTextView timeText) {
        // Fields are assigned in the same order as the parameters, one to one, with no views
        // created or looked up here.
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.avatarImage = avatarImage;
        this.callIcon = callIcon;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        // From here on, each second-prefixed view is the counterpart of one of the plain views set
        // above.
        this.secondIconView = secondIconView;
        this.secondAvatarImage = secondAvatarImage;
        this.secondCallIcon = secondCallIcon;
        this.secondMessageText = secondMessageText;
        this.secondContentLayout = secondContentLayout;
        this.secondCoverImage = secondCoverImage;
        this.timeText = timeText;
    }
    
    /**
     * Returns rootLayout itself; callers that add the item to a parent use this view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
