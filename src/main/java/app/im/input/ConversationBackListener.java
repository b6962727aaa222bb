/*
 * Makes the conversation screen's back button finish the activity, running any return transition
 * it has instead of closing it at once.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.ConversationActivity;

public final class ConversationBackListener implements View.OnClickListener {
    public final ConversationActivity activity;

    public ConversationBackListener(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.supportFinishAfterTransition();
    }
}
