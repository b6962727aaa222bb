package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.dynamic.view.LoadDataLayout;

/**
 * Binding for a LinearLayout dialog with a header, a content area with a list, and a footer.
 */
public final class TaskInvationDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LoadDataLayout loadDataLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final AppCompatTextView thirdTextView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final View footerView;

    /**
     * The footer layout and footer text view are accepted but not stored; only the footer view is
     * kept. Parameters come in a different order from the field declarations, so match them by
     * name, not by position.
     */
    public TaskInvationDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView firstImageView, @NonNull AppCompatTextView firstTextView,
            @NonNull AppCompatTextView secondTextView, @NonNull RelativeLayout contentLayout,
            @NonNull AppCompatTextView thirdTextView, @NonNull ImageView secondImageView,
            @NonNull LoadDataLayout loadDataLayout, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView footerTextView,
            @NonNull View footerView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.contentLayout = contentLayout;
        this.thirdTextView = thirdTextView;
        this.secondImageView = secondImageView;
        this.loadDataLayout = loadDataLayout;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
