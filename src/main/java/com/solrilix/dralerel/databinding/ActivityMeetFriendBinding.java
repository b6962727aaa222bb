/*
 * Binds the meet friend screen, whose root is a `ScrollView` holding two text views and a
 * `LinearLayout`. `inflate` creates the tree from `R.layout.activity_meet_friend` and can attach
 * it before calling `bind`. `bind` resolves the three children by id. The `secondText` field is
 * bound to the `meet_friend_refresh` id, not to an id named after the field.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityMeetFriendBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView secondText;

    /**
     * Positional order matches `bind`: first text, content layout, then the view stored as
     * `secondText`.
     */
    public ActivityMeetFriendBinding(@NonNull ScrollView scrollView,
            @NonNull TextView firstText,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView secondText) {
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.contentLayout = contentLayout;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root here is the `ScrollView` itself, so the binding exposes it under the
        // `scrollView` field rather than a `rootLayout`.
        return scrollView;
    }

    @NonNull
    public static ActivityMeetFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeetFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only; attaching is done under the flag.
        View root = inflater.inflate(R.layout.activity_meet_friend, parent, false);
        if (attachToParent) {
            // Needs a non-null `parent`, as `addView` is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeetFriendBinding bind(@NonNull View rootView) {
        // The root must be a `ScrollView` and `content_layout` a `LinearLayout`. `first_text` and
        // `meet_friend_refresh` must be `TextView`s or subclasses.
        return new ActivityMeetFriendBinding((ScrollView) rootView,
                find(rootView, R.id.first_text),
                find(rootView, R.id.content_layout),
                // the refresh, which the activity's click handler answers by its id
                find(rootView, R.id.meet_friend_refresh));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Searches the root and every descendant for the id.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
