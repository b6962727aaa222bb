/*
 * Holds the root FrameLayout, an OvalProgressView and the countdown text view as public fields set
 * by a public constructor. There is no inflate or bind step, so whoever builds it must already
 * hold the inflated views.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.ghost.widget.OvalProgressView;

public final class OvalCountdownTextLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final OvalProgressView progressView;

    @NonNull
    public final AppCompatTextView countdownTextView;

    /**
     * Views are kept exactly as given, with no id lookup and no null check at run time.
     */
    public OvalCountdownTextLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull OvalProgressView progressView, @NonNull AppCompatTextView extraTextView,
            @NonNull AppCompatTextView countdownTextView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.countdownTextView = countdownTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
