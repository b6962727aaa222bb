/*
 * Gives typed, final access to the views of one audio conversation row. bind searches an already
 * inflated root for fourteen child ids in a fixed order, casts the root to ConstraintLayout and
 * hands every reference to the constructor, which only stores them. Callers then read the public
 * fields and use getRoot for the row itself. Send-prefixed and receive-prefixed views are required
 * together, so a layout lacking either set makes bind throw. Nothing here inflates, changes or
 * caches views, so a binding only reflects the hierarchy it was built from.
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

import com.solrilix.dralerel.widget.LoadingImage;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View Binding class for audio conversation items.
 */
public final class ItemConversationAudioBinding implements ViewBinding {
    /**
     * The row itself and the value getRoot returns; bind fills it by casting the view it was given
     * rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView errorImg;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final LoadingImage receiveAudioImg;

    @NonNull
    public final SimpleDraweeView sendAvatarImg;

    @NonNull
    public final LinearLayout receiveContentLayout;

    @NonNull
    public final AppCompatTextView receiveDurationTv;

    @NonNull
    public final SimpleDraweeView sendPendantImg;

    @NonNull
    public final AppCompatImageView remoteReadImg;

    @NonNull
    public final LoadingImage sendAudioImg;

    @NonNull
    public final SimpleDraweeView receiveAvatarImg;

    @NonNull
    public final LinearLayout sendContentLayout;

    @NonNull
    public final AppCompatTextView timeTv;

    @NonNull
    public final SimpleDraweeView receivePendantImg;

    @NonNull
    public final AppCompatTextView sendDurationTv;

    /**
     * Parameters interleave send- and receive-prefixed views, and many share a type: four
     * SimpleDraweeView, three AppCompatTextView and two each of LoadingImage, LinearLayout and
     * AppCompatImageView. Swapping two same-typed arguments still compiles but binds the wrong
     * views, so callers must match this exact order, as bind does.
     */
    public ItemConversationAudioBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView errorImg,
                                        @NonNull ProgressBar loadingBar,
                                        @NonNull LoadingImage receiveAudioImg,
                                        @NonNull SimpleDraweeView sendAvatarImg,
                                        @NonNull LinearLayout receiveContentLayout,
                                        @NonNull AppCompatTextView receiveDurationTv,
                                        @NonNull SimpleDraweeView sendPendantImg,
                                        @NonNull AppCompatImageView remoteReadImg,
                                        @NonNull LoadingImage sendAudioImg,
                                        @NonNull SimpleDraweeView receiveAvatarImg,
                                        @NonNull LinearLayout sendContentLayout,
                                        @NonNull AppCompatTextView timeTv,
                                        @NonNull SimpleDraweeView receivePendantImg,
                                        @NonNull AppCompatTextView sendDurationTv) {
        // Assignments are plain stores with no null checks; @NonNull is only an annotation, so a
        // null passed here is kept and surfaces later when the field is used.
        this.rootLayout = rootView;
        this.errorImg = errorImg;
        this.loadingBar = loadingBar;
        this.receiveAudioImg = receiveAudioImg;
        this.sendAvatarImg = sendAvatarImg;
        this.receiveContentLayout = receiveContentLayout;
        this.receiveDurationTv = receiveDurationTv;
        this.sendPendantImg = sendPendantImg;
        this.remoteReadImg = remoteReadImg;
        this.sendAudioImg = sendAudioImg;
        this.receiveAvatarImg = receiveAvatarImg;
        this.sendContentLayout = sendContentLayout;
        this.timeTv = timeTv;
        this.receivePendantImg = receivePendantImg;
        this.sendDurationTv = sendDurationTv;
    }

    /**
     * Always returns the ConstraintLayout stored at construction, so repeated calls yield the same
     * instance.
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
    public static ItemConversationAudioBinding bind(@NonNull View rootView) {
        // id lives outside the labeled block so the value assigned just before a failed lookup is
        // still available after the break.
        int id;
        // A failed null check breaks out of this block to the error path below; on success the
        // block ends in a return, so control never falls through to the throw.
        missingId: {
            // id is assigned before each findViewById, so it always names the view currently being
            // searched. For example, if error_img is found but loading_bar is not, the second
            // check breaks with id equal to R.id.loading_bar and the remaining twelve ids are
            // never searched.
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
            id = R.id.receive_audio_img;
            LoadingImage receiveAudioImg = rootView.findViewById(id);
            if (receiveAudioImg == null) {
                break missingId;
            }
            id = R.id.send_avatar_img;
            SimpleDraweeView sendAvatarImg = rootView.findViewById(id);
            if (sendAvatarImg == null) {
                break missingId;
            }
            id = R.id.receive_content_layout;
            LinearLayout receiveContentLayout = rootView.findViewById(id);
            if (receiveContentLayout == null) {
                break missingId;
            }
            id = R.id.receive_duration_tv;
            AppCompatTextView receiveDurationTv = rootView.findViewById(id);
            if (receiveDurationTv == null) {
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
            id = R.id.send_audio_img;
            LoadingImage sendAudioImg = rootView.findViewById(id);
            if (sendAudioImg == null) {
                break missingId;
            }
            id = R.id.receive_avatar_img;
            SimpleDraweeView receiveAvatarImg = rootView.findViewById(id);
            if (receiveAvatarImg == null) {
                break missingId;
            }
            id = R.id.send_content_layout;
            LinearLayout sendContentLayout = rootView.findViewById(id);
            if (sendContentLayout == null) {
                break missingId;
            }
            id = R.id.time_tv;
            AppCompatTextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }
            id = R.id.receive_pendant_img;
            SimpleDraweeView receivePendantImg = rootView.findViewById(id);
            if (receivePendantImg == null) {
                break missingId;
            }
            id = R.id.send_duration_tv;
            AppCompatTextView sendDurationTv = rootView.findViewById(id);
            if (sendDurationTv == null) {
                break missingId;
            }
            // The root is cast, not looked up: if the inflated root is not a ConstraintLayout this
            // throws ClassCastException even though every child id was found.
            return new ItemConversationAudioBinding((ConstraintLayout) rootView, errorImg, loadingBar, receiveAudioImg, sendAvatarImg, receiveContentLayout, receiveDurationTv, sendPendantImg, remoteReadImg, sendAudioImg, receiveAvatarImg, sendContentLayout, timeTv, receivePendantImg, sendDurationTv);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and itself throws Resources.NotFoundException if the id has no name. The local reuses
        // the label's name, which Java allows because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever holds a binding with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
