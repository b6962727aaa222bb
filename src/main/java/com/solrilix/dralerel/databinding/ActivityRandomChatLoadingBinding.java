/*
 * Holds typed references to the views of a random-chat loading screen but offers no inflate or
 * bind factory. Code that builds it must locate every view and call the constructor itself.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.AnimLikeView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityRandomChatLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AnimLikeView alvHeartTop;

    /** The same heart view as alvHeartTop; the float animation starts on it under this name. */
    @NonNull
    public final AnimLikeView floatView;

    @NonNull
    public final SimpleDraweeView avatarImg1;

    @NonNull
    public final SimpleDraweeView avatarImg2;

    @NonNull
    public final SimpleDraweeView bg;

    @NonNull
    public final TextView tvScore;

    /**
     * avatarLayout and tipText are accepted but not stored, as no caller reads them.
     */
    public ActivityRandomChatLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AnimLikeView alvHeartTop, @NonNull SimpleDraweeView avatarImg1,
            @NonNull SimpleDraweeView avatarImg2,
            @NonNull SimpleDraweeView bg,
            @NonNull RelativeLayout avatarLayout,
            @NonNull TextView tipText, @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.alvHeartTop = alvHeartTop;
        // Reusing the alvHeartTop argument, rather than taking a separate one, makes floatView and
        // alvHeartTop the same object, so state set through either name shows on both.
        this.floatView = alvHeartTop;
        this.avatarImg1 = avatarImg1;
        this.avatarImg2 = avatarImg2;
        this.bg = bg;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout given to the constructor.
        return rootView;
    }
}
