/*
 * Gives typed access to a conversation row with send and receive avatars, pendants and content
 * text, plus time text, an error image, a loading bar and a remote read image. bind resolves ten
 * ids in the same order as the constructor parameters. When every one is present, it casts the
 * root to ConstraintLayout, and the constructor stores all ten views in same-named fields.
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

public final class ItemConversationAtBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * errorImg and remoteReadImg are the two AppCompatImageView fields, from error_img and
     * remote_read_img.
     */
    @NonNull
    public final AppCompatImageView errorImg;

    /**
     * A ProgressBar; a loading_bar of an unrelated class fails in bind with ClassCastException,
     * not the missing-view error.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final SimpleDraweeView receiveAvatarImg;

    /**
     * timeTv is the third AppCompatTextView besides the two content views.
     */
    @NonNull
    public final AppCompatTextView timeTv;

    @NonNull
    public final SimpleDraweeView sendPendantImg;

    @NonNull
    public final AppCompatImageView remoteReadImg;

    @NonNull
    public final SimpleDraweeView receivePendantImg;

    @NonNull
    public final AppCompatTextView receiveContentTv;

    @NonNull
    public final SimpleDraweeView sendAvatarImg;

    @NonNull
    public final AppCompatTextView sendContentTv;

    /**
     * Parameters of the same type alternate here, for example receiveAvatarImg and sendPendantImg,
     * and receiveContentTv and sendContentTv. A shifted argument still compiles but shows the
     * wrong state, so follow this exact order.
     */
    public ItemConversationAtBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView errorImg,
                                     @NonNull ProgressBar loadingBar, @NonNull SimpleDraweeView receiveAvatarImg,
                                     @NonNull AppCompatTextView timeTv, @NonNull SimpleDraweeView sendPendantImg,
                                     @NonNull AppCompatImageView remoteReadImg, @NonNull SimpleDraweeView receivePendantImg,
                                     @NonNull AppCompatTextView receiveContentTv, @NonNull SimpleDraweeView sendAvatarImg,
                                     @NonNull AppCompatTextView sendContentTv) {
        this.rootView = rootView;
        this.errorImg = errorImg;
        this.loadingBar = loadingBar;
        this.receiveAvatarImg = receiveAvatarImg;
        this.timeTv = timeTv;
        this.sendPendantImg = sendPendantImg;
        this.remoteReadImg = remoteReadImg;
        this.receivePendantImg = receivePendantImg;
        this.receiveContentTv = receiveContentTv;
        this.sendAvatarImg = sendAvatarImg;
        this.sendContentTv = sendContentTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static ItemConversationAtBinding bind(@NonNull View rootView) {
        // Set before each lookup, id still holds the failed one after a break.
        int id;
        missingId: {
            // error_img is checked first, so it is the id reported whenever it is missing,
            // whatever else is also absent.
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
            // Lookups interleave receive and send views in the same pattern as the parameters, so
            // each local is passed to its matching slot.
            id = R.id.receive_avatar_img;
            SimpleDraweeView receiveAvatarImg = rootView.findViewById(id);
            if (receiveAvatarImg == null) {
                break missingId;
            }
            id = R.id.time_tv;
            AppCompatTextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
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
            id = R.id.receive_pendant_img;
            SimpleDraweeView receivePendantImg = rootView.findViewById(id);
            if (receivePendantImg == null) {
                break missingId;
            }
            id = R.id.receive_content_tv;
            AppCompatTextView receiveContentTv = rootView.findViewById(id);
            if (receiveContentTv == null) {
                break missingId;
            }
            id = R.id.send_avatar_img;
            SimpleDraweeView sendAvatarImg = rootView.findViewById(id);
            if (sendAvatarImg == null) {
                break missingId;
            }
            // send_content_tv is checked last, so it is reported only when the other nine views
            // exist.
            id = R.id.send_content_tv;
            AppCompatTextView sendContentTv = rootView.findViewById(id);
            if (sendContentTv == null) {
                break missingId;
            }
            // The root is cast only after all ten views resolved; a non-ConstraintLayout root
            // throws ClassCastException here.
            return new ItemConversationAtBinding((ConstraintLayout) rootView, errorImg, loadingBar, receiveAvatarImg, timeTv, sendPendantImg, remoteReadImg, receivePendantImg, receiveContentTv, sendAvatarImg, sendContentTv);
        }
        // The package:type/entry resource name makes the message name the missing view, for
        // example ending in id/time_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the type thrown for a missing view, so handlers must catch that
        // type to recover.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
