/*
 * Gives typed access to a chat-list entry with avatar and pendant drawee views, unread and name
 * text, and the removeTopImg and statusImg images. bind resolves six ids in the same order as the
 * constructor parameters. When all are present, it casts the root to ConstraintLayout and the
 * constructor stores every view.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemChatListAllTopBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * avatarImg and pendantImg are both SimpleDraweeView, separated only by unreadTv in the
     * parameter list.
     */
    @NonNull
    public final SimpleDraweeView avatarImg;

    /**
     * unreadTv and nameTv are the two AppCompatTextView views; one is the third parameter and the
     * other the last.
     */
    @NonNull
    public final AppCompatTextView unreadTv;

    @NonNull
    public final SimpleDraweeView pendantImg;

    @NonNull
    public final AppCompatTextView nameTv;

    /**
     * removeTopImg and statusImg share a type and are adjacent parameters, so a swap compiles and
     * each field holds the other's image.
     */
    @NonNull
    public final AppCompatImageView removeTopImg;

    @NonNull
    public final AppCompatImageView statusImg;

    /**
     * nameTv is the last parameter, after the two image views. Placing it in field order would
     * fail to compile only by type, so keep this order.
     */
    public ItemChatListAllTopBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView avatarImg,
                                     @NonNull AppCompatTextView unreadTv, @NonNull SimpleDraweeView pendantImg,
                                     @NonNull AppCompatImageView removeTopImg, @NonNull AppCompatImageView statusImg,
                                     @NonNull AppCompatTextView nameTv) {
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.unreadTv = unreadTv;
        this.pendantImg = pendantImg;
        this.nameTv = nameTv;
        this.removeTopImg = removeTopImg;
        this.statusImg = statusImg;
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
    public static ItemChatListAllTopBinding bind(@NonNull View rootView) {
        // id stays set to the failed lookup when a break leaves the block.
        int id;
        missingId: {
            id = R.id.avatar_img;
            SimpleDraweeView avatarImg = rootView.findViewById(id);
            if (avatarImg == null) {
                break missingId;
            }
            id = R.id.unread_tv;
            AppCompatTextView unreadTv = rootView.findViewById(id);
            if (unreadTv == null) {
                break missingId;
            }
            id = R.id.pendant_img;
            SimpleDraweeView pendantImg = rootView.findViewById(id);
            if (pendantImg == null) {
                break missingId;
            }
            id = R.id.remove_top_img;
            AppCompatImageView removeTopImg = rootView.findViewById(id);
            if (removeTopImg == null) {
                break missingId;
            }
            id = R.id.status_img;
            AppCompatImageView statusImg = rootView.findViewById(id);
            if (statusImg == null) {
                break missingId;
            }
            // name_tv is checked last, matching its last position in the constructor.
            id = R.id.name_tv;
            AppCompatTextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }
            // Only here, with all six found, is the root cast; a non-ConstraintLayout root throws
            // ClassCastException.
            return new ItemChatListAllTopBinding((ConstraintLayout) rootView, avatarImg, unreadTv, pendantImg, removeTopImg, statusImg, nameTv);
        }
        // The message carries the package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
