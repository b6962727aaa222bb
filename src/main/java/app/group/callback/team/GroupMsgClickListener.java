/*
 * Handles a click on a group chat message item. It opens that group's chat screen from the current
 * top activity and logs a square-group click event. The log is written even when no top activity
 * exists and nothing opens.
 */
package app.group.callback.team;

import android.view.View;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.ghost.adapter.holder.GroupChatMsgHolder;
import com.solrilix.dralerel.ghost.custommsg.GroupChatMsg;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import app.common.lifecycle.ActivityTracker;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class GroupMsgClickListener implements View.OnClickListener {
    public final Object message;

    public GroupMsgClickListener(Object data, GroupChatMsgHolder holder) {
        this.message = data;
        this.holder = holder;
    }

    public final GroupChatMsgHolder holder;

    @Override
    public final void onClick(View v) {
        Object data = this.message;
        GroupChatMsgHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // The stored object is cast to GroupChatMsg, so any other type fails here with a
        // ClassCastException.
        GroupChatMsg msgAttachment = (GroupChatMsg) data;
        // A history message opens with mode 3, any other message with mode 1.
        int result = msgAttachment.isHistroy ? 3 : 1;
        if (ActivityTracker.Holder.instance.getTopActivity() != null) {
            String teamId = msgAttachment.tid;
            Intrinsics.checkNotNullExpressionValue(teamId, "msgAttachment.tid");
            BaseActivity baseActivity = ActivityTracker.Holder.instance.getTopActivity();
            Intrinsics.checkNotNullExpressionValue(baseActivity, "getInstance().latestActivity");
            GroupChatActivity.start(teamId, result, baseActivity);
        }
        StatEntity statEntity = new StatEntity();
        String topic = msgAttachment.topic;
        Intrinsics.checkNotNullExpressionValue(topic, "msgAttachment.topic");
        String teamId = msgAttachment.tid;
        Intrinsics.checkNotNullExpressionValue(teamId, "msgAttachment.tid");
        String fromAccount = holder.message.getFromAccount();
        // The event fields are: gender as label, topic as extra, team id as extra1, sender as
        // extra2, plus the user's uid.
        HashMap hashMap = new HashMap();
        hashMap.put("label", String.valueOf(User.getInstance().getGender()));
        hashMap.put("action", "click");
        hashMap.put("extra", topic);
        hashMap.put("extra1", teamId);
        // String.valueOf turns a null sender into the text "null" rather than failing.
        hashMap.put("extra2", String.valueOf(fromAccount));
        hashMap.put("uid", String.valueOf(User.getInstance().getUid()));
        statEntity.setParamsMap(hashMap);
        AliyunLogUtil.INSTANCE.addEntityLog("TextGroup_squareGroup", statEntity);
    }
}
