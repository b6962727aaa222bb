/*
 * Binds the match loading screen: a `ConstraintLayout` root with a close image, a
 * `SimpleDraweeView` picture and two `WaterRippleView`s. `inflate` creates the tree from
 * `R.layout.activity_matchloading`, can attach it, and hands the root to `bind`. `bind` resolves
 * each child by id and builds the binding. Both ripple fields share a class, so only their ids
 * keep them apart.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.WaterRippleView;
import com.facebook.drawee.view.SimpleDraweeView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityMatchloadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivMatchClose;

    @NonNull
    public final SimpleDraweeView ivMatchImg;

    @NonNull
    public final WaterRippleView rippleView;

    @NonNull
    public final WaterRippleView waterRippleMatch;

    /**
     * The two `WaterRippleView` parameters are told apart only by position. Swapping `ripple_view`
     * and `water_ripple_match` in `bind` would swap the fields without any error.
     */
    public ActivityMatchloadingBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView ivMatchClose,
            @NonNull SimpleDraweeView ivMatchImg,
            @NonNull WaterRippleView rippleView,
            @NonNull WaterRippleView waterRippleMatch) {
        this.rootLayout = rootLayout;
        this.ivMatchClose = ivMatchClose;
        this.ivMatchImg = ivMatchImg;
        this.rippleView = rippleView;
        this.waterRippleMatch = waterRippleMatch;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMatchloadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMatchloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent shapes layout params only; `attachToRoot` is false so attachment stays
        // conditional.
        View root = inflater.inflate(R.layout.activity_matchloading, parent, false);
        if (attachToParent) {
            // `parent` must be non-null when this runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMatchloadingBinding bind(@NonNull View rootView) {
        // `ripple_view` and `water_ripple_match` must both be the app's `WaterRippleView`.
        // `iv_match_img` must be a `SimpleDraweeView` and `iv_match_close` an
        // `AppCompatImageView`. A different class at any id fails the cast here.
        return new ActivityMatchloadingBinding((ConstraintLayout) rootView,
                find(rootView, R.id.iv_match_close),
                find(rootView, R.id.iv_match_img),
                find(rootView, R.id.ripple_view),
                find(rootView, R.id.water_ripple_match));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // The lookup spans the whole subtree beneath `rootView`.
        T view = rootView.findViewById(id);
        if (view == null) {
            // Uses the id's resource name to say which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
