package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class for invited group conversation items.
 * 
 * Note: The invited_group layout uses RelativeLayout as root, not ConstraintLayout.
 */
public final class ItemConversationInvitedGroupBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout rather than a ConstraintLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView nameText;
    
    @NonNull
    public final View dividerView;
    
    /**
     * Only rootView, nameText and dividerView are kept; backgroundImage and titleText are accepted
     * but not stored.
     */
    public ItemConversationInvitedGroupBinding(@NonNull RelativeLayout rootView,
                                               @NonNull AppCompatImageView backgroundImage,
                                               @NonNull AppCompatTextView titleText,
                                               @NonNull AppCompatTextView nameText,
                                               @NonNull View dividerView) {
        this.rootLayout = rootView;
        this.nameText = nameText;
        this.dividerView = dividerView;
    }

    /**
     * Returns the RelativeLayout passed as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
