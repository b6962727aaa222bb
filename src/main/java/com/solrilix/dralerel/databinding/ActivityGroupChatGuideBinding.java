package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the group chat guide screen; getRoot returns rootLayout, the same object
 * passed as rootView.
 */
public final class ActivityGroupChatGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatTextView guideText;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * guideScroll and guideText2 are accepted but never stored, so callers cannot reach them
     * through this binding. The parameter order must match every caller, since several parameters
     * share a type and a swap still compiles.
     */
    public ActivityGroupChatGuideBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatImageButton backButton,
                                          @NonNull AppCompatTextView guideText,
                                          @NonNull ScrollView guideScroll,
                                          @NonNull ConstraintLayout contentLayout,
                                          @NonNull AppCompatTextView guideText2) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.guideText = guideText;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
