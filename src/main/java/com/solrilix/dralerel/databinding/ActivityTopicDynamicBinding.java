/*
 * Gives typed references to the activity_topic_dynamic layout: a ConstraintLayout root, a
 * FrameLayout container and a text view. inflate builds the tree and delegates to bind, which
 * looks up both child ids and throws NullPointerException naming any one that is absent.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;

public final class ActivityTopicDynamicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final AppCompatTextView tvTalkTopic;

    public ActivityTopicDynamicBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flContainer,
            @NonNull AppCompatTextView tvTalkTopic) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.tvTalkTopic = tvTalkTopic;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root for bind.
        View root = inflater.inflate(R.layout.activity_topic_dynamic, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicDynamicBinding bind(@NonNull View rootView) {
        // Casts the root first, so a root that is not a ConstraintLayout fails before fl_container
        // is looked up.
        return new ActivityTopicDynamicBinding((ConstraintLayout) rootView,
                find(rootView, R.id.fl_container),
                find(rootView, R.id.tv_talk_topic));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Searches the root and all descendants; a view of the wrong class throws
        // ClassCastException when bind passes it on.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message uses the resource name, not the raw id.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
