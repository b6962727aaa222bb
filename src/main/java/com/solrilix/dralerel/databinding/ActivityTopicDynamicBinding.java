package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Typed view holder for the topic-dynamic screen.
 */
public final class ActivityTopicDynamicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView topicTitle;

    /**
     * The parameter names differ from the field names: contentLayout goes to contentContainer and
     * topicName to topicTitle.
     */
    public ActivityTopicDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentLayout,
            @NonNull TextView topicName) {
        this.rootView = rootView;
        this.contentContainer = contentLayout;
        this.topicTitle = topicName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
