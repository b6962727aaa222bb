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
    public final AppCompatTextView firstText;

    /**
     * rootView and firstText have the same type, so passing them in the other order compiles
     * without error.
     */
    public ItemDialogQuickReplyBinding(@NonNull AppCompatTextView rootView,
                                       @NonNull AppCompatTextView firstText) {
        this.rootView = rootView;
        this.firstText = firstText;
    }

    /**
     * Returns the AppCompatTextView passed as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
