package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.BaseEditText;

/**
 * Holds the views of the group chat bottom bar. Each field is fixed at construction and the
 * binding never looks views up again, so a field keeps pointing at the view it was built with.
 */
public final class GroupChatBottomBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnSend;

    @NonNull
    public final BaseEditText chatEdit;

    @NonNull
    public final RelativeLayout bottomMsg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout header;

    @NonNull
    public final AppCompatImageView permissionView;

    @NonNull
    public final AppCompatImageView bottomRecharge;

    @NonNull
    public final AppCompatTextView coinView;

    @NonNull
    public final AppCompatTextView diamondView;

    /**
     * Several parameters share a type: two ConstraintLayouts, two RelativeLayouts, two image views
     * and two text views. Passing them out of order compiles but wires the wrong view, so callers
     * must follow this exact order.
     */
    public GroupChatBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomLayout,
                                  @NonNull AppCompatImageButton btnSend, @NonNull BaseEditText chatEdit,
                                  @NonNull RelativeLayout bottomMsg, @NonNull RecyclerView recyclerView, @NonNull FrameLayout header,
                                  @NonNull AppCompatImageView permissionView, @NonNull AppCompatImageView bottomRecharge,
                                  @NonNull AppCompatTextView coinView, @NonNull AppCompatTextView diamondView,
                                  @NonNull RelativeLayout containerLayout) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.chatEdit = chatEdit;
        this.bottomMsg = bottomMsg;
        this.recyclerView = recyclerView;
        this.header = header;
        this.permissionView = permissionView;
        this.bottomRecharge = bottomRecharge;
        this.coinView = coinView;
        this.diamondView = diamondView;
    }

    /**
     * This returns the outer ConstraintLayout, which is the view to attach or set as content.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
