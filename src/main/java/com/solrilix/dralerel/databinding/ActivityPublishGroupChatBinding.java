package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Typed view holder for the group-chat publish screen. Only the ten views stored below are
 * reachable from this object.
 */
public final class ActivityPublishGroupChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton sendButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout inputBar;

    @NonNull
    public final AppCompatEditText messageEdit;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SVGAImageView giftAnimation;

    @NonNull
    public final ImageView emojiImage;

    @NonNull
    public final ConstraintLayout chatPanel;

    @NonNull
    public final AppCompatTextView sendText;

    /**
     * Thirteen views are accepted here. inputLayout, onlineCountText and bottomTabText are taken
     * but kept in no field.
     */
    public ActivityPublishGroupChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton sendButton, @NonNull ImageView avatarImage,
            @NonNull LinearLayout inputBar, @NonNull RelativeLayout inputLayout,
            @NonNull AppCompatEditText messageEdit, @NonNull TextView titleText,
            @NonNull SVGAImageView giftAnimation, @NonNull ImageView emojiImage,
            @NonNull AppCompatTextView onlineCountText,
            @NonNull ConstraintLayout chatPanel, @NonNull AppCompatTextView bottomTabText,
            @NonNull AppCompatTextView sendText) {
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.avatarImage = avatarImage;
        this.inputBar = inputBar;
        this.messageEdit = messageEdit;
        this.titleText = titleText;
        this.giftAnimation = giftAnimation;
        this.emojiImage = emojiImage;
        this.chatPanel = chatPanel;
        this.sendText = sendText;
    }

    /**
     * Returns the ConstraintLayout given as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
