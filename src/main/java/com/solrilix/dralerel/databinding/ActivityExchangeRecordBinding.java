package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the exchange record screen views: an empty-state text and the record list.
 */
public final class ActivityExchangeRecordBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    LinearLayout rootLayout;

    public final @NonNull
    TextView emptyText;
    public final @NonNull
    RecyclerView recordList;

    /**
     * Of the two TextViews, only emptyTextText is kept. emptyTextRightText and linearLayout are
     * dropped.
     */
    public ActivityExchangeRecordBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull TextView emptyTextRightText,
                                         @NonNull TextView emptyTextText,
                                         @NonNull RecyclerView recordList,
                                         @NonNull LinearLayout linearLayout) {
        this.rootLayout = rootLayout;
        this.emptyText = emptyTextText;
        this.recordList = recordList;
    }
}
