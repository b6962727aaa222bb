/*
 * Handles a tap on a quick-reply item by logging a "quick_reply_send" event with the reply text
 * and the user's gender. It then sends that same text through the adapter.
 */
package app.im.input;

import android.view.View;

import app.belrilin.model.QuickReply;

import com.solrilix.dralerel.im.ui.QuickReplyAdapter;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

public final class QuickReplySendListener implements View.OnClickListener {
    public final QuickReply item;
    public final QuickReplyAdapter adapter;

    public QuickReplySendListener(QuickReply quickReply, QuickReplyAdapter quickReplyAdapter) {
        this.item = quickReply;
        this.adapter = quickReplyAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The log entry is written before the send, so it is recorded even if sending fails.
        AliyunLogUtil.INSTANCE.addEntityLog("quick_reply_send",
                new StatEntity("click", item.getText(), String.valueOf(User.getInstance().getGender())));
        // The false flag is passed to sendMessage as written here.
        adapter.sendMessage(item.getText(), false);
    }
}
