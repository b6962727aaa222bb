package app.common

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays the app's short sounds from res/raw (call ringtone, message alert), one at a time:
 * a new sound stops the previous one.
 */
object ActionTracker {
    private var player: MediaPlayer? = null
    private var remaining = 0

    /** Plays the sound times times in a row; Int.MAX_VALUE rings until stop(). */
    @JvmStatic
    fun play(context: Context, resId: Int, times: Int) {
        stop()
        val mp = MediaPlayer.create(context.applicationContext, resId) ?: return
        remaining = times - 1
        mp.setOnCompletionListener {
            if (remaining > 0) {
                if (remaining != Int.MAX_VALUE) remaining--
                it.start()
            } else {
                stop()
            }
        }
        player = mp
        mp.start()
    }

    @JvmStatic
    fun playSound(context: Context, resId: Int, times: Int) {
        play(context, resId, times)
    }

    @JvmStatic
    fun stop() {
        player?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                // Already stopped or never prepared: releasing is still right.
            }
            it.release()
        }
        player = null
    }

    /** A tap that answers or declines a call ends the ringing. */
    @JvmStatic
    fun trackClick() {
        stop()
    }
}

/**
 * Releases the player now or, while it still plays (a sound started just before its dialog was
 * dismissed), once the sound completes.
 */
fun MediaPlayer.releaseWhenDone() {
    if (isPlaying) setOnCompletionListener { it.release() } else release()
}
