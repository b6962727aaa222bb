/*
 * Handles the blacklist choice in a post's more-options menu. It first logs a click event when the
 * holder's source is 1, then asks DynamicRequest to change the block state of the post author. The
 * author's uid and the holder's current isBlocked flag go both to the request and to
 * BlacklistCallback, which wraps a PullBlackCallback for that uid.
 */
package app.dynamic.nav;

import android.view.View;

import app.dynamic.callback2.BlacklistCallback;
import app.dynamic.ui.PullBlackCallback;
import app.util.AppHelper;

import com.solrilix.dralerel.dynamic.net.DynamicRequest;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicBlackClickListener implements android.view.View.OnClickListener {
    public final DynamicMoreDialogs.DynamicMoreClickListener viewHolder;

    public DynamicBlackClickListener(DynamicMoreDialogs.DynamicMoreClickListener viewHolder) {
        this.viewHolder = viewHolder;
    }

    public final void onClick(View view) {
        DynamicMoreDialogs.DynamicMoreClickListener holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Only source 1 is logged. Other sources send the request with no event.
        if (holder.source == 1) {
            String action = "click";
            String page = "Moment";
            AppHelper.logEntityWithExtra(action, page, AliyunLogUtil.INSTANCE, "Recommended_more_black_yes");
        }

        long uid = holder.dynamicInfo.getUserInfo().getUid();
        // The flag is read once here, so the request and the callback see the same value even if
        // the holder changes later.
        boolean isBlocked = holder.isBlocked;

        // 点击"更多"中的"拉黑"
        PullBlackCallback pullBlackCallback = new PullBlackCallback(uid);
        DynamicRequest.FollowRequests.instance.blacklistUser(uid, isBlocked, new BlacklistCallback(pullBlackCallback, isBlocked));
    }
}
