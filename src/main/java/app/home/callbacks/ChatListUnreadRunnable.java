/*
 * Stores a new value for one chat list tab in the fragment's counts array, then refreshes the
 * navigator's adapter and the dividers so the tab titles show it.
 */
package app.home.callbacks;

import com.solrilix.dralerel.main.ui.ChatListFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class ChatListUnreadRunnable implements Runnable {
    public final ChatListFragment fragment;
    public final int position;
    public final long id;

    public ChatListUnreadRunnable(ChatListFragment fragment, int position, long id) {
        this.fragment = fragment;
        this.position = position;
        this.id = id;
    }

    @Override
    public final void run() {
        ChatListFragment fragment = this.fragment;
        int position = this.position;
        long id = this.id;
        long[] counts = fragment.counts;
        // position must be a valid index into counts, or this throws
        // ArrayIndexOutOfBoundsException before any view is refreshed.
        counts[position] = id;
        CommonNavigator commonNavigator = fragment.navigator;
        if (commonNavigator != null) {
            net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter adapter = commonNavigator.getAdapter();
            if (adapter != null) adapter.notifyDataSetChanged();
        }
        // The dividers are set up again even when there is no navigator or adapter to refresh.
        fragment.setupDividers();
    }
}
