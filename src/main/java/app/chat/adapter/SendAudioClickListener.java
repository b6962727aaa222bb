/*
 * Starts playback of a sent voice message: a click passes the attachment's remote URL and local
 * path, the row's audioImg view and the stored position to GroupChatAdapter.playAudio.
 */
package app.chat.adapter;

import android.view.View;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.widget.LoadingImage;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

import kotlin.jvm.internal.Intrinsics;

  public final class SendAudioClickListener implements View.OnClickListener {
  private final GroupChatAdapter adapter;
  /**
   * This is the row position given at construction; it is not refreshed at click time.
   */
  private final int position;
  private final AudioAttachment attachment;
  private final GroupChatAdapter.SendAudioHolder holder;

  public SendAudioClickListener(GroupChatAdapter adapter, int position, AudioAttachment attachment, GroupChatAdapter.SendAudioHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.attachment = attachment;
    this.holder = holder;
  }

  @Override
  public final void onClick(View it) {
    GroupChatAdapter chatAdapter = this.adapter;
    int audioPosition = this.position;
    Intrinsics.checkNotNullParameter(this.attachment, "$attach");
    Intrinsics.checkNotNullParameter(this.holder, "$holder");
    String url = this.attachment.getUrl();
    String path = this.attachment.getPath();
    LoadingImage audioImg = this.holder.binding.audioImg;
    Intrinsics.checkNotNullExpressionValue(audioImg, "holder.binding.audioImg");
    // url and path are forwarded as read, with no null check on either in this listener.
    chatAdapter.playAudio(audioPosition, url, path, audioImg);
    }
}
