/*
 * Keeps the voice-record layout in step with the player's progress. It undoes, on completion, the
 * playing state that StartPlaybackRunnable sets up on the same binding.
 */
package app.dynamic.ui

import android.view.View
import app.dynamic.nav.VoicePlayerHelper
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.AudioRecordLayoutBinding

class RecordPlaybackListener(private val binding:AudioRecordLayoutBinding,private val totalSeconds:Int?): VoicePlayerHelper.PlayerCallback {
    override fun onPerpared() {
        binding.durationText.visibility = View.VISIBLE
    }

    override fun onPlaying(duration: Int) {
        // Shows the value the player reports, with no formatting.
        binding.durationVoiceText.text = "${duration}"
    }

    override fun onCompletion() {
        // Resets the label to the clip's full length and puts back the play icon.
        binding.durationVoiceText.text = "${totalSeconds}"
        binding.leftImage.setImageResource(R.drawable.ic_mood_record_play)
        binding.leftImage.visibility = View.VISIBLE
        binding.recordText.visibility = View.GONE

        binding.startPlayImage.visibility = View.GONE
        binding.durationText.visibility = View.VISIBLE
        // Stops the loading animation started when playback began.
        binding.startPlayImage.stopLoading()
    }

    override fun onError(msg: String?) {
    }

}
