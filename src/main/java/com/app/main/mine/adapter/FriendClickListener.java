package com.app.main.mine.adapter;

import android.view.View;

import com.solrilix.dralerel.mine.adapter.CloseFriendAdapter;

/**
 * A row of the close friends list: hands the row's uid, as an int like the other relation lists, to the
 * adapter's listener, which the list's fragment sets to open that user's profile.
 */
public final class FriendClickListener implements View.OnClickListener {
    public final CloseFriendAdapter.CloseFriendViewHolder holder;

    public FriendClickListener(CloseFriendAdapter.CloseFriendViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CloseFriendAdapter adapter = (CloseFriendAdapter) holder.getBindingAdapter();
        if (adapter != null && adapter.listener != null && holder.userInfo != null) {
            adapter.listener.onValue((int) holder.userInfo.getUid());
        }
    }
}
