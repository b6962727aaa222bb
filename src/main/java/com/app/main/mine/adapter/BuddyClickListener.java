package com.app.main.mine.adapter;

import android.view.View;

import com.solrilix.dralerel.mine.adapter.BuddyAdapter;

/**
 * A row of the friends list: hands the row's uid, as an int like the other relation lists, to the
 * adapter's listener, which the list's fragment sets to open that user's profile.
 */
public final class BuddyClickListener implements View.OnClickListener {
    public final BuddyAdapter.BuddyHolder holder;

    public BuddyClickListener(BuddyAdapter.BuddyHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BuddyAdapter adapter = (BuddyAdapter) holder.getBindingAdapter();
        if (adapter != null && adapter.listener != null && holder.userInfo != null) {
            adapter.listener.onValue((int) holder.userInfo.getUid());
        }
    }
}
