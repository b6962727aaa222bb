package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View Binding class for invited call conversation items.
 * 
 * Note: The invited_call layout uses FrameLayout as root, not ConstraintLayout.
 */
public final class ItemConversationInvitedCallBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, so code that casts getRoot to ConstraintLayout will fail for this
     * item.
     */
    @NonNull
    public final FrameLayout rootLayout;
    
    @NonNull
    public final SimpleDraweeView avatarImage;
    
    @NonNull
    public final AppCompatImageView avatarImg;
    
    @NonNull
    public final AppCompatTextView invitedCallTv;
    
    @NonNull
    public final AppCompatTextView callTv;

    @NonNull
    public final AppCompatImageView callImage;
    
    /**
     * infoLayout is accepted but not stored, so no field exposes it; the remaining arguments are
     * kept under their own names.
     */
    public ItemConversationInvitedCallBinding(@NonNull FrameLayout rootView,
                                              @NonNull SimpleDraweeView avatarImage,
                                              @NonNull AppCompatImageView avatarImg,
                                              @NonNull LinearLayout infoLayout,
                                              @NonNull AppCompatTextView invitedCallTv,
                                              @NonNull AppCompatTextView callTv,
            @NonNull AppCompatImageView callImage) {
        // rootView is stored as rootLayout, the field getRoot returns.
        this.rootLayout = rootView;
        this.avatarImage = avatarImage;
        this.avatarImg = avatarImg;
        this.invitedCallTv = invitedCallTv;
        this.callTv = callTv;
        this.callImage = callImage;
    }

    /**
     * Returns the FrameLayout passed as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static ItemConversationInvitedCallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar_image;
            SimpleDraweeView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.avatar_img;
            AppCompatImageView avatarImg = rootView.findViewById(id);
            if (avatarImg == null) {
                break missingId;
            }
            id = R.id.info_layout;
            LinearLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }
            id = R.id.invited_call_tv;
            AppCompatTextView invitedCallTv = rootView.findViewById(id);
            if (invitedCallTv == null) {
                break missingId;
            }
            id = R.id.call_tv;
            AppCompatTextView callTv = rootView.findViewById(id);
            if (callTv == null) {
                break missingId;
            }
            id = R.id.call_image;
            AppCompatImageView callImage = rootView.findViewById(id);
            if (callImage == null) {
                break missingId;
            }
            return new ItemConversationInvitedCallBinding((FrameLayout) rootView, avatarImage, avatarImg, infoLayout, invitedCallTv, callTv, callImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
