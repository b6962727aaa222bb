/*
 * Moves the chat list's view pager to the tab at the captured position when that tab's title is
 * clicked.
 */
package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.main.ui.ChatListFragment;

public final class ChatListTabClickListener implements View.OnClickListener {
    public final ChatListFragment fragment;
    public final int position;

    public ChatListTabClickListener(ChatListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ChatListFragment fragment = this.fragment;
        int position = this.position;
        fragment.getDataBinding().viewPager.setCurrentItem(position);
        net.lucode.hackware.magicindicator.abs.IPagerNavigator pageChangeListener = fragment.getDataBinding().magicIndicator.getNavigator();
        // The indicator's navigator is told the same position so its highlight matches the pager;
        // with no navigator set, only the pager moves.
        if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
    }
}
