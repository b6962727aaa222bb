package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class for generic text conversation items.
 */
public final class ItemConversationGenericTextBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout rather than a ConstraintLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView messageText;
    
    /**
     * Both arguments are kept as given, with no other views involved.
     */
    public ItemConversationGenericTextBinding(@NonNull RelativeLayout rootView,
                                              @NonNull AppCompatTextView messageText) {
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
