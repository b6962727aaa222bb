/*
 * Gives typed references to the three required views of the activity_sign layout, whose root is a
 * ScrollView. inflate builds the tree and delegates to bind, which fails with NullPointerException
 * naming the first missing id.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import com.amigo.together.pw.R;

public final class ActivitySignBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final AppCompatEditText signContent;

    @NonNull
    public final AppCompatTextView signNumHint;

    /**
     * Typed as plain View, so find accepts any widget class at sign_save_ok.
     */
    @NonNull
    public final View signSaveOk;

    public ActivitySignBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatEditText signContent,
            @NonNull AppCompatTextView signNumHint,
            @NonNull View signSaveOk) {
        this.rootView = rootView;
        this.signContent = signContent;
        this.signNumHint = signNumHint;
        this.signSaveOk = signSaveOk;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflated root as the return value; parent, if any, still supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_sign, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignBinding bind(@NonNull View rootView) {
        // A root that is not a ScrollView fails the cast with ClassCastException before any child
        // is looked up.
        return new ActivitySignBinding((ScrollView) rootView,
                find(rootView, R.id.sign_content),
                find(rootView, R.id.sign_num_hint),
                find(rootView, R.id.sign_save_ok));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // The result type comes from the constructor parameter it is passed to, so a wrong view
        // class throws ClassCastException there.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
