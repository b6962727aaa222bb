/*
 * Gives typed references to the activity_user_dynamic_list layout: a LinearLayout root, a nested
 * title bar binding and a FrameLayout container. inflate delegates to bind, which finds both ids
 * and wraps the title bar view with BaseTitleBarBinding.bind.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityUserDynamicListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A binding object, not a view; the title bar's own views are reached through its fields.
     */
    @NonNull
    public final BaseTitleBarBinding titleBarLayout;

    @NonNull
    public final FrameLayout flUserDynamicContainer;

    public ActivityUserDynamicListBinding(@NonNull LinearLayout rootView,
            @NonNull BaseTitleBarBinding titleBarLayout,
            @NonNull FrameLayout flUserDynamicContainer) {
        this.rootView = rootView;
        this.titleBarLayout = titleBarLayout;
        this.flUserDynamicContainer = flUserDynamicContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeping attachToRoot false returns the layout root for bind; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_user_dynamic_list, parent, false);
        if (attachToParent) {
            // NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserDynamicListBinding bind(@NonNull View rootView) {
        // The title bar id is found and bound first, so a missing title bar fails before
        // fl_user_dynamic_container is looked up. Any failure inside BaseTitleBarBinding.bind also
        // aborts this bind.
        return new ActivityUserDynamicListBinding((LinearLayout) rootView,
                BaseTitleBarBinding.bind(find(rootView, R.id.title_bar_layout)),
                find(rootView, R.id.fl_user_dynamic_container));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // A wrong view class throws ClassCastException in bind, where the type is inferred.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
