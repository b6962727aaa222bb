/*
 * Binds the language settings screen, whose `LinearLayout` root holds an icon, an arrow and two
 * selectable rows. `inflate` creates the tree from `R.layout.activity_languagesettings` and
 * optionally attaches it. `bind` resolves the four children by id. Since the row fields carry
 * generic names, the ids passed in `bind` are what tie each field to a row.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

/**
 * Binding for language settings. The generic field names hide which row is which: firstLayout is
 * the set_english_language_setting row and secondLayout the set_spanish_language_setting row.
 */
public final class ActivityLanguagesettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    /**
     * Order of parameters is fixed by `bind`: icon, arrow, then the two rows, each matched by
     * position only.
     */
    public ActivityLanguagesettingsBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull ImageView arrowImage,
            @NonNull RelativeLayout firstLayout,
            @NonNull RelativeLayout secondLayout) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityLanguagesettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguagesettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so layout params match it; `attachToRoot` stays false to keep
        // adding under the flag.
        View root = inflater.inflate(R.layout.activity_languagesettings, parent, false);
        if (attachToParent) {
            // `parent` must be non-null in this branch, since `addView` is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguagesettingsBinding bind(@NonNull View rootView) {
        // The root must be a `LinearLayout`, `icon_image` and `arrow_image` must be `ImageView`s,
        // and both language rows must be `RelativeLayout`s. Swapping the two row ids here would
        // silently swap `firstLayout` and `secondLayout`.
        return new ActivityLanguagesettingsBinding((LinearLayout) rootView,
                find(rootView, R.id.icon_image),
                find(rootView, R.id.arrow_image),
                // The two rows carry the ids the activity's click handler tells apart.
                find(rootView, R.id.set_english_language_setting),
                find(rootView, R.id.set_spanish_language_setting));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // `findViewById` yields null when no view in the subtree has the id.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The resource name in the message shows which of the layout's ids is absent.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
