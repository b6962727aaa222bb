package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class for cupid conversation items.
 * 
 * Note: The cupid layout uses RelativeLayout as root, not ConstraintLayout.
 */
public final class ItemConversationCupidBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, so code that casts getRoot to ConstraintLayout will fail for
     * this item.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView messageText;
    
    /**
     * Only rootView and messageText are kept; the other arguments are accepted but not stored.
     */
    public ItemConversationCupidBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RelativeLayout contentLayout,
                                        @NonNull AppCompatTextView messageText,
                                        @NonNull AppCompatImageView iconView) {
        this.rootLayout = rootView;
        this.messageText = messageText;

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
