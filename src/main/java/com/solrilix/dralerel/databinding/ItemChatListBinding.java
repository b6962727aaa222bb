package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds one chat list row with an avatar, name, preview text, time, read state and online marker.
 */
public final class ItemChatListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final AppCompatTextView contentTxt;

    @NonNull
    public final SimpleDraweeView icon;

    @NonNull
    public final AppCompatTextView nameTxt;

    @NonNull
    public final AppCompatTextView newView;

    @NonNull
    public final AppCompatImageView onlieView;

    @NonNull
    public final AppCompatTextView read;

    @NonNull
    public final AppCompatTextView timeTxt;

    /**
     * Five parameters are AppCompatTextView. Their order (content, name, new, then read and time
     * after the image views) must be matched exactly, because swapped text views still compile.
     */
    public ItemChatListBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView avatar,
                               @NonNull AppCompatTextView contentTxt, @NonNull AppCompatTextView nameTxt,
                               @NonNull AppCompatTextView newView, @NonNull SimpleDraweeView icon,
                               @NonNull AppCompatImageView onlieView, @NonNull AppCompatTextView read,
                               @NonNull AppCompatTextView timeTxt) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.contentTxt = contentTxt;
        this.icon = icon;
        this.nameTxt = nameTxt;
        this.newView = newView;
        this.onlieView = onlieView;
        this.read = read;
        this.timeTxt = timeTxt;
    }

    /**
     * This returns the outer ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
