package com.app.main.mine.adapter;

import android.view.View;

import com.solrilix.dralerel.mine.adapter.AttentionAdapter;

/**
 * A row of the followed users list: hands the row's uid, as an int like the other relation lists, to the
 * adapter's listener, which the list's fragment sets to open that user's profile.
 */
public final class AttentionClickListener implements View.OnClickListener {
    public final AttentionAdapter.AttentionHolder holder;

    public AttentionClickListener(AttentionAdapter.AttentionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AttentionAdapter adapter = (AttentionAdapter) holder.getBindingAdapter();
        if (adapter != null && adapter.listener != null && holder.userInfo != null) {
            adapter.listener.onValue((int) holder.userInfo.getUid());
        }
    }
}
