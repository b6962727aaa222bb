/*
 * Copies an observed Integer into the conversation activity's defaultMode field.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.im.ui.ConversationActivity;

public final class ConversationCountObserver implements Observer {
    public final ConversationActivity activity;

    public ConversationCountObserver(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer count = (Integer) obj;
        // A null emission is ignored, so defaultMode keeps its previous value and is not reset to
        // zero.
        if (count != null) {
            activity.defaultMode = count.intValue();
        }
    }
}
