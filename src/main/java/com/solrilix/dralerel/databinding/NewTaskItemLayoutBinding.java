package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout item row with title, content, status and time text.
 */
public final class NewTaskItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView contentTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final AppCompatTextView statusTextView;

    @NonNull
    public final AppCompatTextView timeTextView;

    /**
     * The icon image view is accepted but not stored, so callers cannot reach it through this
     * binding. The parameter order differs from the field order: title comes before content here.
     */
    public NewTaskItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconImageView, @NonNull TextView titleTextView,
            @NonNull AppCompatTextView contentTextView, @NonNull AppCompatTextView statusTextView,
            @NonNull AppCompatTextView timeTextView) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
        this.titleTextView = titleTextView;
        this.statusTextView = statusTextView;
        this.timeTextView = timeTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
