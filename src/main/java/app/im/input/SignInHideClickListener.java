/*
 * Dismisses the sign-in tip of a conversation by storing the current time under
 * "im_show_sign_time" and hiding the tip. SignTipObserver checks that time, so the tip stays away
 * for the rest of that day.
 */
package app.im.input;

import android.view.View;

import app.util2.MmkvStore;

import com.solrilix.dralerel.im.ui.ConversationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignInHideClickListener implements View.OnClickListener {
    public final ConversationActivity activity;
    public SignInHideClickListener(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }
    @Override
    public final void onClick(View view) {
        ConversationActivity conversationActivity = this.activity;
        Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
        MmkvStore.put("im_show_sign_time", System.currentTimeMillis());
        conversationActivity.getDataBinding().signTipLayout.setVisibility(View.GONE);
    }
}
