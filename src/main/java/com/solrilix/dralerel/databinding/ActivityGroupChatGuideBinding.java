/*
 * Binds the group chat guide layout to typed view references. `inflate` builds the view tree from
 * `R.layout.activity_group_chat_guide` and can add it to a parent. It then hands the root to
 * `bind`, which looks up each child by id and passes the results to the constructor. The object
 * keeps the root and five children as final fields, so callers reach those views without further
 * lookups. A layout whose root is not a `ConstraintLayout`, or which lacks any id that `bind`
 * looks up, fails inside `bind` rather than later in use.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityGroupChatGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageButton backBtn;

    @NonNull
    public final AppCompatTextView guideText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout titleBarLayout;

    @NonNull
    public final View groupGuideOk;

    /**
     * Arguments are positional and arrive in the exact order `bind` lists its lookups, so
     * reordering one side without the other would put a view in the wrong field or fail the cast.
     */
    public ActivityGroupChatGuideBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageButton backBtn,
            @NonNull AppCompatTextView guideText,
            @NonNull ScrollView guideScroll,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatTextView guideText2,
            @NonNull ConstraintLayout titleBarLayout,
            @NonNull View groupGuideOk) {
        this.rootLayout = rootLayout;
        this.backBtn = backBtn;
        this.guideText = guideText;
        this.contentLayout = contentLayout;
        this.titleBarLayout = titleBarLayout;
        this.groupGuideOk = groupGuideOk;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same `ConstraintLayout` that `bind` cast from the inflated root, so it is
        // the single view to attach or set as content.
        return rootLayout;
    }

    @NonNull
    public static ActivityGroupChatGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupChatGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing `parent` with `attachToRoot` false lets the inflater create layout params for
        // that parent without adding the view, so attaching stays under the flag checked below.
        View root = inflater.inflate(R.layout.activity_group_chat_guide, parent, false);
        if (attachToParent) {
            // Reached only when `attachToParent` is true, so that case requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupChatGuideBinding bind(@NonNull View rootView) {
        // The cast throws `ClassCastException` if the layout root is another type. Each `find`
        // result is cast to its constructor parameter type, so the ids must stay in constructor
        // order. Every listed id must exist, including `guide_scroll` and `guide_text2`, or
        // binding stops with the exception from `find`.
        return new ActivityGroupChatGuideBinding((ConstraintLayout) rootView,
                find(rootView, R.id.back_btn),
                find(rootView, R.id.guide_text),
                find(rootView, R.id.guide_scroll),
                find(rootView, R.id.content_layout),
                find(rootView, R.id.guide_text2),
                find(rootView, R.id.title_bar_layout),
                find(rootView, R.id.group_guide_ok));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // `findViewById` searches `rootView` and all its descendants and yields null when no view
        // carries the id.
        T view = rootView.findViewById(id);
        if (view == null) {
            // `getResourceName` turns the numeric id into its package:type/name form, so the
            // message names the view the layout lacks.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
