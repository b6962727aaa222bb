/*
 * Starts playback of a voice message in a ghost-audio chat row: a click hands the attachment's
 * remote URL and local path, the row's audioImg view and the stored position to
 * GroupChatAdapter.playAudio.
 */
package app.chat.adapter;

import android.view.View;

import com.solrilix.dralerel.ghost.adapter.GroupChatAdapter;
import com.solrilix.dralerel.widget.LoadingImage;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

import kotlin.jvm.internal.Intrinsics;

public final class GhostAudioClickListener implements View.OnClickListener {
  private final GroupChatAdapter adapter;
  /**
   * This is the position given when the listener was built; it is not read again at click time.
   */
  private final int position;
  private final AudioAttachment attachment;
  private final GroupChatAdapter.GhostAudioHolder holder;

  public GhostAudioClickListener(GroupChatAdapter adapter, int position, AudioAttachment attachment, GroupChatAdapter.GhostAudioHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.attachment = attachment;
    this.holder = holder;
  }

  @Override public final void onClick(View it) {
    GroupChatAdapter chatAdapter = this.adapter;
    int audioPosition = this.position;
    Intrinsics.checkNotNullParameter(attachment, "$attach");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    String url = this.attachment.getUrl();
    String path = this.attachment.getPath();
    LoadingImage audioImg = this.holder.binding.audioImg;
    Intrinsics.checkNotNullExpressionValue(audioImg, "holder.binding.audioImg");
    // url and path are passed as read, with no null check on either here.
    chatAdapter.playAudio(audioPosition, url, path, audioImg);
    }

}
