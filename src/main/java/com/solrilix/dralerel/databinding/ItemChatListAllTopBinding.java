package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the pinned row at the top of the chat list.
 */
public final class ItemChatListAllTopBinding implements ViewBinding {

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
    public final AppCompatImageView onlieView;

    @NonNull
    public final AppCompatImageView rightMore;

    /**
     * nameTxt is the last parameter, after the two image views. Placing it in field order would
     * fail to compile only by type, so keep this order.
     */
    public ItemChatListAllTopBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView avatar,
                                     @NonNull AppCompatTextView contentTxt, @NonNull SimpleDraweeView icon,
                                     @NonNull AppCompatImageView onlieView, @NonNull AppCompatImageView rightMore,
                                     @NonNull AppCompatTextView nameTxt) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.contentTxt = contentTxt;
        this.icon = icon;
        this.nameTxt = nameTxt;
        this.onlieView = onlieView;
        this.rightMore = rightMore;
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
