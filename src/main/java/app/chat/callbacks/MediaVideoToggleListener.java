/*
 * Click listener for the video button. It reads the current video status and uses the inverse as
 * cameraOn, which picks the on or off icon, is reported with the invitation model, and is passed
 * to muteLocalVideoStream.
 */
package app.chat.callbacks;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.model.MatchPonint;
import com.solrilix.dralerel.chat.ui.MediaChatActivity;

// Toggles the local video stream.
public final class MediaVideoToggleListener implements View.OnClickListener {
    public final MediaChatActivity activity;
    public MediaVideoToggleListener(MediaChatActivity a) { this.activity = a; }
    @Override public final void onClick(android.view.View v) {
        boolean hasVideo = activity.agoraManager.getVideoStatus();
        boolean cameraOn = !hasVideo;
        // Example: when getVideoStatus returns false, cameraOn is true, so the on icon is shown
        // and true is passed to muteLocalVideoStream.
        activity.videoBinding.ivVideochatVideo.setBackgroundResource(
            cameraOn ? R.drawable.ic_video_on : R.drawable.ic_video_off);
        MatchPonint.INSTANCE.statusCameraDot(
            ConstantKt.getCallInvitationModel(), cameraOn);
        activity.agoraManager.muteLocalVideoStream(cameraOn);
    }
}
