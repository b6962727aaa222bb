package com.app.main.mine.adapter;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.dynamic.net.DynamicRequest;
import com.solrilix.dralerel.mine.adapter.BlackAdapter;
import com.solrilix.dralerel.widget.BunToast;

import app.common.session.LoginAwareResponse;
import app.dynamic.nav.EventBus;
import app.dynamic.ui.MomentActions;
import common.Common;
import dralerel_im.FriendsApp;

import org.json.JSONObject;

/**
 * The row button of the blacklist: unblocks the row's user, or blocks them again after an unblock.
 * The row stays in the list either way; the button text follows the new state, and other screens
 * hear of it through the same "pull_black_user" event that blocking elsewhere dispatches.
 */
public final class BlackClickListener implements View.OnClickListener {
    public final BlackAdapter.BlackHolder holder;

    public BlackClickListener(BlackAdapter.BlackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.userInfo == null) {
            return;
        }
        final long uid = holder.userInfo.getUid();
        final boolean block = !holder.blacklisted;
        // The request's cancel flag lifts the block.
        DynamicRequest.FollowRequests.instance.blacklistUser(uid, !block, new LoginAwareResponse<FriendsApp.BlacklistRes>() {
            @Override
            public FriendsApp.BlacklistRes onDataReady(Object data) throws java.io.IOException {
                return FriendsApp.BlacklistRes.parseFrom(((Common.Response) data).getData().getValue());
            }

            @Override
            public void onSuccess(FriendsApp.BlacklistRes data) {
                holder.blacklisted = block;
                holder.blackButton.setText(block ? R.string.cancel_blackout : R.string.pull_black_more);
                BunToast.showLong(block ? R.string.pbalck_success : R.string.unbalck_success);
                try {
                    JSONObject json = new JSONObject();
                    json.put("key_uid", uid);
                    json.put("key_is_pull_black", block);
                    EventBus.INSTANCE.dispatch(MomentActions.instance, "pull_black_user", json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
