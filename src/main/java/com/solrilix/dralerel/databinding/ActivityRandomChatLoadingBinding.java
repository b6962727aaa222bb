package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.AnimLikeView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed view holder for the random-chat loading screen. The three avatars share one type, so their
 * roles rest only on the field names.
 */
public final class ActivityRandomChatLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AnimLikeView likeAnim;

    @NonNull
    public final SimpleDraweeView avatarLeft;

    @NonNull
    public final SimpleDraweeView avatarRight;

    @NonNull
    public final SimpleDraweeView avatarCenter;

    @NonNull
    public final TextView loadingText;

    /**
     * avatarLayout and tipText are accepted but not stored, so only the other six views are
     * exposed.
     */
    public ActivityRandomChatLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AnimLikeView likeAnim, @NonNull SimpleDraweeView avatarLeft,
            @NonNull SimpleDraweeView avatarRight,
            @NonNull SimpleDraweeView avatarCenter,
            @NonNull RelativeLayout avatarLayout,
            @NonNull TextView tipText, @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.likeAnim = likeAnim;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.avatarCenter = avatarCenter;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
