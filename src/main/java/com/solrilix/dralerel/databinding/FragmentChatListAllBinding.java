package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the chat-list fragment. The root is itself a SwipeRefreshLayout.
 */
public final class FragmentChatListAllBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentChatListAllBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rl,
                                    @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
      this.chatList = rl;
      // refreshLayout is passed separately from rootView, so it may or may not be the same object
      // as the root.
      this.refreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
