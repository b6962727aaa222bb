/*
 * Wraps the about layout. `inflate` builds the view tree from the layout resource, `bind` looks up
 * each required child under the root, and the constructor stores them in final fields so callers
 * reach views without repeated lookups. The one-argument `inflate` delegates to the three-argument
 * form with no parent. Ids are resolved only in `bind`, so a layout missing any of the four ids
 * fails there rather than at first use.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;

/**
 * Holds the views of the about screen.
 */
public final class ActivityAboutBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Root of the tree and the value `getRoot` returns. `bind` casts the given root to
     * `LinearLayout`, so a layout whose top element is another type throws `ClassCastException`
     * there.
     */
    public final @NonNull
    LinearLayout rootLayout;

    public final @NonNull
    AppCompatTextView aboutVersionNumberTv;
    public final @NonNull
    AppCompatImageView aboutIcon;

    /**
     * Declared as plain `View`, so only `View`-level calls such as click listeners and visibility
     * are reachable without a cast. `find`'s type parameter is inferred as `View` for this
     * argument.
     */
    @NonNull
    public final View aboutAgreementUser;

    @NonNull
    public final View aboutAgreementPrivacy;

    public ActivityAboutBinding(@NonNull LinearLayout rootLayout,
            @NonNull AppCompatTextView aboutVersionNumberTv,
            @NonNull AppCompatImageView aboutIcon,
            @NonNull View aboutAgreementUser,
            @NonNull View aboutAgreementPrivacy) {
        this.rootLayout = rootLayout;
        this.aboutVersionNumberTv = aboutVersionNumberTv;
        this.aboutIcon = aboutIcon;
        this.aboutAgreementUser = aboutAgreementUser;
        this.aboutAgreementPrivacy = aboutAgreementPrivacy;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing `parent` while keeping `attachToRoot` false lets the inflater build layout
        // params from the parent without adding the view; the add happens below only when asked. A
        // true `attachToParent` with a null `parent` throws `NullPointerException` at `addView`.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Arguments must match the constructor's parameter order. The generic `find` takes its
        // target type from each parameter, so swapping two ids of different view types compiles
        // and then fails with `ClassCastException` at run time.
        return new ActivityAboutBinding((LinearLayout) rootView,
                find(rootView, R.id.about_version_number_tv),
                find(rootView, R.id.about_icon),
                find(rootView, R.id.about_agreement_user),
                find(rootView, R.id.about_agreement_privacy));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // `findViewById` searches `rootView` and all its descendants, so the id can sit at any
        // depth of the layout.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
