/*
 * Inflates or binds the chat-list fragment, whose root is a SwipeRefreshLayout holding a chat
 * RecyclerView. Only the three-argument inflate exists, so callers pass a parent, possibly null,
 * and an attach flag.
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

public final class FragmentChatListAllBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentChatListAllBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView chatList,
                                    @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
      this.chatList = chatList;
      this.refreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_list_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static FragmentChatListAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_list;
      RecyclerView chatList = rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }
      // findViewById also checks the view it is called on, so if the root itself carries
      // refresh_layout, refreshLayout and rootView are the same object. Otherwise, a nested
      // SwipeRefreshLayout with that id must exist.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // bind needs both ids present and a SwipeRefreshLayout root for this cast; the first missing
      // id is reported below by its resource name.
      return new FragmentChatListAllBinding((SwipeRefreshLayout) rootView, chatList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
