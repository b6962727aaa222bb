/*
 * Collects the views of one call conversation row into public final fields. bind finds fourteen
 * child ids under a given root: the error and loading views first, then the send-prefixed views,
 * remote_read_img, the receive-prefixed views and finally time_tv. It stops at the first absent
 * id; with all of them found it casts the root to ConstraintLayout and passes everything to the
 * constructor. The constructor only stores references, so the binding holds exactly the views it
 * received and keeps no other state.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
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
 * View Binding for call conversation items.
 * 
 * This ViewBinding provides type-safe access to the UI components in the call message layout.
 */
public final class ItemConversationCallBinding implements ViewBinding {
    /**
     * Set from the view passed to bind by a cast and never found by id, so the root needs no id of
     * its own.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatImageView errorImg;
    
    @NonNull
    public final ProgressBar loadingBar;
    
    @NonNull
    public final SimpleDraweeView sendAvatarImg;
    
    @NonNull
    public final AppCompatImageView sendCallImg;
    
    @NonNull
    public final AppCompatTextView sendCallTv;
    
    @NonNull
    public final LinearLayout sendContentLayout;
    
    @NonNull
    public final SimpleDraweeView sendPendantImg;
    
    @NonNull
    public final AppCompatImageView remoteReadImg;
    
    @NonNull
    public final SimpleDraweeView receiveAvatarImg;
    
    @NonNull
    public final AppCompatImageView receiveCallImg;
    
    @NonNull
    public final AppCompatTextView receiveCallTv;
    
    @NonNull
    public final LinearLayout receiveContentLayout;
    
    @NonNull
    public final SimpleDraweeView receivePendantImg;
    
    @NonNull
    public final AppCompatTextView timeTv;
    
    /**
     * Every parameter shares its field's name, rootLayout included, so the this. qualifier on each
     * assignment is what writes the field; without it a parameter would be assigned to itself and
     * the final field left unset, which does not compile. Same-typed groups (four
     * SimpleDraweeView, four AppCompatImageView, three AppCompatTextView, two LinearLayout) let
     * swapped arguments compile silently, so the order must be kept exactly.
     */
    public ItemConversationCallBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull AppCompatImageView errorImg,
                                       @NonNull ProgressBar loadingBar,
                                       @NonNull SimpleDraweeView sendAvatarImg,
                                       @NonNull AppCompatImageView sendCallImg,
                                       @NonNull AppCompatTextView sendCallTv,
                                       @NonNull LinearLayout sendContentLayout,
                                       @NonNull SimpleDraweeView sendPendantImg,
                                       @NonNull AppCompatImageView remoteReadImg,
                                       @NonNull SimpleDraweeView receiveAvatarImg,
                                       @NonNull AppCompatImageView receiveCallImg,
                                       @NonNull AppCompatTextView receiveCallTv,
                                       @NonNull LinearLayout receiveContentLayout,
                                       @NonNull SimpleDraweeView receivePendantImg,
                                       @NonNull AppCompatTextView timeTv) {
        this.rootLayout = rootLayout;
        this.errorImg = errorImg;
        this.loadingBar = loadingBar;
        this.sendAvatarImg = sendAvatarImg;
        this.sendCallImg = sendCallImg;
        this.sendCallTv = sendCallTv;
        this.sendContentLayout = sendContentLayout;
        this.sendPendantImg = sendPendantImg;
        // From here on, each receive-prefixed view is the counterpart of one of the send views set
        // above.
        this.remoteReadImg = remoteReadImg;
        this.receiveAvatarImg = receiveAvatarImg;
        this.receiveCallImg = receiveCallImg;
        this.receiveCallTv = receiveCallTv;
        this.receiveContentLayout = receiveContentLayout;
        this.receivePendantImg = receivePendantImg;
        this.timeTv = timeTv;
    }
    
    /**
     * Returns the stored root unchanged; the ViewBinding contract is met without any lookup.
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
    public static ItemConversationCallBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns every missing view into a single exit: break jumps past the
        // return to the throw below, while a full success returns from inside the block.
        missingId: {
            // Each lookup records its id in id first, so after a break id names the view that was
            // absent. For example, if send_call_tv is missing the error cites send_call_tv, and
            // send_content_layout and the eight ids after it are never searched.
            id = R.id.error_img;
            AppCompatImageView errorImg = rootView.findViewById(id);
            if (errorImg == null) {
                break missingId;
            }
            id = R.id.loading_bar;
            ProgressBar loadingBar = rootView.findViewById(id);
            if (loadingBar == null) {
                break missingId;
            }
            id = R.id.send_avatar_img;
            SimpleDraweeView sendAvatarImg = rootView.findViewById(id);
            if (sendAvatarImg == null) {
                break missingId;
            }
            id = R.id.send_call_img;
            AppCompatImageView sendCallImg = rootView.findViewById(id);
            if (sendCallImg == null) {
                break missingId;
            }
            id = R.id.send_call_tv;
            AppCompatTextView sendCallTv = rootView.findViewById(id);
            if (sendCallTv == null) {
                break missingId;
            }
            id = R.id.send_content_layout;
            LinearLayout sendContentLayout = rootView.findViewById(id);
            if (sendContentLayout == null) {
                break missingId;
            }
            id = R.id.send_pendant_img;
            SimpleDraweeView sendPendantImg = rootView.findViewById(id);
            if (sendPendantImg == null) {
                break missingId;
            }
            // remote_read_img sits between the send and receive groups in both the lookup sequence
            // and the constructor parameters; when several views are missing, only the earliest in
            // this sequence is reported.
            id = R.id.remote_read_img;
            AppCompatImageView remoteReadImg = rootView.findViewById(id);
            if (remoteReadImg == null) {
                break missingId;
            }
            id = R.id.receive_avatar_img;
            SimpleDraweeView receiveAvatarImg = rootView.findViewById(id);
            if (receiveAvatarImg == null) {
                break missingId;
            }
            id = R.id.receive_call_img;
            AppCompatImageView receiveCallImg = rootView.findViewById(id);
            if (receiveCallImg == null) {
                break missingId;
            }
            id = R.id.receive_call_tv;
            AppCompatTextView receiveCallTv = rootView.findViewById(id);
            if (receiveCallTv == null) {
                break missingId;
            }
            id = R.id.receive_content_layout;
            LinearLayout receiveContentLayout = rootView.findViewById(id);
            if (receiveContentLayout == null) {
                break missingId;
            }
            id = R.id.receive_pendant_img;
            SimpleDraweeView receivePendantImg = rootView.findViewById(id);
            if (receivePendantImg == null) {
                break missingId;
            }
            id = R.id.time_tv;
            AppCompatTextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order exactly; the root cast throws
            // ClassCastException when the layout's root is some other type.
            return new ItemConversationCallBinding((ConstraintLayout) rootView, errorImg, loadingBar, sendAvatarImg, sendCallImg, sendCallTv, sendContentLayout, sendPendantImg, remoteReadImg, receiveAvatarImg, receiveCallImg, receiveCallTv, receiveContentLayout, receivePendantImg, timeTv);
        }
        // getResourceName yields the package:type/entry form of id; it throws
        // Resources.NotFoundException itself if no name exists for that id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is an unchecked NullPointerException, so callers are not forced to declare
        // or catch it and binding aborts at once.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
