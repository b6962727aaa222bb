/*
 * Holds the views of an image conversation row: the constructor stores ten child views and the
 * root ConstraintLayout in public final fields, and getRoot returns that root. The caller locates
 * every view and passes it in parameter order.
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
 * View Binding class for image conversation items.
 */
public final class ItemConversationImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatImageView errorImg;
    
    @NonNull
    public final ProgressBar loadingBar;
    
    @NonNull
    public final SimpleDraweeView receiveAvatarImg;
    
    /**
     * receiveImage and sendImage are SimpleDraweeView, the same type as the avatar and pendant
     * fields.
     */
    @NonNull
    public final SimpleDraweeView receiveImage;
    
    @NonNull
    public final SimpleDraweeView receivePendantImg;
    
    @NonNull
    public final AppCompatImageView remoteReadImg;
    
    @NonNull
    public final SimpleDraweeView sendAvatarImg;
    
    @NonNull
    public final SimpleDraweeView sendImage;

    @NonNull
    public final SimpleDraweeView sendPendantImg;

    @NonNull
    public final AppCompatTextView timeTv;
    
    /**
     * Six of the parameters are SimpleDraweeView, so swapping, say, receiveImage and
     * receiveAvatarImg compiles and shows each picture in the other's view.
     */
    public ItemConversationImageBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView errorImg,
                                        @NonNull ProgressBar loadingBar,
                                        @NonNull SimpleDraweeView receiveAvatarImg,
                                        @NonNull SimpleDraweeView receiveImage,
                                        @NonNull SimpleDraweeView receivePendantImg,
                                        @NonNull AppCompatImageView remoteReadImg,
                                        @NonNull SimpleDraweeView sendAvatarImg,
                                        @NonNull SimpleDraweeView sendImage,
                                        @NonNull SimpleDraweeView sendPendantImg,
                                        @NonNull AppCompatTextView timeTv) {
        // Plain stores with no checks; a null argument passes the @NonNull hints and is kept as
        // is.
        this.rootLayout = rootView;
        this.errorImg = errorImg;
        this.loadingBar = loadingBar;
        this.receiveAvatarImg = receiveAvatarImg;
        this.receiveImage = receiveImage;
        this.receivePendantImg = receivePendantImg;
        this.remoteReadImg = remoteReadImg;
        this.sendAvatarImg = sendAvatarImg;
        this.sendImage = sendImage;
        this.sendPendantImg = sendPendantImg;
        this.timeTv = timeTv;
    }

    /**
     * Same instance on every call.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
