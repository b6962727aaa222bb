/*
 * Runnable that presses ivAskHandup in the ask-chat layout through performClick, but only while
 * callAnswered is false and the ask binding exists; otherwise it does nothing.
 */
package app.chat.callbacks;

import com.solrilix.dralerel.chat.ui.MediaChatActivity;
import com.solrilix.dralerel.databinding.LayoutAskChatBinding;

// Clicks the ask-chat button automatically if the call has not been answered.
public final class MediaAutoClickRunnable implements Runnable {
    public final MediaChatActivity activity;
    public MediaAutoClickRunnable(MediaChatActivity a) { this.activity = a; }
    @Override public final void run() {
        MediaChatActivity a = activity;
        if (!a.callAnswered) {
            LayoutAskChatBinding askBinding = a.askBinding;
            if (askBinding != null) askBinding.ivAskHandup.performClick();
        }
    }
}
