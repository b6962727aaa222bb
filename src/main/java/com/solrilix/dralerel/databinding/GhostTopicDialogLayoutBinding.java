/*
 * Wraps a RelativeLayout root and three AppCompatTextViews as a ViewBinding. There is no inflate
 * or bind method here, so callers supply the views to the constructor.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

// 无痕话题弹窗
public final class GhostTopicDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;

    public GhostTopicDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView textView,
            @NonNull AppCompatTextView textViewSecond,
            @NonNull AppCompatTextView textViewThird) {
        this.rootLayout = rootView;
        // The textView, textViewSecond and textViewThird parameters fill firstTextView,
        // secondTextView and thirdTextView, in that order.
        this.firstTextView = textView;
        this.secondTextView = textViewSecond;
        this.thirdTextView = textViewThird;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
