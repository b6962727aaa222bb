/*
 * Responds to each observed string by closing the soft keyboard of the conversation's input bar.
 * It then asks DynamicViewHelper to show a gift for that string on the current activity.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.im.ui.ConversationActivity;

import app.dynamic.ui.DynamicViewHelper;

public final class ConversationTextObserver implements Observer {
    public final ConversationActivity activity;

    public ConversationTextObserver(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String text = (String) obj;
        // The keyboard is hidden before the gift is shown.
        activity.getDataBinding().bottomLayout.hideKeyboard();
        DynamicViewHelper helper = DynamicViewHelper.INSTANCE;
        helper.showGiftOnCurrentActivity(text, activity, 1);
    }
}
