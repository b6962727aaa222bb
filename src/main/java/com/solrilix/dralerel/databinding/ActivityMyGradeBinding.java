/*
 * Binds the grade screen: a `LinearLayout` root with a classic `ViewPager` and a `MagicIndicator`
 * tab strip. `inflate` creates the tree from `R.layout.activity_my_grade` and can attach it.
 * `bind` resolves both children by id and constructs the binding. Missing ids or other view
 * classes make `bind` throw.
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
import com.amigo.together.pw.R;

public final class ActivityMyGradeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final MagicIndicator tabIndicator;

    /**
     * The pager comes before the indicator, matching the order of the lookups in `bind`.
     */
    public ActivityMyGradeBinding(@NonNull LinearLayout rootLayout,
            @NonNull ViewPager viewPager,
            @NonNull MagicIndicator tabIndicator) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.tabIndicator = tabIndicator;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // `attachToRoot` false lets the parent supply layout params while adding is left to the
        // flag.
        View root = inflater.inflate(R.layout.activity_my_grade, parent, false);
        if (attachToParent) {
            // `parent` must be non-null for this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyGradeBinding bind(@NonNull View rootView) {
        // `view_pager` must be an `androidx.viewpager.widget.ViewPager`, so a `ViewPager2` there
        // would fail the cast. `tab_indicator` must be a `MagicIndicator`.
        return new ActivityMyGradeBinding((LinearLayout) rootView,
                find(rootView, R.id.view_pager),
                find(rootView, R.id.tab_indicator));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Looks through the root and all descendants.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
