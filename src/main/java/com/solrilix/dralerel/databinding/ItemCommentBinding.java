/*
 * Inflates a comment row and binds it in one call. inflate builds the layout detached and adds it
 * to root when asked. It then resolves seven ids through nested ifs, each reached only if the
 * previous view exists. The constructor renames views into fields, drops ivOperation, and stores
 * the root as both rootView and rootLayout.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemCommentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView avatarBackground;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView signIcon;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * The row itself, which adapters use as the holder's item view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters map to fields as avatarBg to avatarBackground, primack to signIcon, avatarIv to
     * avatar, content to contentText, username to nameText and time to timeText; ivOperation is
     * not kept.
     */
    public ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView avatarBg,
                              @NonNull ImageView ivOperation, @NonNull ImageView primack,
                              @NonNull SimpleDraweeView avatarIv, @NonNull TextView content,
                              @NonNull AppCompatTextView username, @NonNull AppCompatTextView time) {
        this.rootView = rootView;
        // rootLayout and rootView are the same object.
        this.rootLayout = rootView;
        this.avatarBackground = avatarBg;
        this.avatar = avatarIv;
        this.contentText = content;
        this.signIcon = primack;
        this.timeText = time;
        this.nameText = username;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating unattached always returns the layout's own root for the cast below; root, if
        // given, still supplies layout params.
        View rootView = inflater.inflate(R.layout.item_comment, root, false);
        // attachToRoot true needs a non-null root. The row is added before any lookup, so a
        // missing view throws with it already attached.
        if (attachToRoot) {
            root.addView(rootView);
        }
        int id = R.id.avatar_svg_bg;
        SimpleDraweeView avatarBg = rootView.findViewById(id);
        if (avatarBg != null) {
            id = R.id.iv_item_comment_operation;
            ImageView ivOperation = rootView.findViewById(id);
            if (ivOperation != null) {
                // iv_item_dynamic_sign is the view that ends up in signIcon.
                id = R.id.iv_item_dynamic_sign;
                ImageView primack = rootView.findViewById(id);
                if (primack != null) {
                    id = R.id.siv_item_comment_avatar;
                    SimpleDraweeView avatarIv = rootView.findViewById(id);
                    if (avatarIv != null) {
                        // tv_item_comment_con is read as plain TextView, so any TextView subclass
                        // passes, while the name and time views must be AppCompatTextView.
                        id = R.id.tv_item_comment_con;
                        TextView content = rootView.findViewById(id);
                        if (content != null) {
                            id = R.id.tv_item_comment_name;
                            AppCompatTextView username = rootView.findViewById(id);
                            if (username != null) {
                                id = R.id.tv_item_comment_time;
                                AppCompatTextView time = rootView.findViewById(id);
                                if (time != null) {
                                    // The ConstraintLayout cast is reached only when all seven
                                    // views exist.
                                    return new ItemCommentBinding((ConstraintLayout) rootView, avatarBg, ivOperation,
                                            primack, avatarIv, content, username, time);
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the first view that was not found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
