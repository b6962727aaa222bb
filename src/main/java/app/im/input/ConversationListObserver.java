/*
 * Appends each message list emitted by the observed LiveData to the conversation adapter. If the
 * activity's adapter has not been set yet, the list is dropped and is not kept for later; ordering
 * and merging are left to addMessages.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.im.ui.ConversationAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationListObserver implements Observer {
    public final ConversationActivity activity;

    public ConversationListObserver(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ConversationActivity activity = this.activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ConversationAdapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.addMessages(list);
        }
    }
}
