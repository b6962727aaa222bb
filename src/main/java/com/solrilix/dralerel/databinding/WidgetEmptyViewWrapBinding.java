/*
 * Holds a root LinearLayout and one text view as public fields set by a public constructor. No
 * layout is inflated and no view is looked up by id.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetEmptyViewWrapBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * Views are stored as passed, with no null check and no lookup.
     */
    public WidgetEmptyViewWrapBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivEmptyIcon, @NonNull LinearLayout flEmptyView,
            @NonNull TextView tvEmptyTip, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
