/*
 * Plays one audio file at a time through MediaPlayer on a chosen stream and reports lifecycle and
 * progress to a PlayerCallback. play() first tears everything down with release(), then builds a
 * new player, requests transient audio focus and prepares in the background. onPrepared starts
 * playback and posts ProgressTicker, which reports the position every 100 ms while playing.
 * Completion, errors, stop() and focus loss all go through release(), which abandons focus, frees
 * the player and cancels pending ticks.
 */
package audio.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Locale;

public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public final AudioManager audioManager;
    public final AudioFocusListener focusListener;
    public final Handler handler;
    public final ProgressTicker progressTicker;
    /**
     * Defaults to the voice-call stream; each play() call overwrites it with its argument.
     */
    public int streamType = AudioManager.STREAM_VOICE_CALL;
    public MediaPlayer mediaPlayer;
    public int lastValue = -1;
    public PlayerCallback callback;
    /**
     * Null until setSourcePath receives a non-empty value; play() does nothing while it is empty.
     */
    public String sourcePath = null;

    public AudioPlayer(Context context) {
        super();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        focusListener = new AudioFocusListener();

        // The no-argument Handler binds to the Looper of the constructing thread, so progress
        // ticks run there; constructing on a thread without a Looper throws.
        handler = new Handler();
        progressTicker = new ProgressTicker();
    }

    /**
     * Nulling the player makes isPlaying() false and lets this run again harmlessly. A second call
     * only abandons focus and removes ticks. No callback is fired here.
     */
    public final void release() {
        audioManager.abandonAudioFocus(focusListener);

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        handler.removeCallbacks(progressTicker);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void setSourcePath(String sourcePath){
        // Null or empty input is ignored, so the previously set path stays in effect.
        if (!TextUtils.isEmpty(sourcePath)) {
            this.sourcePath = sourcePath;
        }
    }

    public void play(int streamType) {
        if (TextUtils.isEmpty(sourcePath)) {
            return;
        }

        this.streamType = streamType;
        // Frees any earlier player, its focus and its ticks, so only one MediaPlayer exists at a
        // time; unlike stop(), the old playback ends without onInterrupt.
        release();

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(false);
        mediaPlayer.setAudioStreamType(this.streamType);
        mediaPlayer.setVolume(1.0f, 1.0f);

        // The speakerphone is on only for STREAM_MUSIC; any other stream, such as the default
        // voice-call stream, turns it off.
        audioManager.setSpeakerphoneOn(this.streamType == AudioManager.STREAM_MUSIC);
        audioManager.requestAudioFocus(focusListener, this.streamType, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);

        try {
            mediaPlayer.setDataSource(sourcePath);
            // prepareAsync returns at once; playback starts later in onPrepared, or onError fires
            // if preparation fails.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // Only an IOException from setDataSource is caught here; it frees the new player and
            // passes the exception message to the callback.
            release();
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
    }

    public void stop() {
        // With no active player this does nothing, so onInterrupt is reported only when something
        // was actually stopped.
        if (mediaPlayer != null) {
            release();
            if (callback != null) {
                callback.onInterrupt();
            }
        }
    }

    // 监听音频播放完毕事件
    @Override
    public void onCompletion(MediaPlayer player) {
        // Releasing before the callback means the callback sees isPlaying() as false and may call
        // play() again.
        release();
        if (callback != null) {
            callback.onCompletion();
        }
    }

    // 监听音频播放错误事件
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        release();
        if (callback != null) {
            callback.onError(String.format(Locale.getDefault(), "OnErrorListener what:%d extra:%d", what, extra));
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }


    // 监听音频准备完成事件，开始播放音频
    @Override
    public void onPrepared(MediaPlayer player) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }

        if (callback != null) {
            callback.onPrepared();
        }

        // Starts the progress loop; the first tick runs on a later turn of the handler's thread.
        handler.post(progressTicker);
    }

    public class ProgressTicker implements Runnable {
        @Override
        public void run() {
            // 发送当前进度
            if (callback != null) {
                // Reports 0 if the player has already been released.
                callback.onPlaying(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0);
            }

            // 接着延时100毫秒后再重复执行，不断更新进度
            if (isPlaying()) {
                handler.postDelayed(this, 100);
            } else {
                // 播放已经停止，清除handler队列中剩余的消息和任务
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                // Ducking lowers the volume to 10% and AUDIOFOCUS_GAIN restores it to full. Both
                // kinds of loss go through stop(), so the callback gets onInterrupt. Other focus
                // changes are ignored.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Lower the volume while ducking.
                    if (isPlaying()) {
                        mediaPlayer.setVolume(0.1f, 0.1f);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    stop();
                    break;

                case AudioManager.AUDIOFOCUS_GAIN:
                    if (isPlaying()) {
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                    break;
            }
        }
    }
}
