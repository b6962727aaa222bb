/*
 * Forwards each loaded list of recent chats, unchanged, to MainActivity.onRecentChatChange on the
 * activity this listener was created with.
 */
package app.home.callbacks;

import com.solrilix.dralerel.main.ui.MainActivity;

import java.util.List;

import im.callback.RecentChatListener;

public final class MainRecentChatListener implements RecentChatListener {
    public final MainActivity activity;

    public MainRecentChatListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecentChatsLoaded(List result) {
        MainActivity activity = this.activity;
        activity.onRecentChatChange(result);
    }
}
