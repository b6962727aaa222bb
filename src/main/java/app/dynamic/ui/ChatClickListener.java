/*
 * Opens a one-to-one chat with the author of a moment after logging the tap under an event name
 * that depends on where the item is shown.
 */
package app.dynamic.ui;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import app.util.AppHelper;

import prilatro.Dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class ChatClickListener implements View.OnClickListener {
    public final int source;
    public final Dynamic.DynamicInfo item;

    public ChatClickListener(int source, Dynamic.DynamicInfo item) {
        this.source = source;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int source = this.source;
        Dynamic.DynamicInfo item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // Source 1 logs TagMoment_main_chat with the author id, source 2 logs
        // TagMoment_tagpage_chat with the current user id and the author id, and any other source
        // logs nothing but still opens the chat.
        if (source != 1) {
            if (source == 2) {
                AliyunLogUtil.INSTANCE.addEntityLog(
                        "TagMoment_tagpage_chat",
                        new StatEntity("click", "", "", AppHelper.getCurrentUserId(), AppHelper.getUserIdString(item))
                );
            }
        } else {
            AliyunLogUtil.INSTANCE.addEntityLog(
                    "TagMoment_main_chat",
                    new StatEntity("click", AppHelper.getUserIdString(item))
            );
        }
        String userIdString = AppHelper.getUserIdString(item);
        // The IM account comes from the item's user info and must be non-null. The chat is started
        // as P2P with "2" as the first argument and the tapped view's context.
        String imAccount = item.getUserInfo().getImAccount();
        Intrinsics.checkNotNullExpressionValue(imAccount, "item.userInfo.imAccount");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        ConversationActivity.start(
                "2",
                userIdString,
                imAccount,
                ConversationType.P2P,
                context
        );
    }
}
