/*
 * Binds the new match screen: a `ConstraintLayout` root with a `RotateXLayout`, close and call
 * images, and four text views, one of them `debug_channel`. `inflate` creates the tree from
 * `R.layout.activity_new_match` and optionally attaches it. `bind` resolves seven children by id
 * and passes them to the constructor. Every one of the seven ids is required; if any is missing,
 * `bind` throws before a binding exists.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.chat.widget.RotateXLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.amigo.together.pw.R;

public final class ActivityNewMatchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView tvNext;

    @NonNull
    public final AppCompatImageView ivCallIcon;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RotateXLayout rxlNewMatch;

    @NonNull
    public final AppCompatTextView tvTopStatus;

    @NonNull
    public final AppCompatTextView tvMatchTips;

    @NonNull
    public final AppCompatTextView debugChannel;

    /**
     * Eight positional arguments in `bind`'s lookup order. The four `AppCompatTextView` parameters
     * can be swapped by a misordered lookup without any error.
     */
    public ActivityNewMatchBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView tvNext,
            @NonNull AppCompatImageView ivCallIcon,
            @NonNull AppCompatImageView ivClose,
            @NonNull RotateXLayout rxlNewMatch,
            @NonNull AppCompatTextView tvTopStatus,
            @NonNull AppCompatTextView tvMatchTips,
            @NonNull AppCompatTextView debugChannel) {
        this.rootLayout = rootLayout;
        this.tvNext = tvNext;
        this.ivCallIcon = ivCallIcon;
        this.ivClose = ivClose;
        this.rxlNewMatch = rxlNewMatch;
        this.tvTopStatus = tvTopStatus;
        this.tvMatchTips = tvMatchTips;
        this.debugChannel = debugChannel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityNewMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params, and `attachToRoot` false defers adding to the flag.
        View root = inflater.inflate(R.layout.activity_new_match, parent, false);
        if (attachToParent) {
            // `parent` must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewMatchBinding bind(@NonNull View rootView) {
        // `rxl_new_match` must be the app's `RotateXLayout`. `tv_next`, `tv_top_status`,
        // `tv_match_tips` and `debug_channel` must be `AppCompatTextView`s. `iv_call_icon` and
        // `iv_close` must be `AppCompatImageView`s.
        return new ActivityNewMatchBinding((ConstraintLayout) rootView,
                find(rootView, R.id.tv_next),
                find(rootView, R.id.iv_call_icon),
                find(rootView, R.id.iv_close),
                find(rootView, R.id.rxl_new_match),
                find(rootView, R.id.tv_top_status),
                find(rootView, R.id.tv_match_tips),
                find(rootView, R.id.debug_channel));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Search covers the root and all descendants.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message uses the resource name so the absent id is readable.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
