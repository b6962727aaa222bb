/*
 * Opens the profile page of the user shown in a search result row, reading the user from the
 * holder at click time rather than when the listener was made, so a holder rebound to another
 * result opens its current user.
 */
package app.chat.list.action;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.main.adapter.SearchAdapter;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import common.CommonUser;

public final class SearchUserClickListener implements View.OnClickListener {
    public final SearchAdapter adapter;
    public final SearchAdapter.SearchHolder holder;
    public final View itemView;

    public SearchUserClickListener(SearchAdapter adapter, SearchAdapter.SearchHolder holder, View itemView) {
        this.adapter = adapter;
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        SearchAdapter.SearchHolder holder = this.holder;
        View itemView = this.itemView;
        // The context comes from the captured item view, not from the clicked view v.
        Context context = itemView.getContext();
        CommonUser.UserInfo info = holder.info;
        Long uid;
        if (info == null) uid = null;
        else uid = info.getUid();
        // If holder.info or its uid is null, there is no profile to open.
        if (uid == null) return;
        // The uid is unboxed only after the null check above, so this cannot throw on a missing
        // id.
        UserCenterActivity.start(context, uid.longValue(), "7");
    }
}
