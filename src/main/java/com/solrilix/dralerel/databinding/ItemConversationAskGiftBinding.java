package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds a gift request conversation item with an avatar, name, sid, a right-side VIP image and a
 * divider view.
 */
public final class ItemConversationAskGiftBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final RelativeLayout cl;

    @NonNull
    public final SimpleDraweeView imageVipHistroyRight;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView sid;

    @NonNull
    public final View view;

    /**
     * The imageVipHistroy text view is accepted positionally but not stored. Only
     * imageVipHistroyRight is kept.
     */
    public ItemConversationAskGiftBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView avatar,
                                          @NonNull RelativeLayout cl, @NonNull AppCompatTextView imageVipHistroy,
                                          @NonNull SimpleDraweeView imageVipHistroyRight,
                                          @NonNull AppCompatTextView name, @NonNull AppCompatTextView sid,
                                          @NonNull View view) {
        // The order of these assignments does not matter, because each is an independent final
        // field set once.
        this.rootView = rootView;
        this.avatar = avatar;
        this.cl = cl;
        this.imageVipHistroyRight = imageVipHistroyRight;
        this.name = name;
        this.sid = sid;
        this.view = view;
    }

    /**
     * This returns the outer ConstraintLayout, not the inner cl RelativeLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
