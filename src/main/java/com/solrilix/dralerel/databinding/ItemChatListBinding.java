/*
 * Gives typed access to a chat list row: avatar and icon drawee views, name, content, time,
 * newView and read text, and onlieView. inflate builds the layout detached, adds it to parent only
 * when asked and calls bind. bind resolves eight ids in order and casts the root to
 * ConstraintLayout. The constructor takes views in bind's order, where icon comes after newView
 * rather than after contentTxt as in the fields, and stores all eight.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemChatListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final AppCompatTextView contentTxt;

    @NonNull
    public final SimpleDraweeView icon;

    @NonNull
    public final AppCompatTextView nameTxt;

    /**
     * newView is an AppCompatTextView, so new_view must be a text view in the layout.
     */
    @NonNull
    public final AppCompatTextView newView;

    /**
     * onlieView, from onlie_view, is the only plain image view in the row.
     */
    @NonNull
    public final AppCompatImageView onlieView;

    @NonNull
    public final AppCompatTextView read;

    @NonNull
    public final AppCompatTextView timeTxt;

    /**
     * Five parameters are AppCompatTextView (contentTxt, nameTxt, newView, read, timeTxt) and two
     * are SimpleDraweeView, so a misordered call usually still compiles.
     */
    public ItemChatListBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView avatar,
                               @NonNull AppCompatTextView contentTxt, @NonNull AppCompatTextView nameTxt,
                               @NonNull AppCompatTextView newView, @NonNull SimpleDraweeView icon,
                               @NonNull AppCompatImageView onlieView, @NonNull AppCompatTextView read,
                               @NonNull AppCompatTextView timeTxt) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.contentTxt = contentTxt;
        this.icon = icon;
        this.nameTxt = nameTxt;
        this.newView = newView;
        this.onlieView = onlieView;
        this.read = read;
        this.timeTxt = timeTxt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout's own root for bind, with parent, if any, giving
        // only the layout params.
        View root = inflater.inflate(R.layout.item_chat_list, parent, false);
        // parent must be non-null when attachToParent is true. The row is added before bind, so a
        // failed lookup leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static ItemChatListBinding bind(@NonNull View rootView) {
        // Once a break leaves the labelled block, id names the lookup that failed.
        int id;
        missingId: {
            id = R.id.avatar;
            SimpleDraweeView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.content_txt;
            AppCompatTextView contentTxt = rootView.findViewById(id);
            if (contentTxt == null) {
                break missingId;
            }
            id = R.id.name_txt;
            AppCompatTextView nameTxt = rootView.findViewById(id);
            if (nameTxt == null) {
                break missingId;
            }
            id = R.id.new_view;
            AppCompatTextView newView = rootView.findViewById(id);
            if (newView == null) {
                break missingId;
            }
            // icon is looked up fifth, after newView, matching its constructor slot.
            id = R.id.icon;
            SimpleDraweeView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.onlie_view;
            AppCompatImageView onlieView = rootView.findViewById(id);
            if (onlieView == null) {
                break missingId;
            }
            id = R.id.read;
            AppCompatTextView read = rootView.findViewById(id);
            if (read == null) {
                break missingId;
            }
            id = R.id.time_txt;
            AppCompatTextView timeTxt = rootView.findViewById(id);
            if (timeTxt == null) {
                break missingId;
            }
            // The ConstraintLayout cast is reached only after all eight ids resolve.
            return new ItemChatListBinding((ConstraintLayout) rootView, avatar, contentTxt, nameTxt, newView, icon, onlieView, read, timeTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
