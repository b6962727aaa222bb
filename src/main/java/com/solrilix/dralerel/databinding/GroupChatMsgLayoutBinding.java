package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds one group chat message row. It has two parallel sets of views, the base ones and the
 * "Five" ones, each with its own content layout, sub list and icon.
 */
public final class GroupChatMsgLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final FrameLayout leftLayout;

    @NonNull
    public final FrameLayout rightLayout;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final RecyclerView subLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView footText;

    @NonNull
    public final RecyclerView subLayoutFive;

    @NonNull
    public final SimpleDraweeView icon;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatTextView hiTheHallTxt;

    @NonNull
    public final SimpleDraweeView iconFive;

    @NonNull
    public final ConstraintLayout contentLayoutFive;

    @NonNull
    public final SimpleDraweeView name;

    @NonNull
    public final AppCompatTextView nameTxt;

    @NonNull
    public final AppCompatTextView statusView;

    @NonNull
    public final SimpleDraweeView thumbnail;

    @NonNull
    public final AppCompatTextView textViewFive;

    /**
     * Many arguments share a type: text views, SimpleDraweeViews, RecyclerViews and
     * ConstraintLayouts. The compiler cannot catch a misordered call, so the argument order must
     * match this signature exactly.
     */
    public GroupChatMsgLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView content, @NonNull FrameLayout leftLayout,
                                     @NonNull FrameLayout rightLayout, @NonNull AppCompatTextView count, @NonNull RecyclerView subLayout,
                                     @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView footText,
                                     @NonNull RecyclerView subLayoutFive, @NonNull SimpleDraweeView icon,
                                     @NonNull AppCompatTextView headerText, @NonNull AppCompatTextView hiTheHallTxt,
                                     @NonNull SimpleDraweeView iconFive, @NonNull ConstraintLayout contentLayoutFive,
                                     @NonNull SimpleDraweeView name, @NonNull AppCompatTextView nameTxt,
                                     @NonNull AppCompatTextView statusView, @NonNull SimpleDraweeView thumbnail,
                                     @NonNull AppCompatTextView textViewFive) {
        // Each argument is stored under the field of the same name. The field order does not
        // affect behaviour.
        this.rootView = rootView;
        this.content = content;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.count = count;
        this.subLayout = subLayout;
        this.contentLayout = contentLayout;
        this.footText = footText;
        this.subLayoutFive = subLayoutFive;
        this.icon = icon;
        this.headerText = headerText;
        this.hiTheHallTxt = hiTheHallTxt;
        this.iconFive = iconFive;
        this.contentLayoutFive = contentLayoutFive;
        this.name = name;
        this.nameTxt = nameTxt;
        this.statusView = statusView;
        this.thumbnail = thumbnail;
        this.textViewFive = textViewFive;
    }

    /**
     * This returns the outer ConstraintLayout, not contentLayout or contentLayoutFive.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
