/*
 * Starts playback of a sent voice message when its bubble is tapped. AudioHolder.playAudio gets
 * the holder's position, the attachment's URL and local path, and the send-side loading image.
 */
package app.chat.invite.call;

import android.view.View;

import com.solrilix.dralerel.im.ui.holder.AudioHolder;
import com.solrilix.dralerel.widget.LoadingImage;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public final class AudioSendClick implements View.OnClickListener {

    public final AudioHolder holder;
    public final AudioAttachment audio;

    public AudioSendClick(AudioHolder holder, AudioAttachment audio) {
        this.holder = holder;
        this.audio = audio;
    }

    @Override
    public final void onClick(View view) {
        AudioHolder holder = this.holder;
        FileAttachment audioInfo = this.audio;
        int position = holder.position;
        String url = audioInfo.getUrl();
        String path = audioInfo.getPath();
        // sendAudioImg is used here where the receive listener uses receiveAudioImg; nothing else
        // differs.
        LoadingImage imageView = holder.getBinding().sendAudioImg;
        holder.playAudio(position, url, path, imageView);
    }
}
