/*
 * Binds the contact screen under a `LinearLayout` root: a `ViewPager` for the pages, a
 * `MagicIndicator` tab strip for their titles, and a back image. `inflate` creates the tree from
 * the layout resource and hands it to `bind`. `bind` looks up the three children by id and builds
 * the binding, throwing before construction if any id is missing. Nothing here connects the
 * indicator to the pager; that wiring belongs to whoever uses the binding.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.amigo.together.pw.R;

public final class ActivityContactBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    LinearLayout rootLayout;

    public final @NonNull
    ViewPager contactPage;
    /**
     * `MagicIndicator` comes from the magicindicator library. `bind` casts `contact_title` to it,
     * so the layout must declare that widget type there.
     */
    public final @NonNull
    MagicIndicator contactTitle;

    @NonNull
    public final AppCompatImageView back;

    public ActivityContactBinding(@NonNull LinearLayout rootLayout,
            @NonNull ViewPager contactPage,
            @NonNull MagicIndicator contactTitle,
            @NonNull AppCompatImageView back) {
        this.rootLayout = rootLayout;
        this.contactPage = contactPage;
        this.contactTitle = contactTitle;
        this.back = back;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the caller must attach `getRoot()` itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactBinding bind(@NonNull View rootView) {
        // Resolves the ids `contact_page`, `contact_title` and `back` in the constructor's
        // parameter order.
        return new ActivityContactBinding((LinearLayout) rootView,
                find(rootView, R.id.contact_page),
                find(rootView, R.id.contact_title),
                find(rootView, R.id.back));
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
