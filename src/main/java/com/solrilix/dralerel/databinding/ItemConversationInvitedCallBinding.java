package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View Binding class for invited call conversation items.
 * 
 * Note: The invited_call layout uses FrameLayout as root, not ConstraintLayout.
 */
public final class ItemConversationInvitedCallBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, so code that casts getRoot to ConstraintLayout will fail for this
     * item.
     */
    @NonNull
    public final FrameLayout rootLayout;
    
    @NonNull
    public final SimpleDraweeView avatarImage;
    
    @NonNull
    public final AppCompatImageView callIcon;
    
    @NonNull
    public final AppCompatTextView nameText;
    
    @NonNull
    public final AppCompatTextView statusText;
    
    /**
     * infoLayout is accepted but not stored, so no field exposes it; the remaining arguments are
     * kept under their own names.
     */
    public ItemConversationInvitedCallBinding(@NonNull FrameLayout rootView,
                                              @NonNull SimpleDraweeView avatarImage,
                                              @NonNull AppCompatImageView callIcon,
                                              @NonNull LinearLayout infoLayout,
                                              @NonNull AppCompatTextView nameText,
                                              @NonNull AppCompatTextView statusText) {
        // rootView is stored as rootLayout, the field getRoot returns.
        this.rootLayout = rootView;
        this.avatarImage = avatarImage;
        this.callIcon = callIcon;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    /**
     * Returns the FrameLayout passed as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
