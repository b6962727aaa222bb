/*
 * Hides the notification tip on the chat list and stores the moment it was closed under
 * "notification_status" in MmkvStore.
 */
package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.main.ui.ChatListFragment;

import app.util2.MmkvStore;

public final class ChatListNotificationCloseListener implements View.OnClickListener {
    public final ChatListFragment fragment;

    public ChatListNotificationCloseListener(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ChatListFragment fragment = this.fragment;
        // Gone, so the tip takes up no space.
        fragment.getDataBinding().notificationTip.setVisibility(View.GONE);
        // The stored value is epoch milliseconds as a long, not a boolean flag.
        MmkvStore.put("notification_status", System.currentTimeMillis());
    }
}
