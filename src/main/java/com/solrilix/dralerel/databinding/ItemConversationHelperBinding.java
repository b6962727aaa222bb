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
 * View Binding class for helper conversation items.
 */
public final class ItemConversationHelperBinding implements ViewBinding {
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
    public final AppCompatTextView titleText;
    
    @NonNull
    public final SimpleDraweeView avatarImage;
    
    @NonNull
    public final LinearLayout contentLayout;
    
    @NonNull
    public final AppCompatTextView nameText;
    
    @NonNull
    public final SimpleDraweeView thumbnailImage;
    
    /**
     * dividerView and separatorView are typed as plain View, so no widget-specific methods are
     * available on them.
     */
    @NonNull
    public final View dividerView;
    
    @NonNull
    public final AppCompatTextView subtitleText;
    
    @NonNull
    public final AppCompatImageView badgeIcon;
    
    @NonNull
    public final AppCompatTextView durationText;
    
    @NonNull
    public final SimpleDraweeView coverImage;
    
    @NonNull
    public final LinearLayout bottomLayout;
    
    @NonNull
    public final AppCompatTextView timeText;
    
    @NonNull
    public final SimpleDraweeView previewImage;
    
    @NonNull
    public final View separatorView;
    
    @NonNull
    public final AppCompatTextView extraText;
    
    @NonNull
    public final AppCompatTextView noteText;
    
    /**
     * Nineteen arguments, many of the same type: there are six AppCompatTextViews, several
     * SimpleDraweeViews and two plain Views. Callers must keep exactly this order, since a swap
     * between views of the same type compiles but binds the wrong view.
     */
    public ItemConversationHelperBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView iconView,
                                         @NonNull ProgressBar progressBar,
                                         @NonNull AppCompatTextView titleText,
                                         @NonNull SimpleDraweeView avatarImage,
                                         @NonNull LinearLayout contentLayout,
                                         @NonNull AppCompatTextView nameText,
                                         @NonNull SimpleDraweeView thumbnailImage,
                                         @NonNull View dividerView,
                                         @NonNull AppCompatTextView subtitleText,
                                         @NonNull AppCompatImageView badgeIcon,
                                         @NonNull AppCompatTextView durationText,
                                         @NonNull SimpleDraweeView coverImage,
                                         @NonNull LinearLayout bottomLayout,
                                         @NonNull AppCompatTextView timeText,
                                         @NonNull SimpleDraweeView previewImage,
                                         @NonNull View separatorView,
                                         @NonNull AppCompatTextView extraText,
                                         @NonNull AppCompatTextView noteText) {
        // The assignments follow the parameter order one to one. rootView is the only argument
        // stored under a different name, rootLayout.
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.thumbnailImage = thumbnailImage;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
        this.durationText = durationText;
        this.coverImage = coverImage;
        this.bottomLayout = bottomLayout;
        this.timeText = timeText;
        this.previewImage = previewImage;
        this.separatorView = separatorView;
        this.extraText = extraText;
        this.noteText = noteText;
    }

    /**
     * Returns rootLayout, the view the item is displayed through.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
