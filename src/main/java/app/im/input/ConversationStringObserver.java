/*
 * On each string value, closes the conversation's keyboard and then shows a gift for that string
 * over the current activity.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import app.dynamic.ui.DynamicViewHelper;

import com.solrilix.dralerel.im.ui.ConversationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationStringObserver implements Observer {
    public final ConversationActivity activity;
    public ConversationStringObserver(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }
    @Override
    public final void onChanged(Object obj) {
        ConversationActivity conversationActivity = this.activity;
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
        conversationActivity.getDataBinding().bottomLayout.hideKeyboard();
        DynamicViewHelper dynamicViewHelper = DynamicViewHelper.INSTANCE;
        // A null value throws a NullPointerException here, after the keyboard was already hidden
        // and before any gift is shown. The 2 is passed to showGiftOnCurrentActivity as it stands.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        dynamicViewHelper.showGiftOnCurrentActivity(it, conversationActivity, 2);
    }
}
