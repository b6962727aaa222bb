package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.RichTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Chat question row binding with a ConstraintLayout root.
 */
public final class LayoutAskChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final RichTextView tvInput;

    @NonNull
    public final SimpleDraweeView simpleDraweeView;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final FlexboxLayout itemTvFlex;

    /**
     * constraintLayout1 is accepted but not stored; textView10 and textView9 are the same type, so
     * swapping them would still compile.
     */
    public LayoutAskChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout1, @NonNull ImageView iv,
            @NonNull RichTextView tvInput, @NonNull SimpleDraweeView simpleDraweeView,
            @NonNull TextView textView10, @NonNull TextView textView9,
            @NonNull FlexboxLayout itemTvFlex) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvInput = tvInput;
        this.simpleDraweeView = simpleDraweeView;
        this.textView10 = textView10;
        this.textView9 = textView9;
        this.itemTvFlex = itemTvFlex;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
