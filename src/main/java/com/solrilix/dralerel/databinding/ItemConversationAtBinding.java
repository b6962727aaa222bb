package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds a conversation "at" item. It holds two status image and icon pairs (the plain and "1"
 * variants), a progress bar, an avatar, a head image, a name, sid and content.
 */
public final class ItemConversationAtBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView statusImg;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final SimpleDraweeView icon;

    @NonNull
    public final AppCompatImageView statusImg1;

    @NonNull
    public final SimpleDraweeView icon1;

    @NonNull
    public final AppCompatTextView sid;

    @NonNull
    public final SimpleDraweeView imgHead;

    @NonNull
    public final AppCompatTextView content;

    /**
     * Parameters of the same type alternate here, for example statusImg and statusImg1, and icon
     * and icon1. A shifted argument still compiles but shows the wrong state, so follow this exact
     * order.
     */
    public ItemConversationAtBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView statusImg,
                                     @NonNull ProgressBar progress, @NonNull SimpleDraweeView avatar,
                                     @NonNull AppCompatTextView name, @NonNull SimpleDraweeView icon,
                                     @NonNull AppCompatImageView statusImg1, @NonNull SimpleDraweeView icon1,
                                     @NonNull AppCompatTextView sid, @NonNull SimpleDraweeView imgHead,
                                     @NonNull AppCompatTextView content) {
        this.rootView = rootView;
        this.statusImg = statusImg;
        this.progress = progress;
        this.avatar = avatar;
        this.name = name;
        this.icon = icon;
        this.statusImg1 = statusImg1;
        this.icon1 = icon1;
        this.sid = sid;
        this.imgHead = imgHead;
        this.content = content;
    }

    /**
     * This returns the outer ConstraintLayout that holds every bound view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
