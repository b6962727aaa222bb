/*
 * Click listener for the microphone button. The inverse of the current voice status becomes micOn,
 * which picks the off icon when true and the on icon when false, is reported to MatchPonint, and
 * is passed to muteLocalAudioStream.
 */
package app.chat.callbacks;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.model.MatchPonint;
import com.solrilix.dralerel.chat.ui.MediaChatActivity;

// Toggles the local audio stream.
public final class MediaVoiceToggleListener implements View.OnClickListener {
    public final MediaChatActivity activity;
    public MediaVoiceToggleListener(MediaChatActivity a) { this.activity = a; }
    @Override public final void onClick(android.view.View v) {
        boolean micOn = !activity.agoraManager.getVoiceStatus();
        // Both voiceBinding and agoraManager are used without null checks, so they must exist
        // before this listener can fire.
        activity.voiceBinding.ivVoicechatMic.setBackgroundResource(
            micOn ? R.drawable.ic_voice_off : R.drawable.ic_voice_on);
        MatchPonint.INSTANCE.micStatusDot(ConstantKt.getCallInvitationModel(), micOn);
        activity.agoraManager.muteLocalAudioStream(micOn);
    }
}
