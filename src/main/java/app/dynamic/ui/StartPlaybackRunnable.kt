/*
 * Starts voice playback unless a chat call is connected. In that case it only shows a toast and
 * leaves the layout as it is. Otherwise it stops the shared player, plays on the music stream, and
 * switches the layout to its playing state.
 */
package app.dynamic.ui

import android.media.AudioManager
import android.view.View
import app.dynamic.nav.VoicePlayerHelper
import com.amigo.together.pw.R
import com.solrilix.dralerel.chatIsConnection
import com.solrilix.dralerel.databinding.AudioRecordLayoutBinding
import com.solrilix.dralerel.widget.BunToast

class StartPlaybackRunnable(private val binding:AudioRecordLayoutBinding,private val totalSeconds:Int?) : Runnable {
    override fun run() {
        var isStartSuccess = true
        if (chatIsConnection) {
            BunToast.showLong(R.string.cant_play_voice)
        }
        if (chatIsConnection) {
            isStartSuccess = false
        } else {
            // If the shared player is null, both calls do nothing, yet isStartSuccess stays true
            // and the layout still switches to playing.
            VoicePlayerHelper.player?.stop()
            VoicePlayerHelper.player?.play(AudioManager.STREAM_MUSIC)
        }
        if (isStartSuccess) {
            binding.durationVoiceText.text = "${totalSeconds}"
            // The pause icon is set, but leftImage is hidden just below, so startPlayImage's
            // loading animation is what shows while playing.
            binding.leftImage.setImageResource(R.drawable.ic_pause_min)
            binding. leftImage.visibility = View.GONE
            binding.recordText.visibility = View.GONE

            binding.startPlayImage.visibility = View.VISIBLE
            binding.durationText.visibility = View.VISIBLE
            binding.startPlayImage.startLoading()
        }
    }

}
