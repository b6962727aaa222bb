package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the order screen. Only the root and the list are kept.
 */
public final class ActivityOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView orderList;

    /**
     * messageList is exposed as orderList. medalTraceText and emptyText are dropped.
     */
    public ActivityOrderBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull RecyclerView messageList,
                                 @NonNull TextView medalTraceText,
                                 @NonNull AppCompatTextView emptyText) {
        this.rootLayout = rootView;
        this.orderList = messageList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
