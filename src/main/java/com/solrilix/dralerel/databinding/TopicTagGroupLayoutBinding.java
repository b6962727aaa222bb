/*
 * Holds the root FrameLayout and two LinearLayouts as public fields, filled by a public
 * constructor with views the caller already has. There is no inflate or bind step, so no id lookup
 * takes place.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TopicTagGroupLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    /**
     * No check is made that the given views belong to the root or are non-null.
     */
    public TopicTagGroupLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
            @NonNull HorizontalScrollView rootLayout) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
