/*
 * Holds final references to the views of a gift conversation row, each assigned once by the
 * constructor and read through public fields, with getRoot returning the root ConstraintLayout.
 * The constructor receives every view ready-made and only stores it, so the caller is responsible
 * for finding each view and passing it in parameter order. Receive-prefixed views come before the
 * send-prefixed ones here, the reverse of the call binding's order.
 */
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
 * View Binding class for gift conversation items.
 */
public final class ItemConversationGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView errorImg;

    @NonNull
    public final ProgressBar loadingBar;
    
    @NonNull
    public final SimpleDraweeView receiveAvatarImg;

    /**
     * receiveContentLayout is itself a ConstraintLayout nested under the root, so constraint
     * changes to it do not affect the root.
     */
    @NonNull
    public final ConstraintLayout receiveContentLayout;

    @NonNull
    public final SimpleDraweeView receiveGiftImg;

    @NonNull
    public final AppCompatTextView receiveGiftNameTv;

    @NonNull
    public final AppCompatTextView receiveGiftNumTv;

    @NonNull
    public final SimpleDraweeView receivePendantImg;

    @NonNull
    public final AppCompatImageView remoteReadImg;

    @NonNull
    public final SimpleDraweeView sendAvatarImg;

    /**
     * Like its receive counterpart, a ConstraintLayout, so it shares a type with the root and with
     * receiveContentLayout.
     */
    @NonNull
    public final ConstraintLayout sendContentLayout;

    @NonNull
    public final SimpleDraweeView sendGiftImg;

    @NonNull
    public final AppCompatTextView sendGiftNameTv;

    @NonNull
    public final AppCompatTextView sendGiftNumTv;

    @NonNull
    public final SimpleDraweeView sendPendantImg;

    @NonNull
    public final AppCompatTextView timeTv;
    
    /**
     * Six SimpleDraweeView, five AppCompatTextView, three ConstraintLayout and two
     * AppCompatImageView parameters mean most accidental swaps still compile; for instance
     * exchanging receiveGiftNameTv and receiveGiftNumTv would put each text in the other's view.
     * Even the root can be swapped with either content layout.
     */
    public ItemConversationGiftBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageView errorImg,
                                       @NonNull ProgressBar loadingBar,
                                       @NonNull SimpleDraweeView receiveAvatarImg,
                                       @NonNull ConstraintLayout receiveContentLayout,
                                       @NonNull SimpleDraweeView receiveGiftImg,
                                       @NonNull AppCompatTextView receiveGiftNameTv,
                                       @NonNull AppCompatTextView receiveGiftNumTv,
                                       @NonNull SimpleDraweeView receivePendantImg,
                                       @NonNull AppCompatImageView remoteReadImg,
                                       @NonNull SimpleDraweeView sendAvatarImg,
                                       @NonNull ConstraintLayout sendContentLayout,
                                       @NonNull SimpleDraweeView sendGiftImg,
                                       @NonNull AppCompatTextView sendGiftNameTv,
                                       @NonNull AppCompatTextView sendGiftNumTv,
                                       @NonNull SimpleDraweeView sendPendantImg,
                                       @NonNull AppCompatTextView timeTv) {
        // No null checks run; @NonNull is only an annotation, so a null argument is stored and
        // fails later when the field is used.
        this.rootLayout = rootView;
        this.errorImg = errorImg;
        this.loadingBar = loadingBar;
        this.receiveAvatarImg = receiveAvatarImg;
        this.receiveContentLayout = receiveContentLayout;
        this.receiveGiftImg = receiveGiftImg;
        this.receiveGiftNameTv = receiveGiftNameTv;
        this.receiveGiftNumTv = receiveGiftNumTv;
        this.receivePendantImg = receivePendantImg;
        // From here on, each send-prefixed view is the counterpart of one of the receive views set
        // above.
        this.remoteReadImg = remoteReadImg;
        this.sendAvatarImg = sendAvatarImg;
        this.sendContentLayout = sendContentLayout;
        this.sendGiftImg = sendGiftImg;
        this.sendGiftNameTv = sendGiftNameTv;
        this.sendGiftNumTv = sendGiftNumTv;
        this.sendPendantImg = sendPendantImg;
        this.timeTv = timeTv;
    }

    /**
     * Returns the ConstraintLayout stored at construction, the same instance every time.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
