package app.group.callback;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.im.bean.IMMsg;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Appends every emitted list to the adapter; nothing happens while there is no adapter yet.
 */
public final class ListRefreshObserver implements Observer {

    public final GroupChatActivity activity;

    public ListRefreshObserver(GroupChatActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        GroupChatActivity this$0 = this.activity;
        List<IMMsg<Object>> messageList = (List<IMMsg<Object>>) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GroupChatAdapter adapter = this$0.messageAdapter;
        if (adapter != null) {
            adapter.appendMessages(messageList);
        }
    }


}
