/*
 * Binds the area-code screen: a search field, two result lists plus a fuzzy-search list, a letter
 * index bar and a dialog text view, all under a `LinearLayout` root. `inflate` builds the tree and
 * passes the root to `bind`, which resolves every child by id before the constructor runs. A
 * missing id therefore fails the whole bind with a `NullPointerException` naming the resource.
 * Fields are final and set once, so the binding holds the same view instances for its lifetime.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.mine.view.SideBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import com.amigo.together.pw.R;

public final class ActivityAreaCodeBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    LinearLayout rootLayout;

    public final @NonNull
    AppCompatEditText areaCodeSearch;
    /**
     * Two fields in one declaration. The constructor takes them as separate parameters in this
     * same order, and `bind` supplies `search_result_list` then `contact_list`.
     */
    public final @NonNull
    RecyclerView searchResultList, contactList;
    public final @NonNull
    TextView dialog;
    /**
     * `SideBar` is the app's own `mine.view` widget. `bind`'s generic lookup casts to it, so the
     * view at `letter_view` must be a `SideBar`.
     */
    public final @NonNull
    SideBar letterView;

    @NonNull
    public final RecyclerView recyclerFuzzySearchList;

    public ActivityAreaCodeBinding(@NonNull LinearLayout rootLayout,
            @NonNull AppCompatEditText areaCodeSearch,
            @NonNull RecyclerView searchResultList,
            @NonNull RecyclerView contactList,
            @NonNull TextView dialog,
            @NonNull SideBar letterView,
            @NonNull RecyclerView recyclerFuzzySearchList) {
        this.rootLayout = rootLayout;
        this.areaCodeSearch = areaCodeSearch;
        this.searchResultList = searchResultList;
        this.contactList = contactList;
        this.dialog = dialog;
        this.letterView = letterView;
        this.recyclerFuzzySearchList = recyclerFuzzySearchList;
    }

    @NonNull
    public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_area_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAreaCodeBinding bind(@NonNull View rootView) {
        // Arguments follow constructor order. Each `find` throws before the constructor is
        // reached, so a partly filled binding is never returned.
        return new ActivityAreaCodeBinding((LinearLayout) rootView,
                find(rootView, R.id.area_code_search),
                find(rootView, R.id.search_result_list),
                find(rootView, R.id.contact_list),
                find(rootView, R.id.dialog),
                find(rootView, R.id.letter_view),
                find(rootView, R.id.recycler_fuzzy_search_list));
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
