/*
 * Lets the chat list send the user to notification settings, using the fragment's own context to
 * launch them.
 */
package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.main.ui.ChatListFragment;

import app.common.util.CommonUtils;

/**
 * Opens the system notification settings for the app.
 */
public final class NotificationSettingsClickListener implements View.OnClickListener {
    public final ChatListFragment fragment;

    public NotificationSettingsClickListener(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ChatListFragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        CommonUtils.openNotificationSettings(fragment.requireContext());
    }
}
