/*
 * Click listener that flips the camera through the activity's agora manager and then records a
 * camera-switch event with MatchPonint.
 */
package app.chat.callbacks;

import android.view.View;

import com.solrilix.dralerel.chat.model.MatchPonint;
import com.solrilix.dralerel.chat.ui.MediaChatActivity;

// Switches between the cameras during a video call.
public final class MediaCameraSwitchListener implements View.OnClickListener {
    public final MediaChatActivity activity;
    public MediaCameraSwitchListener(MediaChatActivity a) { this.activity = a; }
    @Override public final void onClick(android.view.View v) {
        // The manager is read without a null check, so it must be set before this listener can
        // fire.
        activity.agoraManager.switchCamera();
        MatchPonint.INSTANCE.switchCameraDot();
    }
}
