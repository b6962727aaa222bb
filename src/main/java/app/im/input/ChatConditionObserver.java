/*
 * Forwards each chat-condition update from a LiveData source to the conversation screen. The new
 * ChatCondition is first stored on the bottom input layout. When its status is false, a
 * special-gift dialog is then opened for the peer account.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.im.bean.ChatCondition;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.im.ui.ImInputLayout;
import com.solrilix.dralerel.im.ui.dialog.ImSpecialGiftDialog;

public final class ChatConditionObserver implements Observer {
    public final ConversationActivity activity;

    public ChatConditionObserver(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The input layout receives the condition whether its status is true or false, so it
        // always holds the latest one. Only a false status also opens the dialog.
        ChatCondition condition = (ChatCondition) obj;
        ImInputLayout inputLayout = activity.getDataBinding().bottomLayout;
        inputLayout.chatCondition = condition;
        if (!condition.getChatConditionStatus()) {
            new ImSpecialGiftDialog(activity, activity.getAccount(), condition).show();
        }
    }
}
