/*
 * Gives typed references to the views of the at_other_list_dialog layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind, which also accepts an existing root.
 * bind casts it and looks up fourteen required ids through find; the first absent id throws
 * NullPointerException with its resource name.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.dynamic.view.LoadDataLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class AtOtherListDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * searchEdit and aetSearchInput are two distinct edit texts with their own ids; bind requires
     * both.
     */
    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final AppCompatImageView clearImage;

    /**
     * loadDataLayout and ldlRoot are two separate LoadDataLayout instances, each found by its own
     * id.
     */
    @NonNull
    public final LoadDataLayout loadDataLayout;

    @NonNull
    public final AppCompatTextView confirmText;

    /**
     * The list of candidate users. It is a separate RecyclerView from searchList
     * and searchLikeList.
     */
    @NonNull
    public final RecyclerView userList;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final AppCompatTextView tvAdd;

    /**
     * Typed AppCompatTextView, so the view at iv_back_btn must be that class or bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView ivBackBtn;

    @NonNull
    public final AppCompatEditText aetSearchInput;

    /**
     * edCancel and searchCancel are plain View, so any widget class at those ids satisfies find.
     */
    @NonNull
    public final View edCancel;

    @NonNull
    public final View searchCancel;

    @NonNull
    public final LoadDataLayout ldlRoot;

    @NonNull
    public final RecyclerView searchLikeList;

    @NonNull
    public final AppCompatTextView mightLikeHint;

    /**
     * Stores all fifteen arguments unchanged. Several share the AppCompatTextView, RecyclerView or
     * LoadDataLayout types, so bind's argument order is the only thing keeping each field on the
     * right view.
     */
    public AtOtherListDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText searchEdit,
            @NonNull AppCompatImageView clearImage,
            @NonNull LoadDataLayout loadDataLayout,
            @NonNull AppCompatTextView confirmText,
            @NonNull RecyclerView userList,
            @NonNull RecyclerView searchList,
            @NonNull AppCompatTextView tvAdd,
            @NonNull AppCompatTextView ivBackBtn,
            @NonNull AppCompatEditText aetSearchInput,
            @NonNull View edCancel,
            @NonNull View searchCancel,
            @NonNull LoadDataLayout ldlRoot,
            @NonNull RecyclerView searchLikeList,
            @NonNull AppCompatTextView mightLikeHint) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.clearImage = clearImage;
        this.loadDataLayout = loadDataLayout;
        this.confirmText = confirmText;
        this.userList = userList;
        this.searchList = searchList;
        this.tvAdd = tvAdd;
        this.ivBackBtn = ivBackBtn;
        this.aetSearchInput = aetSearchInput;
        this.edCancel = edCancel;
        this.searchCancel = searchCancel;
        this.ldlRoot = ldlRoot;
        this.searchLikeList = searchLikeList;
        this.mightLikeHint = mightLikeHint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtOtherListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtOtherListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the dialog's root for bind; parent, if any, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.at_other_list_dialog, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtOtherListDialogBinding bind(@NonNull View rootView) {
        // The LinearLayout cast runs first, then the lookups in argument order, stopping at the
        // first missing id.
        return new AtOtherListDialogBinding((LinearLayout) rootView,
                find(rootView, R.id.search_edit),
                find(rootView, R.id.clear_image),
                find(rootView, R.id.load_data_layout),
                find(rootView, R.id.confirm_text),
                find(rootView, R.id.user_list),
                find(rootView, R.id.search_list),
                find(rootView, R.id.tv_add),
                find(rootView, R.id.iv_back_btn),
                find(rootView, R.id.aet_search_input),
                find(rootView, R.id.ed_cancel),
                find(rootView, R.id.search_cancel),
                find(rootView, R.id.ldl_root),
                find(rootView, R.id.search_like_list),
                find(rootView, R.id.might_like_hint));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Searches rootView and its subtree. The view's class is checked only when bind passes it
        // to a typed constructor parameter.
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName yields the id's resource name for the message.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
