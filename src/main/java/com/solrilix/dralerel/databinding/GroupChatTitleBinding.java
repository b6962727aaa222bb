package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the group chat title bar, which has back, share and tongYi buttons, a tab list and a
 * title.
 */
public final class GroupChatTitleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final AppCompatImageView shareBtn;

    @NonNull
    public final AppCompatImageView tongYiBtn;

    @NonNull
    public final RecyclerView topTabRecyclerView;

    @NonNull
    public final AppCompatTextView topTitle;

    /**
     * backBtn, shareBtn and tongYiBtn are all AppCompatImageView. Swapping them compiles but moves
     * click targets, so keep the argument order.
     */
    public GroupChatTitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backBtn, @NonNull AppCompatTextView badgeView,
                                 @NonNull AppCompatImageView shareBtn, @NonNull AppCompatImageView tongYiBtn,
                                 @NonNull RecyclerView topTabRecyclerView, @NonNull AppCompatTextView topTitle,
                                 @NonNull ConstraintLayout topTitleCl) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.shareBtn = shareBtn;
        this.tongYiBtn = tongYiBtn;
        this.topTabRecyclerView = topTabRecyclerView;
        this.topTitle = topTitle;
    }

    /**
     * This returns the outer ConstraintLayout passed as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
