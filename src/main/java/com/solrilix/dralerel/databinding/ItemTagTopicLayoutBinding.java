/*
 * Inflates item_tag_topic_layout with no parent and holds its FrameLayout root, a LinearLayout and
 * a TextView found by id. Unlike the bind-based classes, inflate does the lookups itself. It
 * throws on the first missing id and builds the object through a public constructor.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemTagTopicLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /** The root itself, under the name callers add to their tag containers. */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvTopic;

    public ItemTagTopicLayoutBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView iv,
            @NonNull LinearLayout llRoot, @NonNull TextView tvTopic) {
        this.rootView = rootView;
        // rootFrame and rootView always hold the same object, so either field reaches the root.
        this.rootFrame = rootView;
        this.llRoot = llRoot;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false means the root gets no LayoutParams from a container, so
        // a caller adding it later must supply its own.
        View root = inflater.inflate(R.layout.item_tag_topic_layout, null, false);
        int id;
        // Breaks out with the id of the first required child view that is missing
        missingId: {
            id = R.id.iv;
            SimpleDraweeView iv = root.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = root.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tvTopic = root.findViewById(id);
            if (tvTopic == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout, even
            // when every child is present.
            return new ItemTagTopicLayoutBinding((FrameLayout) root, iv, llRoot, tvTopic);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
