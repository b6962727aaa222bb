package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for dialog quick reply item layout.
 */
public final class ItemDialogQuickReplyBinding implements ViewBinding {
    /**
     * The root is the text view itself, not a layout that contains it.
     */
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView secondText;

    /**
     * The row's only view is its root, so bind passes the same text view as rootView and
     * secondText.
     */
    public ItemDialogQuickReplyBinding(@NonNull AppCompatTextView rootView,
                                       @NonNull AppCompatTextView secondText) {
        this.rootView = rootView;
        this.secondText = secondText;
    }

    /**
     * Returns the AppCompatTextView passed as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogQuickReplyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView secondText = (AppCompatTextView) rootView;
        return new ItemDialogQuickReplyBinding(secondText, secondText);
    }
}
