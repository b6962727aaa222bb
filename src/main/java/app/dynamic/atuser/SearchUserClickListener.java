/*
 * Opens the user center page for the user shown in a search result row, passing "7" as the last
 * argument. The user is read from the holder at tap time, and the context comes from the row's
 * item view.
 */
package app.dynamic.atuser;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.dynamic.adapter.AtOtherUserAdapter;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import common.CommonUser;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUserClickListener implements View.OnClickListener {
    public final AtOtherUserAdapter adapter;
    public final AtOtherUserAdapter.SearchHolder holder;
    public final View itemView;

    public SearchUserClickListener(AtOtherUserAdapter adapter, AtOtherUserAdapter.SearchHolder holder, View itemView) {
        this.adapter = adapter;
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view) {
        AtOtherUserAdapter adapter = this.adapter;
        AtOtherUserAdapter.SearchHolder holder = this.holder;
        View itemView = this.itemView;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Intrinsics.checkNotNullParameter(itemView, "$itemView");
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // userInfo can be null for a row with no bound user, so the uid is read only when it is
        // present.
        CommonUser.UserInfo userInfo = holder.userInfo;
        Long userId;
        if (userInfo == null) {
            userId = null;
        } else {
            userId = userInfo.getUid();
        }
        // If holder.userInfo is null, there is no profile to open.
        if (userId == null) return;
        // The boxed Long is unboxed here, and the null check above keeps this from throwing a
        // NullPointerException.
        UserCenterActivity.start(context, userId.longValue(), "7");
    }
}
