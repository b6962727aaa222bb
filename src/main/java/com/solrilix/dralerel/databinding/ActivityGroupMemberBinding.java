/*
 * Binds the group member screen: a `ConstraintLayout` root with a member list, a back image and
 * two more children. `inflate` creates the tree from `R.layout.activity_group_member` and
 * optionally attaches it. `bind` resolves the four children by id, and the constructor stores them
 * as final fields. Any missing id or class mismatch stops binding with an exception.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.amigo.together.pw.R;

public final class ActivityGroupMemberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvGroupMember;

    @NonNull
    public final AppCompatImageView rlGroupMemberBack;

    @NonNull
    public final View actItemGroupMemberLord;

    @NonNull
    public final AppCompatImageView aciItemGroupMemberHi;

    /**
     * Positional parameters mirror the `find` order in `bind`; `actItemGroupMemberLord` is typed
     * as plain `View`, so it accepts any view class.
     */
    public ActivityGroupMemberBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView rvGroupMember,
            @NonNull AppCompatImageView rlGroupMemberBack,
            @NonNull View actItemGroupMemberLord,
            @NonNull AppCompatImageView aciItemGroupMemberHi) {
        this.rootLayout = rootLayout;
        this.rvGroupMember = rvGroupMember;
        this.rlGroupMemberBack = rlGroupMemberBack;
        this.actItemGroupMemberLord = actItemGroupMemberLord;
        this.aciItemGroupMemberHi = aciItemGroupMemberHi;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // `attachToRoot` is false here so the same call serves both cases, and the add happens
        // only in the branch below.
        View root = inflater.inflate(R.layout.activity_group_member, parent, false);
        if (attachToParent) {
            // `parent` must be non-null when `attachToParent` is true, since it is used directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
        // `rv_group_member` must be a `RecyclerView`. The `rl_group_member_back` and
        // `aci_item_group_member_hi` ids must be `AppCompatImageView` or subclasses.
        // `act_item_group_member_lord` may be any `View` because its parameter asks for no more.
        return new ActivityGroupMemberBinding((ConstraintLayout) rootView,
                find(rootView, R.id.rv_group_member),
                find(rootView, R.id.rl_group_member_back),
                find(rootView, R.id.act_item_group_member_lord),
                find(rootView, R.id.aci_item_group_member_hi));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Returns null if neither the root nor any descendant has this id.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message is built from the id's resource name so a failing layout points straight
            // at the absent view.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
