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
 * Chat answer row binding with a ConstraintLayout root.
 */
public final class LayoutAnswerChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final RichTextView itemTv2;

    @NonNull
    public final SimpleDraweeView simpleDraweeView;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final FlexboxLayout itemTvFlex;

    /**
     * constraintLayout and textView7 are accepted but not stored; keep the argument order in step
     * with callers, since several arguments share a type.
     */
    public LayoutAnswerChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull RichTextView itemTv2,
            @NonNull SimpleDraweeView simpleDraweeView, @NonNull TextView textView7,
            @NonNull TextView textView8, @NonNull FlexboxLayout itemTvFlex) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.itemTv2 = itemTv2;
        this.simpleDraweeView = simpleDraweeView;
        this.textView8 = textView8;
        this.itemTvFlex = itemTvFlex;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
