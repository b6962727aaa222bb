/*
 * Attaches the login activity's media player to the given surface and starts playback, scaled to
 * fill the surface with cropping. The player is read from the activity when the task runs, not
 * when it is built, so a task that runs before the activity has a player does nothing.
 */
package app.login;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.solrilix.dralerel.login.LoginActivity;

public final class VideoDisplayTask implements Runnable {
    public final LoginActivity activity;
    public final SurfaceHolder surfaceHolder;

    public VideoDisplayTask(LoginActivity activity, SurfaceHolder surfaceHolder) {
        this.activity = activity;
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public final void run() {
        LoginActivity loginActivity = activity;
        MediaPlayer mediaPlayer = loginActivity.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(surfaceHolder);
                loginActivity.mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            } catch (Exception e) {
                // playback is started even if the surface could not be attached
            }
            loginActivity.mediaPlayer.start();
        }
    }
}
