/*
 * Binds an invited-call row whose root is a FrameLayout. bind finds five ids in turn, avatar_img,
 * call_image, info_layout, invited_call_tv and call_tv, breaking to the error path at the first
 * absent one. Once all are found it casts the root and calls the constructor, which keeps the root
 * and four views in public fields.
 */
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
 * Note: The item_conversation_invited_call layout uses FrameLayout as root, not ConstraintLayout.
 */
public final class ItemConversationInvitedCallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    
    @NonNull
    public final SimpleDraweeView avatarImg;
    
    @NonNull
    public final AppCompatImageView callImage;
    
    @NonNull
    public final AppCompatTextView invitedCallTv;
    
    @NonNull
    public final AppCompatTextView callTv;
    
    /**
     * invitedCallTv and callTv share a type and sit next to each other, so swapping them compiles
     * and puts each text in the other's view.
     */
    public ItemConversationInvitedCallBinding(@NonNull FrameLayout rootView,
                                              @NonNull SimpleDraweeView avatarImg,
                                              @NonNull AppCompatImageView callImage,
                                              @NonNull LinearLayout infoLayout,
                                              @NonNull AppCompatTextView invitedCallTv,
                                              @NonNull AppCompatTextView callTv) {
        this.rootLayout = rootView;
        this.avatarImg = avatarImg;
        this.callImage = callImage;
        this.invitedCallTv = invitedCallTv;
        this.callTv = callTv;
    }

    /**
     * Returns the FrameLayout given at construction.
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
            id = R.id.avatar_img;
            SimpleDraweeView avatarImg = rootView.findViewById(id);
            if (avatarImg == null) {
                break missingId;
            }
            id = R.id.call_image;
            AppCompatImageView callImage = rootView.findViewById(id);
            if (callImage == null) {
                break missingId;
            }
            // info_layout must exist for bind to succeed; a layout with every other id but no
            // info_layout throws naming info_layout.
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
            // The FrameLayout cast throws ClassCastException if the inflated root is another type,
            // after all five lookups have passed.
            return new ItemConversationInvitedCallBinding((FrameLayout) rootView, avatarImg, callImage, infoLayout, invitedCallTv, callTv);
        }
        // id still holds the id of the view that was absent; getResourceName converts it to a
        // readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
