/*
 * Wraps a full QuickReplyAdapter refresh in a Runnable so it can be posted or scheduled. Run it on
 * the main thread, because it updates RecyclerView.
 */
package app.im.input;

import com.solrilix.dralerel.im.ui.QuickReplyAdapter;

public final class QuickReplyRefreshTask implements Runnable {
    public final QuickReplyAdapter adapter;

    public QuickReplyRefreshTask(QuickReplyAdapter quickReplyAdapter) {
        this.adapter = quickReplyAdapter;
    }

    @Override
    public final void run() {
        adapter.notifyDataSetChanged();
    }
}
