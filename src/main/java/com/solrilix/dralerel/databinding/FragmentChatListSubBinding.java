/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a RecyclerView, and exposes both as
 * final fields. inflate builds the view tree and hands it to bind, which finds each child by id
 * and constructs the binding. Callers may also call bind directly on a tree they inflated
 * themselves.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 聊天列表
 */
public final class FragmentChatListSubBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to SwipeRefreshLayout. refreshLayout below can be this
     * same object when the root itself carries the refresh_layout id, because findViewById also
     * matches the view it is called on.
     */
    @NonNull
    public final SwipeRefreshLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentChatListSubBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentChatListSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than parent, and
        // bind needs that root for its SwipeRefreshLayout cast.
        View root = inflater.inflate(R.layout.fragment_chat_list_sub, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here, before any lookup runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static FragmentChatListSubBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            return new FragmentChatListSubBinding((SwipeRefreshLayout) rootView, recyclerView, refreshLayout);
        }
        // id still holds the last id tried, so the message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
