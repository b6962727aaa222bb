/*
 * Binds a paged screen: a `ConstraintLayout` root with a back button, a `MagicIndicator` tab strip
 * and a `ViewPager2`. `inflate` creates the tree from `R.layout.activity_look` and optionally
 * attaches it before calling `bind`, which resolves the three children by id. Missing ids or
 * mismatched classes fail inside `bind`.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityLookBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageButton backBtn;

    @NonNull
    public final MagicIndicator indicatorView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Argument order follows `bind`: back button, indicator, pager.
     */
    public ActivityLookBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageButton backBtn,
            @NonNull MagicIndicator indicatorView,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.backBtn = backBtn;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityLookBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent shortcut; the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against `parent` for layout params but without attaching, leaving that to the
        // flag.
        View root = inflater.inflate(R.layout.activity_look, parent, false);
        if (attachToParent) {
            // A non-null `parent` is required here, because it is used directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLookBinding bind(@NonNull View rootView) {
        // `view_pager` must be an androidx `ViewPager2` and `indicator_view` a `MagicIndicator`. A
        // classic `ViewPager` under that id would fail the cast. `back_btn` must be an
        // `AppCompatImageButton`.
        return new ActivityLookBinding((ConstraintLayout) rootView,
                find(rootView, R.id.back_btn),
                find(rootView, R.id.indicator_view),
                find(rootView, R.id.view_pager));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Null when the id occurs nowhere under the root.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message names the resource so the failing layout is easy to locate.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
