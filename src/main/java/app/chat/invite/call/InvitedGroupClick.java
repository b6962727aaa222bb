/*
 * Joins the group named by a group invitation card. When the card has a non-empty team ID, it logs
 * the click with the card text and opens GroupChatActivity for that group using the holder's root
 * view context.
 */
package app.chat.invite.call;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.im.custom.InvitedGroupMsg;
import com.solrilix.dralerel.im.ui.holder.InvitedGroupHolder;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

public final class InvitedGroupClick implements View.OnClickListener {
    public final InvitedGroupMsg msg;
    public final InvitedGroupHolder holder;

    public InvitedGroupClick(InvitedGroupMsg msg, InvitedGroupHolder holder) {
        this.msg = msg;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        InvitedGroupMsg info = this.msg;
        InvitedGroupHolder holder = this.holder;
        String tid = info.tid;
        // An empty tid leaves the tap without effect, and a null tid would throw here, so the
        // message must carry one.
        if (tid.length() > 0) {
            AliyunLogUtil util = AliyunLogUtil.INSTANCE;
            String text = info.text;
            util.addEntityLog("GroupChat_card_join", new StatEntity("click", "", "", text));
            String groupId = info.tid;
            Context context = holder.getDataBinding().getRoot().getContext();
            GroupChatActivity.start(groupId, 2, context);
        }
    }

}
