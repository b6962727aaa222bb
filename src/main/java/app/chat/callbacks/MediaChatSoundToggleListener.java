/*
 * Flips the call's sound setting on each click. It reads the current sound model from the
 * activity's agoraManager and negates it. It then shows the matching icon on the voice chat
 * layout, records a speaker status event with the new value and finally stores that value back in
 * the manager. An unset agoraManager or voiceBinding raises an uninitialized property error rather
 * than being skipped.
 */
package app.chat.callbacks;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.model.MatchPonint;
import com.solrilix.dralerel.chat.ui.MediaChatActivity;
import com.solrilix.dralerel.databinding.LayoutVoicechatBinding;
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the button that toggles the sound for calls
 */
public final class MediaChatSoundToggleListener implements View.OnClickListener {
    public final MediaChatActivity activity;

    public MediaChatSoundToggleListener(MediaChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MediaChatActivity mediaChatActivity = activity;
        Intrinsics.checkNotNullParameter(mediaChatActivity, "this$0");
        DralerelAgoraManager dralerelAgoraManager = mediaChatActivity.agoraManager;
        if (dralerelAgoraManager != null) {
            // For example, a stored false becomes true, which shows ic_sound_off and calls
            // setSoundModel(true); a stored true shows ic_sound_on and stores false.
            boolean newSoundModel = !dralerelAgoraManager.getSoundModel();
            LayoutVoicechatBinding layoutVoicechatBinding = mediaChatActivity.voiceBinding;
            if (layoutVoicechatBinding != null) {
                layoutVoicechatBinding.ivVoicechatSound.setBackgroundResource(newSoundModel ? R.drawable.ic_sound_off : R.drawable.ic_sound_on);
                MatchPonint.INSTANCE.speakerStatusDot(ConstantKt.getCallInvitationModel(), newSoundModel);
                // The manager is updated last, so the icon and the event already reflect the new
                // value when it takes effect.
                DralerelAgoraManager dralerelAgoraManager2 = mediaChatActivity.agoraManager;
                if (dralerelAgoraManager2 != null) {
                    dralerelAgoraManager2.setSoundModel(newSoundModel);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("agoraManager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("voiceBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("agoraManager");
            throw null;
        }
    }
}
