/*
 * Gives typed access to a chat message row whose views come in send and receive pairs: avatar,
 * pendant image, content text, hot image and countdown container. Alongside these are rlContent,
 * llContent, rRecycler, lRecycler, rCountTv, lCountTv, time and feed id text, and two content
 * layouts. bind resolves twenty ids under the root in the same order as the fields. When all are
 * present, it casts the root to ConstraintLayout and the constructor stores each view in the field
 * of the same name. The class holds references only and decides nothing about which side is shown.
 */
package com.solrilix.dralerel.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import com.amigo.together.pw.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Twenty-one public final fields, the root included, each fixed for the life of the binding.
 */
public final class GroupChatMsgLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * rlContent and llContent are both AppCompatTextView, found by rl_content and ll_content, so
     * text can be set on them directly.
     */
    @NonNull
    public final AppCompatTextView rlContent;

    /**
     * The two countdown containers are both FrameLayout and sit next to each other in the
     * constructor, so swapping them compiles and each countdown lands in the other container.
     */
    @NonNull
    public final FrameLayout flReceiveCountdownContainer;

    @NonNull
    public final FrameLayout flSendCountdownContainer;

    @NonNull
    public final AppCompatTextView llContent;

    /**
     * rRecycler and lRecycler share the RecyclerView type; the compiler cannot tell them apart,
     * only their ids r_recycler and l_recycler do.
     */
    @NonNull
    public final RecyclerView rRecycler;

    /**
     * contentLayout and contentLayoutFive are two separate ConstraintLayouts inside the root, from
     * content_layout and content_layout_five.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView timeTv;

    @NonNull
    public final RecyclerView lRecycler;

    /**
     * The four SimpleDraweeView fields, send and receive avatar and pendant, can be mixed up
     * without a compile error, so match each one to its id.
     */
    @NonNull
    public final SimpleDraweeView sendAvatarImg;

    @NonNull
    public final AppCompatTextView feedIdTv;

    @NonNull
    public final AppCompatTextView sendContentTv;

    @NonNull
    public final SimpleDraweeView sendPendantImg;

    @NonNull
    public final ConstraintLayout contentLayoutFive;

    @NonNull
    public final SimpleDraweeView receiveAvatarImg;

    /**
     * rCountTv and lCountTv are two of the eight AppCompatTextView parameters; their ids
     * r_count_tv and l_count_tv are the only thing separating them.
     */
    @NonNull
    public final AppCompatTextView rCountTv;

    @NonNull
    public final AppCompatTextView receiveContentTv;

    @NonNull
    public final SimpleDraweeView receivePendantImg;

    @NonNull
    public final AppCompatTextView lCountTv;

    /**
     * The hot images are the last two parameters and the last two ids checked, so they are
     * reported only when every other view was found.
     */
    @NonNull
    public final AppCompatImageView sendHotImg;

    @NonNull
    public final AppCompatImageView receiveHotImg;

    /**
     * Parameter order matches field order and bind's lookup order. With eight text views, four
     * drawee views and pairs of every other type, a shifted argument usually still compiles and
     * puts content in the wrong view.
     */
    public GroupChatMsgLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView rlContent, @NonNull FrameLayout flReceiveCountdownContainer,
                                     @NonNull FrameLayout flSendCountdownContainer, @NonNull AppCompatTextView llContent, @NonNull RecyclerView rRecycler,
                                     @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView timeTv,
                                     @NonNull RecyclerView lRecycler, @NonNull SimpleDraweeView sendAvatarImg,
                                     @NonNull AppCompatTextView feedIdTv, @NonNull AppCompatTextView sendContentTv,
                                     @NonNull SimpleDraweeView sendPendantImg, @NonNull ConstraintLayout contentLayoutFive,
                                     @NonNull SimpleDraweeView receiveAvatarImg, @NonNull AppCompatTextView rCountTv,
                                     @NonNull AppCompatTextView receiveContentTv, @NonNull SimpleDraweeView receivePendantImg,
                                     @NonNull AppCompatTextView lCountTv,
            @NonNull AppCompatImageView sendHotImg,
            @NonNull AppCompatImageView receiveHotImg) {
        this.rootView = rootView;
        this.rlContent = rlContent;
        this.flReceiveCountdownContainer = flReceiveCountdownContainer;
        this.flSendCountdownContainer = flSendCountdownContainer;
        this.llContent = llContent;
        this.rRecycler = rRecycler;
        this.contentLayout = contentLayout;
        this.timeTv = timeTv;
        this.lRecycler = lRecycler;
        this.sendAvatarImg = sendAvatarImg;
        this.feedIdTv = feedIdTv;
        this.sendContentTv = sendContentTv;
        this.sendPendantImg = sendPendantImg;
        this.contentLayoutFive = contentLayoutFive;
        this.receiveAvatarImg = receiveAvatarImg;
        this.rCountTv = rCountTv;
        this.receiveContentTv = receiveContentTv;
        this.receivePendantImg = receivePendantImg;
        this.lCountTv = lCountTv;
        this.sendHotImg = sendHotImg;
        this.receiveHotImg = receiveHotImg;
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
    public static GroupChatMsgLayoutBinding bind(@NonNull View rootView) {
        // id carries the lookup in progress out of the labelled block when a break ends it.
        int id;
        missingId: {
            // rl_content is checked first, so it is the id named whenever it is missing, whatever
            // else is also absent.
            id = R.id.rl_content;
            AppCompatTextView rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                break missingId;
            }
            id = R.id.fl_receive_countdown_container;
            FrameLayout flReceiveCountdownContainer = rootView.findViewById(id);
            if (flReceiveCountdownContainer == null) {
                break missingId;
            }
            id = R.id.fl_send_countdown_container;
            FrameLayout flSendCountdownContainer = rootView.findViewById(id);
            if (flSendCountdownContainer == null) {
                break missingId;
            }
            id = R.id.ll_content;
            AppCompatTextView llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.r_recycler;
            RecyclerView rRecycler = rootView.findViewById(id);
            if (rRecycler == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.time_tv;
            AppCompatTextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }
            id = R.id.l_recycler;
            RecyclerView lRecycler = rootView.findViewById(id);
            if (lRecycler == null) {
                break missingId;
            }
            id = R.id.send_avatar_img;
            SimpleDraweeView sendAvatarImg = rootView.findViewById(id);
            if (sendAvatarImg == null) {
                break missingId;
            }
            id = R.id.feed_id_tv;
            AppCompatTextView feedIdTv = rootView.findViewById(id);
            if (feedIdTv == null) {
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
            id = R.id.content_layout_five;
            ConstraintLayout contentLayoutFive = rootView.findViewById(id);
            if (contentLayoutFive == null) {
                break missingId;
            }
            id = R.id.receive_avatar_img;
            SimpleDraweeView receiveAvatarImg = rootView.findViewById(id);
            if (receiveAvatarImg == null) {
                break missingId;
            }
            id = R.id.r_count_tv;
            AppCompatTextView rCountTv = rootView.findViewById(id);
            if (rCountTv == null) {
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
            id = R.id.l_count_tv;
            AppCompatTextView lCountTv = rootView.findViewById(id);
            if (lCountTv == null) {
                break missingId;
            }
            id = R.id.send_hot_img;
            AppCompatImageView sendHotImg = rootView.findViewById(id);
            if (sendHotImg == null) {
                break missingId;
            }
            id = R.id.receive_hot_img;
            AppCompatImageView receiveHotImg = rootView.findViewById(id);
            if (receiveHotImg == null) {
                break missingId;
            }
            // Arguments go in lookup order. The cast throws ClassCastException when the root is
            // not a ConstraintLayout, which can happen only after all twenty ids resolved.
            return new GroupChatMsgLayoutBinding((ConstraintLayout) rootView, rlContent, flReceiveCountdownContainer, flSendCountdownContainer, llContent, rRecycler, contentLayout, timeTv, lRecycler, sendAvatarImg, feedIdTv, sendContentTv, sendPendantImg, contentLayoutFive, receiveAvatarImg, rCountTv, receiveContentTv, receivePendantImg, lCountTv, sendHotImg, receiveHotImg);
        }
        // The resource name gives the full package:type/entry form of the failed id for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
