/*
 * Gives typed references to the views of the activity_search layout. inflate creates the tree and
 * passes it to bind, which also accepts an existing root. bind casts to ConstraintLayout and looks
 * up seven required ids via find, throwing NullPointerException on the first one absent.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.dynamic.view.LoadDataLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final AppCompatImageView clearImage;

    @NonNull
    public final LoadDataLayout loadDataLayout;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatButton searchButton;

    /**
     * resultList and refreshLayout are both required. Their nesting in the layout is not checked
     * here, only that each id exists under the root.
     */
    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public ActivitySearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText searchEdit,
            @NonNull AppCompatImageView clearImage,
            @NonNull LoadDataLayout loadDataLayout,
            @NonNull AppCompatTextView cancelText,
            @NonNull AppCompatButton searchButton,
            @NonNull RecyclerView resultList,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.clearImage = clearImage;
        this.loadDataLayout = loadDataLayout;
        this.cancelText = cancelText;
        this.searchButton = searchButton;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeps attachToRoot false so the root, not parent, comes back for bind; a non-null parent
        // still provides layout params.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Each find call's type comes from the matching constructor parameter, so argument order
        // must follow the constructor exactly.
        return new ActivitySearchBinding((ConstraintLayout) rootView,
                find(rootView, R.id.search_edit),
                find(rootView, R.id.clear_image),
                find(rootView, R.id.load_data_layout),
                find(rootView, R.id.cancel_text),
                find(rootView, R.id.search_button),
                find(rootView, R.id.result_list),
                find(rootView, R.id.refresh_layout));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // findViewById includes the root itself in the search; a view of the wrong class surfaces
        // as ClassCastException in bind.
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName converts the numeric id to its resource name for the message.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
