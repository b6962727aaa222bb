/*
 * Gives typed access to a row holding avatar_img, create_topic_tv and content_tv. bind resolves
 * those three ids in that order under the root. Once all are present, it casts the root to
 * RelativeLayout and passes the three views to the constructor, which stores each in a field.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class GroupChatHiLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView avatarImg;

    @NonNull
    public final AppCompatTextView createTopicTv;

    @NonNull
    public final AppCompatTextView contentTv;

    /**
     * The createTopicTv and contentTv parameters are both AppCompatTextView, so swapping them still
     * compiles. Keep the argument order.
     */
    public GroupChatHiLayoutBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView avatarImg, @NonNull AppCompatTextView createTopicTv,
                                    @NonNull AppCompatTextView contentTv) {
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.createTopicTv = createTopicTv;
        this.contentTv = contentTv;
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
    public static GroupChatHiLayoutBinding bind(@NonNull View rootView) {
        // After a break out of the labelled block, id still holds the lookup that failed, which
        // the message then names.
        int id;
        missingId: {
            id = R.id.avatar_img;
            SimpleDraweeView avatarImg = rootView.findViewById(id);
            if (avatarImg == null) {
                break missingId;
            }
            id = R.id.create_topic_tv;
            AppCompatTextView createTopicTv = rootView.findViewById(id);
            if (createTopicTv == null) {
                break missingId;
            }
            id = R.id.content_tv;
            AppCompatTextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }
            // The RelativeLayout cast runs only after all three views were found; a root of
            // another class throws ClassCastException here instead of the missing-view error.
            return new GroupChatHiLayoutBinding((RelativeLayout) rootView, avatarImg, createTopicTv, contentTv);
        }
        // The resource name ends in the entry, for example id/content_tv when only that lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
