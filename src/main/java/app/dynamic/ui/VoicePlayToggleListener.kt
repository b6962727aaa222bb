/*
 * Toggles playback of a voice clip through the shared VoicePlayerHelper player and switches the
 * audio layout between its idle look and its playing look. A click during playback stops the
 * player, shows the play icon and stops the loading view. Otherwise, unless chat is connected, it
 * restarts playback and starts the loading view. Each click logs an event, and when autoPlay is
 * false the listener records in MmkvStore whether the user stopped playback.
 */
package app.dynamic.ui

import android.view.View
import com.amigo.together.pw.R
import com.solrilix.dralerel.chatIsConnection
import com.solrilix.dralerel.databinding.AudioRecordLayoutBinding
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import app.dynamic.nav.VoicePlayerHelper
import app.util2.MmkvStore
import java.util.concurrent.atomic.AtomicReference

class VoicePlayToggleListener(
    private val binding: AudioRecordLayoutBinding,
    private val durationText: Int?,
    private val autoPlay: Boolean,
    private val type: AtomicReference<String>
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (VoicePlayerHelper.player?.isPlaying == true) {
            // Stopping can throw; the exception is only printed, so the idle layout below is still
            // restored.
            try {
                 VoicePlayerHelper.player?.stop()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            binding.durationVoiceText.text = "" + durationText
            binding.leftImage.setImageResource(R.drawable.ic_mood_record_play)
            binding.recordText.visibility = View.GONE
            binding.leftImage.visibility = View.VISIBLE
            binding.startPlayImage.visibility = View.GONE
            binding.durationText.visibility = View.VISIBLE
            binding.startPlayImage.stopLoading()
            if (!autoPlay)
                // Only listeners with autoPlay false save this flag; true means the user stopped
                // playback by hand.
                MmkvStore.put("isStopAutoPlay", true)

            AliyunLogUtil.addEntityLog(
                "ProfilePage_PersonalVoice",
                StatEntity("click", "", type.get(), "play")
            )
        } else {
            var isPlay = false
            // While chat is connected, playback is refused with a toast. isPlay then stays false
            // and the layout is left unchanged, but the click event is still logged.
            if (chatIsConnection) {
                BunToast.showLong(R.string.cant_play_voice)
            }
            if (!chatIsConnection) {
                isPlay = true
                 VoicePlayerHelper.player?.stop()
                 VoicePlayerHelper.player?.play(3)
            }
            if (isPlay) {
                binding.durationVoiceText.text = "" + durationText
                binding.leftImage.setImageResource(R.drawable.ic_pause_min)
                binding.leftImage.visibility = View.GONE
                binding.recordText.visibility = View.GONE
                binding.startPlayImage.visibility = View.VISIBLE
                binding.durationText.visibility = View.VISIBLE
                binding.startPlayImage.startLoading()
                if (!autoPlay)
                    MmkvStore.put("isStopAutoPlay", false)
            }

            AliyunLogUtil.addEntityLog(
                "ProfilePage_PersonalVoice",
                StatEntity("click", "", type.get(), "stop")
            )
        }
    }
}
