/*
 * Runnable that first runs the coin balance check for the given timestamp. It then writes the
 * prepared duration text into the call layout that matches the global invitation model: invitation
 * model 2 updates the voice layout and 1 updates the video layout.
 */
package app.chat.callbacks;

import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.model.CallInvitationModel;
import com.solrilix.dralerel.chat.ui.MediaChatActivity;
import com.solrilix.dralerel.databinding.LayoutVideochatBinding;
import com.solrilix.dralerel.databinding.LayoutVoicechatBinding;

// Updates the call duration text on the voice or video call layout.
public final class MediaCallTimeRunnable implements Runnable {
    public final MediaChatActivity activity;
    public final long timestamp;
    public final String timeText;
    public MediaCallTimeRunnable(MediaChatActivity activity, long timestamp, String timeText) {
        this.activity = activity; this.timestamp = timestamp; this.timeText = timeText;
    }
    @Override public final void run() {
        MediaChatActivity a = activity;
        a.checkCoinBalance(timestamp);
        CallInvitationModel model = ConstantKt.getCallInvitationModel();
        Integer style = model == null
            ? null : model.getInvitationModel();
        // A missing model, a null value or any other number leaves both texts unchanged, though
        // the balance check has already run.
        if (style != null && style == 2) {
            LayoutVoicechatBinding b = a.voiceBinding;
            if (b != null) b.atvVoicechatDuartion.setText(timeText);
        } else if (style != null && style == 1) {
            LayoutVideochatBinding b = a.videoBinding;
            if (b != null) b.atvVideochatDuration.setText(timeText);
        }
    }
}
