package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.dynamic.view.LoadDataLayout;

/**
 * Typed view holder for the search screen. It holds the input, clear and cancel controls, and the
 * refreshable result list.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final AppCompatImageView clearImage;

    @NonNull
    public final LoadDataLayout loadDataLayout;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatButton searchButton;

    /**
     * The RecyclerView for results, a separate reference from refreshLayout.
     */
    @NonNull
    public final RecyclerView resultList;

    /**
     * The SwipeRefreshLayout that drives pull-to-refresh.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Every parameter is kept one-to-one in the field of the same name.
     */
    public ActivitySearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText searchEdit, @NonNull AppCompatImageView clearImage,
            @NonNull LoadDataLayout loadDataLayout, @NonNull AppCompatTextView cancelText,
            @NonNull AppCompatButton searchButton, @NonNull RecyclerView resultList,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.clearImage = clearImage;
        this.loadDataLayout = loadDataLayout;
        this.cancelText = cancelText;
        this.searchButton = searchButton;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
