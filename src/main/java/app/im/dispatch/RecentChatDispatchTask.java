/*
 * Delivers one list of recent chats to each live recent-chat observer of the model.
 */
package app.im.dispatch;

import com.solrilix.dralerel.im.event.ObserverRecentChat;
import com.solrilix.dralerel.im.impl.IMEventModelImpl;

import java.lang.ref.WeakReference;
import java.util.List;

public final class RecentChatDispatchTask implements Runnable {
    public final IMEventModelImpl model;
    public final List chats;

    public RecentChatDispatchTask(IMEventModelImpl model, List chats) {
        this.model = model;
        this.chats = chats;
    }

    @Override
    public final void run() {
        IMEventModelImpl model = this.model;
        List chats = this.chats;
        // Observers are held weakly; cleared references are skipped. Every observer receives the
        // same list instance, even when it is empty.
        for (WeakReference<ObserverRecentChat> reference : model.recentChatObservers) {
            ObserverRecentChat observer = reference.get();
            if (observer != null) {
                observer.onRecentChatChange(chats);
            }
        }
    }
}
