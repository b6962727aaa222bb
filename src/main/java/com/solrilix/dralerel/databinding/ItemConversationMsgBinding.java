/*
 * Gives typed access to the views of a text message row. bind checks ten ids under an inflated
 * root in a fixed order: the error and loading views first, then the send views, remote_read_img,
 * the receive views and time_tv. It throws a NullPointerException naming the first one absent.
 * With all found it casts the root to ConstraintLayout and passes everything to the constructor,
 * which stores each reference in a public final field that getRoot and callers read; send and
 * receive views must therefore coexist in one layout.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View Binding class for message-type conversation items.
 */
public final class ItemConversationMsgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView errorImg;
    
    @NonNull
    public final ProgressBar loadingBar;
    
    @NonNull
    public final SimpleDraweeView sendAvatarImg;

    /**
     * Shares its type with receiveContentTv and timeTv, so these three text views can also be
     * swapped in the constructor without a compile error.
     */
    @NonNull
    public final AppCompatTextView sendContentTv;

    @NonNull
    public final SimpleDraweeView sendPendantImg;
    
    @NonNull
    public final AppCompatImageView remoteReadImg;
    
    @NonNull
    public final SimpleDraweeView receiveAvatarImg;
    
    @NonNull
    public final AppCompatTextView receiveContentTv;
    
    @NonNull
    public final SimpleDraweeView receivePendantImg;
    
    @NonNull
    public final AppCompatTextView timeTv;
    
    /**
     * The SimpleDraweeView arguments sendAvatarImg, sendPendantImg, receiveAvatarImg and
     * receivePendantImg share one type. Passing them in another order compiles but binds the
     * wrong views to these fields.
     */
    public ItemConversationMsgBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView errorImg,
                                      @NonNull ProgressBar loadingBar,
                                      @NonNull SimpleDraweeView sendAvatarImg,
                                      @NonNull AppCompatTextView sendContentTv,
                                      @NonNull SimpleDraweeView sendPendantImg,
                                      @NonNull AppCompatImageView remoteReadImg,
                                      @NonNull SimpleDraweeView receiveAvatarImg,
                                      @NonNull AppCompatTextView receiveContentTv,
                                      @NonNull SimpleDraweeView receivePendantImg,
                                      @NonNull AppCompatTextView timeTv) {
        // No null checks run; the @NonNull annotations are hints, so a null reaches the field
        // unchanged.
        this.rootLayout = rootView;
        this.errorImg = errorImg;
        this.loadingBar = loadingBar;
        this.sendAvatarImg = sendAvatarImg;
        this.sendContentTv = sendContentTv;
        this.sendPendantImg = sendPendantImg;
        this.remoteReadImg = remoteReadImg;
        this.receiveAvatarImg = receiveAvatarImg;
        this.receiveContentTv = receiveContentTv;
        this.receivePendantImg = receivePendantImg;
        this.timeTv = timeTv;
    }

    /**
     * Returns the stored root, the same instance on each call.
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
    public static ItemConversationMsgBinding bind(@NonNull View rootView) {
        // id is declared before the label so the value set just before a failed lookup is still
        // readable after the break.
        int id;
        missingId: {
            // Each assignment to id precedes its lookup, so after a break id names the absent
            // view; for example a missing send_content_tv breaks on the fourth check and the six
            // ids after it are not searched.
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
            id = R.id.send_content_tv;
            AppCompatTextView sendContentTv = rootView.findViewById(id);
            if (sendContentTv == null) {
                break missingId;
            }
            id = R.id.send_pendant_img;
            SimpleDraweeView sendPendantImg = rootView.findViewById(id);
            if (sendPendantImg == null) {
                break missingId;
            }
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
            id = R.id.receive_content_tv;
            AppCompatTextView receiveContentTv = rootView.findViewById(id);
            if (receiveContentTv == null) {
                break missingId;
            }
            id = R.id.receive_pendant_img;
            SimpleDraweeView receivePendantImg = rootView.findViewById(id);
            if (receivePendantImg == null) {
                break missingId;
            }
            // time_tv is checked last, so a layout missing both send_avatar_img and time_tv
            // reports send_avatar_img.
            id = R.id.time_tv;
            AppCompatTextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }
            // Arguments match the constructor's order; the root cast throws ClassCastException
            // when the root is not a ConstraintLayout, after all ten lookups have passed.
            return new ItemConversationMsgBinding((ConstraintLayout) rootView, errorImg, loadingBar, sendAvatarImg, sendContentTv, sendPendantImg, remoteReadImg, receiveAvatarImg, receiveContentTv, receivePendantImg, timeTv);
        }
        // getResourceName gives the package:type/entry form of the id and throws
        // Resources.NotFoundException if it has none.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers need no throws clause and a missing view
        // aborts binding at once.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
