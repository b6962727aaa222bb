/*
 * Pairs a RecyclerView root with a second RecyclerView reference. Both are supplied straight to
 * the constructor, since this class has no inflate or bind, and getRoot returns the root.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemChatListTopBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerViewChatList;

    public ItemChatListTopBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerViewChatList) {
        this.rootView = rootView;
        this.recyclerViewChatList = recyclerViewChatList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
