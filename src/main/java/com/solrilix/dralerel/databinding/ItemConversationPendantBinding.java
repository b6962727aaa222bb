package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View Binding class for pendant conversation items.
 */
public final class ItemConversationPendantBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout rather than a ConstraintLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    
    @NonNull
    public final SimpleDraweeView pendantImage;
    
    @NonNull
    public final AppCompatTextView nameText;
    
    @NonNull
    public final AppCompatTextView descText;
    
    @NonNull
    public final View dividerView;
    
    /**
     * nameText and descText have the same type, so swapping these two arguments would compile but
     * bind the wrong text views.
     */
    public ItemConversationPendantBinding(@NonNull RelativeLayout rootView,
                                          @NonNull SimpleDraweeView pendantImage,
                                          @NonNull AppCompatTextView nameText,
                                          @NonNull AppCompatTextView descText,
                                          @NonNull View dividerView) {
        // All five arguments are stored, with rootView going to rootLayout.
        this.rootLayout = rootView;
        this.pendantImage = pendantImage;
        this.nameText = nameText;
        this.descText = descText;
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
