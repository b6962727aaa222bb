/*
 * Appends each delivered list of messages to the group chat adapter through its appendMessages
 * method.
 */
package app.group.callback;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.im.bean.IMMsg;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListRefreshObserver implements Observer {

    public final GroupChatActivity activity;

    public ListRefreshObserver(GroupChatActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List<IMMsg<Object>> messageList = (List<IMMsg<Object>>) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        GroupChatAdapter adapter = activity.messageAdapter;
        // Before the adapter exists, the list is dropped rather than queued, so messages delivered
        // that early never reach the screen.
        if (adapter != null) {
            adapter.appendMessages(messageList);
        }
    }


}
