package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.BaseEditText;

/**
 * Typed view holder for the sign screen. The root is a ScrollView, so its content can scroll when
 * taller than the window.
 */
public final class ActivitySignBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final BaseEditText inputEdit;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final AppCompatTextView signButton;

    /**
     * Each of the four views is stored as given.
     */
    public ActivitySignBinding(@NonNull ScrollView rootView,
            @NonNull BaseEditText inputEdit, @NonNull TextView ruleText,
            @NonNull AppCompatTextView signButton) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.ruleText = ruleText;
        this.signButton = signButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
