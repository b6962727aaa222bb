/*
 * Exposes the views of a helper conversation row as public final fields, all supplied ready-made
 * to the constructor and stored without checks, with getRoot returning the root ConstraintLayout.
 * Each prefixed side has an avatar, pendant image, content layout, title, content text, action
 * view and a plain View field, while errorImg, loadingBar, remoteReadImg and timeTv are
 * unprefixed. The caller must locate each view and pass it in the constructor's order.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View Binding class for helper conversation items.
 */
public final class ItemConversationHelperBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatImageView errorImg;
    
    @NonNull
    public final ProgressBar loadingBar;
    
    /**
     * Named as a button but typed AppCompatTextView, so only TextView and View methods are
     * available on it without a cast.
     */
    @NonNull
    public final AppCompatTextView receiveActionBtn;
    
    @NonNull
    public final SimpleDraweeView receiveAvatarImg;
    
    @NonNull
    public final LinearLayout receiveContentLayout;
    
    @NonNull
    public final AppCompatTextView receiveContentTv;
    
    @NonNull
    public final SimpleDraweeView receivePendantImg;
    
    /**
     * receiveSpiltView and sendSpiltView are typed as plain View, so no widget-specific methods
     * are available on them.
     */
    @NonNull
    public final View receiveSpiltView;
    
    @NonNull
    public final AppCompatTextView receiveTitleTv;
    
    @NonNull
    public final AppCompatImageView remoteReadImg;
    
    @NonNull
    public final AppCompatTextView sendActionBtn;
    
    @NonNull
    public final SimpleDraweeView sendAvatarImg;
    
    @NonNull
    public final LinearLayout sendContentLayout;
    
    @NonNull
    public final AppCompatTextView sendContentTv;
    
    @NonNull
    public final SimpleDraweeView sendPendantImg;
    
    @NonNull
    public final View sendSpiltView;
    
    @NonNull
    public final AppCompatTextView sendTitleTv;
    
    @NonNull
    public final AppCompatTextView timeTv;
    
    /**
     * Nineteen parameters, seven of them AppCompatTextView and two plain View; the View slots
     * accept any view at all, so a wrong widget passed there is not caught at compile time. Keep
     * the order: receive group, remoteReadImg, send group, timeTv.
     */
    public ItemConversationHelperBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView errorImg,
                                         @NonNull ProgressBar loadingBar,
                                         @NonNull AppCompatTextView receiveActionBtn,
                                         @NonNull SimpleDraweeView receiveAvatarImg,
                                         @NonNull LinearLayout receiveContentLayout,
                                         @NonNull AppCompatTextView receiveContentTv,
                                         @NonNull SimpleDraweeView receivePendantImg,
                                         @NonNull View receiveSpiltView,
                                         @NonNull AppCompatTextView receiveTitleTv,
                                         @NonNull AppCompatImageView remoteReadImg,
                                         @NonNull AppCompatTextView sendActionBtn,
                                         @NonNull SimpleDraweeView sendAvatarImg,
                                         @NonNull LinearLayout sendContentLayout,
                                         @NonNull AppCompatTextView sendContentTv,
                                         @NonNull SimpleDraweeView sendPendantImg,
                                         @NonNull View sendSpiltView,
                                         @NonNull AppCompatTextView sendTitleTv,
                                         @NonNull AppCompatTextView timeTv) {
        // Stores only; with no null checks, a null argument slips past the @NonNull hints and
        // fails when the field is first used.
        this.rootLayout = rootView;
        this.errorImg = errorImg;
        this.loadingBar = loadingBar;
        this.receiveActionBtn = receiveActionBtn;
        this.receiveAvatarImg = receiveAvatarImg;
        this.receiveContentLayout = receiveContentLayout;
        this.receiveContentTv = receiveContentTv;
        this.receivePendantImg = receivePendantImg;
        this.receiveSpiltView = receiveSpiltView;
        this.receiveTitleTv = receiveTitleTv;
        this.remoteReadImg = remoteReadImg;
        this.sendActionBtn = sendActionBtn;
        this.sendAvatarImg = sendAvatarImg;
        this.sendContentLayout = sendContentLayout;
        this.sendContentTv = sendContentTv;
        this.sendPendantImg = sendPendantImg;
        this.sendSpiltView = sendSpiltView;
        this.sendTitleTv = sendTitleTv;
        this.timeTv = timeTv;
    }

    /**
     * Returns the root stored at construction.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
