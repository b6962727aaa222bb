/*
 * Binds the dynamic-image viewer under a `ConstraintLayout` root: a `ViewPager` for the images, a
 * `CircleIndicator` and a close image. Callers inflate the layout themselves and pass its root to
 * `bind`, which resolves the three children by id. Nothing here attaches the indicator to the
 * pager.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.relex.circleindicator.CircleIndicator;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;
import com.amigo.together.pw.R;

public final class ActivityDynamicimageBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    ConstraintLayout rootLayout;

    /**
     * `CircleIndicator` comes from the circleindicator library; `ci_indicator` must be that type
     * or the cast at the `bind` call site fails.
     */
    public final @NonNull
    CircleIndicator ciIndicator;
    public final @NonNull
    AppCompatImageView ivCloseDyimg;

    @NonNull
    public final ViewPager viewPagerDyimg;

    public ActivityDynamicimageBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CircleIndicator ciIndicator,
            @NonNull AppCompatImageView ivCloseDyimg,
            @NonNull ViewPager viewPagerDyimg) {
        this.rootLayout = rootLayout;
        this.ciIndicator = ciIndicator;
        this.ivCloseDyimg = ivCloseDyimg;
        this.viewPagerDyimg = viewPagerDyimg;
    }

    @NonNull
    public static ActivityDynamicimageBinding bind(@NonNull View rootView) {
        // Order matches the constructor: indicator, close button, then pager.
        return new ActivityDynamicimageBinding((ConstraintLayout) rootView,
                find(rootView, R.id.ci_indicator),
                find(rootView, R.id.iv_close_dyimg),
                find(rootView, R.id.view_pager_dyimg));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
