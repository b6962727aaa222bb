package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the invitation chat screen. The root is a RelativeLayout, and headerLayout is a
 * second RelativeLayout inside it.
 */
public final class ActivityInvitacionChatBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * All ten views are passed in layout order. Only statusText is discarded. The four
     * AppCompatTextView parameters share a type, so their order is checked only at run time, by
     * what appears on screen.
     */
    public ActivityInvitacionChatBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView backImage,
                                          @NonNull AppCompatTextView titleText,
                                          @NonNull AppCompatTextView subtitleText,
                                          @NonNull RelativeLayout headerLayout,
                                          @NonNull AppCompatTextView emptyText,
                                          @NonNull RecyclerView messageList,
                                          @NonNull ImageView avatarImage,
                                          @NonNull ConstraintLayout contentLayout,
                                          @NonNull AppCompatTextView statusText) {
        this.rootLayout = rootView;
        this.backImage = backImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.emptyText = emptyText;
        this.messageList = messageList;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
