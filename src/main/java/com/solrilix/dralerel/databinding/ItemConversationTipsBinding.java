package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class for tip conversation items.
 */
public final class ItemConversationTipsBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout rather than a ConstraintLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView tipText;
    
    /**
     * Both arguments are kept, with rootView stored as rootLayout.
     */
    public ItemConversationTipsBinding(@NonNull RelativeLayout rootView,
                                       @NonNull AppCompatTextView tipText) {
        this.rootLayout = rootView;
        this.tipText = tipText;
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
