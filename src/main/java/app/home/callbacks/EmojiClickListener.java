/*
 * Per-item click handler that forwards the bound adapter position to the EmojiAdapter's listener
 * field.
 */
package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.main.ui.EmojiAdapter;

public final class EmojiClickListener implements View.OnClickListener {
    public final EmojiAdapter adapter;
    public final int position;

    public EmojiClickListener(EmojiAdapter emojiAdapter, int position) {
        this.adapter = emojiAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmojiAdapter adapter = this.adapter;
        int position = this.position;
        // Read at click time, not at construction, so a listener set later on the adapter still
        // gets the event; if none is set, the tap is dropped.
        EmojiAdapter.OnEmojiClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onEmojiClick(position);
        }
    }
}
