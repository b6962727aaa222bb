/*
 * Binds a voice-message chat row, showing either the sent or the received bubble with avatar,
 * pendant and length in seconds, and plays the clip through the AudioPlayer assigned to it. A
 * click on a bubble goes to AudioSendClick or AudioReceiveClick with the attachment. playAudio
 * either stops the clip already playing or switches the player to a new source. The holder sets
 * itself as the player's callback, so completion, interruption and errors clear the loading
 * animation through stopLoadingIndicators.
 */
package com.solrilix.dralerel.im.ui.holder

import android.media.AudioManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.invite.call.AudioReceiveClick
import app.chat.invite.call.AudioSendClick
import audio.player.AudioPlayer
import audio.player.PlayerCallback
import com.solrilix.dralerel.databinding.ItemConversationAudioBinding
import com.solrilix.dralerel.im.type.MessageDirectionType
import com.solrilix.dralerel.im.ui.IMBaseHolder
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.widget.LoadingImage
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import java.io.File

class AudioHolder : IMBaseHolder, PlayerCallback {

    lateinit var binding: ItemConversationAudioBinding

    var audioPlayer: AudioPlayer? = null

    var recyclerView: RecyclerView? = null

    constructor(itemView: View) : super(itemView)

    override fun refresh() {
        val audioAttachment = message.msgAttachment as AudioAttachment
        // Duration is in milliseconds and integer division drops the remainder, so 2500 ms shows
        // as 2s and anything under 1000 ms shows as 0s.
        val duration = audioAttachment.duration / 1000
        bindTime(binding.timeTv)
        // Each branch shows its own side's views and hides the other side's, so a recycled row
        // shows one bubble. The avatar click gets the user's own uid for outgoing messages and
        // positionTag for incoming ones.
        if (message.direction == MessageDirectionType.Out) {
            bindClickListener(User.getInstance().uid, binding.sendAvatarImg)
            showViews(binding.sendContentLayout, binding.sendAvatarImg, binding.sendPendantImg)
            hideViews(binding.receiveContentLayout, binding.receiveAvatarImg, binding.receivePendantImg)

            loadImage(message.fromAccount!!, binding.sendAvatarImg, binding.sendPendantImg)
            binding.sendDurationTv.text = "${duration}s"
            binding.sendContentLayout.setOnClickListener(AudioSendClick(this, audioAttachment))

            bindSendStatus(binding.loadingBar, binding.errorImg)
            binding.remoteReadImg.visibility =
                if (message.isRemoteRead) View.VISIBLE else View.INVISIBLE
        } else {
            bindClickListener(positionTag, binding.receiveAvatarImg)
            hideViews(binding.sendContentLayout, binding.sendAvatarImg, binding.sendPendantImg)
            showViews(binding.receiveContentLayout, binding.receiveAvatarImg, binding.receivePendantImg)

            loadImage(message.fromAccount!!, binding.receiveAvatarImg, binding.receivePendantImg)
            binding.receiveDurationTv.text = "${duration}s"
            binding.receiveContentLayout.setOnClickListener(AudioReceiveClick(this, audioAttachment))
            // Send status and read marks belong to outgoing messages, so both are hidden here;
            // INVISIBLE keeps their space.
            binding.errorImg.visibility = View.INVISIBLE
            binding.remoteReadImg.visibility = View.INVISIBLE
        }
    }

    override fun initView(itemView: View?) {
        itemView?.let { binding = ItemConversationAudioBinding.bind(it) }
    }

    fun playAudio(
        position: Int,
        remoteUrl: String?,
        loadUrl: String?,
        loadingImage: LoadingImage
    ) {
        //当列表在播放的语音不是当前点击的语音,停止之前播放的语音
        if (!audioPlayer?.sourcePath.isNullOrEmpty() &&
            (audioPlayer?.sourcePath == remoteUrl || audioPlayer?.sourcePath == loadUrl)
        ) {
            // The clicked clip is the one the player holds. If it is playing, the click acts as a
            // stop and returns; if not, it falls through and plays that clip again.
            if (audioPlayer != null && audioPlayer?.isPlaying == true) {
                audioPlayer?.stop()
                stopLoadingIndicators()
                return
            }
        } else {
            // The clicked clip is a different one. The old clip is stopped and its row cleared
            // while lastValue still holds the old position. The new source is the local file when
            // loadUrl is given and exists, otherwise the remote URL.
            if (audioPlayer?.isPlaying == true) audioPlayer?.stop()
            stopLoadingIndicators()
            audioPlayer?.sourcePath =
                if (loadUrl.isNullOrEmpty() || !File(loadUrl).exists()) remoteUrl else loadUrl
        }
        audioPlayer?.callback = this
        // The position stored here is the one stopLoadingIndicators later uses to find this row.
        audioPlayer?.lastValue = position
        loadingImage.startLoading()
        audioPlayer?.play(AudioManager.STREAM_MUSIC)
    }

    override fun onPrepared() {

    }

    override fun onCompletion() {
        stopLoadingIndicators()
    }

    override fun onInterrupt() {
        stopLoadingIndicators()
    }

    override fun onError(error: String?) {
        stopLoadingIndicators()
    }

    override fun onPlaying(curPosition: Long) {

    }

    /**
     * Returns early when no position is stored, when it is NO_POSITION, or when that row is not
     * laid out. When the row's holder is an AudioHolder, both loading images in this holder's
     * binding stop.
     */
    fun stopLoadingIndicators() {
        val position = audioPlayer?.lastValue
        if (position == null || position == RecyclerView.NO_POSITION) return
        val currentItem = recyclerView?.layoutManager?.findViewByPosition(position) ?: return
        val holder = recyclerView?.findContainingViewHolder(currentItem)
        if (holder is AudioHolder) {
            binding.sendAudioImg.stopLoading()
            binding.receiveAudioImg.stopLoading()
        }
    }
}
