/*
 * Renders a group chat's message list in a RecyclerView and plays voice clips from it.
 * getItemViewType sorts each message into one of seven row kinds (sent, received or ghost text;
 * sent, received or ghost audio; notification) or -1. onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills it and attaches click listeners that are handed
 * this adapter. The adapter owns one AudioPlayer and is its callback: playAudio stores the tapped
 * row's position in the player's lastValue, and stopAudioLoading later reads that position to stop
 * the row's loading animation. appendMessages adds rows under a lock on the messages list,
 * notifies the inserted range and scrolls to the last row.
 */
package com.solrilix.dralerel.ghost.adapter

import android.app.Activity
import android.media.AudioManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemGroupchatGhostAudioBinding
import com.solrilix.dralerel.databinding.ItemGroupchatGhostMsgBinding
import com.solrilix.dralerel.databinding.ItemGroupchatReceiveAudioBinding
import com.solrilix.dralerel.databinding.ItemGroupchatReceiveMsgBinding
import com.solrilix.dralerel.databinding.ItemGroupchatSendAudioBinding
import com.solrilix.dralerel.databinding.ItemGroupchatSendMsgBinding
import com.solrilix.dralerel.databinding.ItemGroupchatUnkownBinding
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.type.MessageDirectionType
import com.solrilix.dralerel.im.type.MessageType
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import com.solrilix.dralerel.widget.LoadingImage
import com.facebook.drawee.view.SimpleDraweeView
import com.google.protobuf.GeneratedMessageV3
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import common.Common
import dralerel_user.User.UserHomeResp
import java.io.File
import app.common.MessageTextUtil
import app.common.session.LoginAwareResponse
import app.common.util.CommonUtils
import app.ui.dialog.GroupMemberDialog
import app.chat.adapter.AccountClickListener
import app.chat.adapter.GhostAudioClickListener
import app.chat.adapter.MessageActionClickListener
import app.chat.adapter.MessageClickListener
import app.chat.adapter.ProfileClickListener
import app.chat.adapter.ReceiveAudioClickListener
import app.chat.adapter.SendAudioClickListener
import app.chat.adapter.UserClickListener
import app.chat.adapter.UserMenuCallback
import app.im.convert.IMCore
import audio.player.AudioPlayer
import audio.player.PlayerCallback

class GroupChatAdapter(@JvmField val activity: Activity, @JvmField val recyclerView: RecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), PlayerCallback {
    /**
     * Single player shared by every audio row, so starting a different clip in playAudio stops the
     * current one first; its sourcePath and lastValue hold which clip and which row position are
     * current.
     */
    val audioPlayer: AudioPlayer = AudioPlayer(activity)
    /**
     * Backing list in display order: appendMessages adds to its end and scrollToBottom moves to
     * its last index; findMessageIndexes and appendMessages both lock on this list object.
     */
    @JvmField var messages: MutableList<IMMsg<Any>> = mutableListOf()
    /**
     * Passed unchanged to GroupMemberDialog when a user card is shown; it is 3 unless a caller
     * sets it.
     */
    @JvmField var mode = 3

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Type ids here must match the cases in onCreateViewHolder. Text gives 3 when remoteExt has
     * isGhost equal to 1, else 1 for outgoing and 2 for incoming; audio uses 6, 4 and 5 the same
     * way; notification is 7; anything else is -1, which falls to UnknownHolder. A missing
     * remoteExt or missing isGhost key counts as 0, so an incoming text with no extras is type 2.
     */
    override fun getItemViewType(position: Int): Int {
        var type = -1
        val msg = messages[position]
        when (msg.messageType) {
            MessageType.text -> {
                val isGhost: Int = msg.remoteExt?.takeIf { it.containsKey("isGhost") }
                    ?.let { it["isGhost"] as Int } ?: 0
                type = if (isGhost == 1) {
                    3
                } else {
                    if (msg.direction == MessageDirectionType.Out) {
                        1
                    } else {
                        2
                    }
                }

            }
            MessageType.audio -> {
                val isGhost = msg.remoteExt?.takeIf { it.containsKey("isGhost") }
                    ?.let { it["isGhost"] as Int } ?: 0
                type = if (isGhost == 1) {
                    6
                } else {
                    if (msg.direction == MessageDirectionType.Out) {
                        4
                    } else {
                        5
                    }
                }
            }
            MessageType.notification -> {
                type = 7
            }
            else -> {
                type = -1
            }
        }
        return type
    }

    /**
     * Scans from the last row to the first, so the returned indexes come out in descending order.
     * A row matches when its own id is non-empty and contains the given id case-sensitively, so a
     * given id that is a substring of a longer stored id also matches, and an empty given id
     * matches every row whose id is non-empty.
     */
    fun findMessageIndexes(message: IMMsg<Any>): List<Int> {
        val indexes = mutableListOf<Int>()
        synchronized(messages, {
            for (i in messages.size - 1 downTo 0) {
                val msg = messages[i]
                if (msg.messageId.isNotEmpty() && msg.messageId.contains(
                        message.messageId, false
                    )
                ) {
                    indexes.add(i)
                }
            }
        })
        return indexes
    }

    /**
     * Avatar tap handling: throttled by CommonUtils.allowClick, logged, then skipped for the
     * logged-in user's own uid; otherwise the user's home data is requested and shown in a
     * GroupMemberDialog.
     */
    fun showUserCard(otherUid: Long, fromAccount: String) {
        if (!CommonUtils.allowClick()) {
            return
        }
        AliyunLogUtil.addEntityLog(
            "Group_HeadBoard_chat",
            StatEntity("click")
        )

        // The click is logged before this check, so taps on one's own avatar are still counted
        // even though no card opens.
        if (otherUid == User.getInstance().uid)
            return
        MineRequest.getInstance().requestUserHomeInActivity(activity, otherUid, "",
            object : LoginAwareResponse<GeneratedMessageV3>() {
                // Unwraps the payload bytes of the Common.Response into a UserHomeResp, which is
                // what onSuccess then receives.
                override fun onDataReady(o: Any?): GeneratedMessageV3? {
                    val resp = o as Common.Response?
                    return UserHomeResp.parseFrom(resp?.data?.value)
                }

                override fun onFailed(code: Int, msg: String?) {
                    BunToast.showLong("----------------- $code")
                }

                // A null response ends quietly; otherwise the dialog gets the current mode and a
                // UserMenuCallback tied to this adapter and the tapped account.
                override fun onSuccess(data: GeneratedMessageV3?) {
                    val userHomeResp = data as UserHomeResp?
                    if (userHomeResp == null)
                        return
                    GroupMemberDialog(
                        activity,
                        userHomeResp.uid,
                        mode,
                        userHomeResp,
                        UserMenuCallback(userHomeResp, this@GroupChatAdapter, fromAccount)
                    ).show()
                }

            })
    }

    fun getFirstMessage(): IMMsg<Any>? {
        return if (messages.size <= 0) {
            null
        } else {
            messages[0]
        }
    }

    /**
     * Shows the label only when remoteExt carries identity 1 or 2; a missing map, a missing key or
     * any other value hides it. Visibility is set in every branch because holders are recycled and
     * a row could otherwise keep the previous message's label.
     */
    fun bindIdentityAndName(item: IMMsg<Any>, label: View, name: AppCompatTextView) {
        item.remoteExt?.let { extra ->
            if (extra.containsKey("identity")) {
                val identity = (extra["identity"] as Int)
                if (identity == 1 || identity == 2) {
                    label.visibility = View.VISIBLE
                } else {
                    label.visibility = View.GONE
                }

            } else {
                label.visibility = View.GONE
            }
        } ?: run {
            label.visibility = View.GONE
        }
        // When remoteExt is null the name is set to an empty string.
        name.text = (item.remoteExt?.getOrDefault("nickname", "") as String?) ?: ""
    }

    /**
     * Hands the avatar, pendant, age, gender and info views to a GroupChatAvatarBinder and asks
     * IMCore for the sender's local data by account id; this method sets no view itself.
     */
    fun bindUserInfo(
        fromAccount: String, avatar: SimpleDraweeView, pendant: SimpleDraweeView,
        infoLayout: View, age: AppCompatTextView, gender: AppCompatImageView
    ) {
        IMCore.getInstance().pullOtherLocalData(
            fromAccount,
            GroupChatAvatarBinder(avatar, pendant, age, infoLayout, gender)
        )
    }

    /**
     * Dispatches on the holder class created for this position's view type. Text rows build an
     * emoji-aware spannable sized from the text view's current pixel text size, truncated to Int.
     * Sent, received and audio rows also bind label, name and sender info, while ghost rows bind
     * only content and a click action. UnknownHolder has no branch and is left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val msg = messages[position]
        if (holder is SendMsgHolder) {
            val fontSize = holder.binding.contentTv.textSize.toInt()
            val spannable =
                MessageTextUtil.buildEmojiText(
                    holder.binding.contentTv.context,
                    msg.content,
                    fontSize
                )
            holder.binding.contentTv.text = spannable
            bindIdentityAndName(msg, holder.binding.labelTv, holder.binding.nameTv)
            bindUserInfo(
                msg.fromAccount, holder.binding.avatarImg,
                holder.binding.pendantImg, holder.binding.infoLayout, holder.binding.ageView,
                holder.binding.genderView
            )
            // Sent text rows open the profile through ProfileClickListener, received ones through
            // AccountClickListener; both are given the message itself.
            holder.binding.avatarImg.setOnClickListener(ProfileClickListener(this, msg))

        } else if (holder is ReceiveMsgHolder) {
            val fontSize = holder.binding.contentTv.textSize.toInt()
            val spannable =
                MessageTextUtil.buildEmojiText(
                    holder.binding.contentTv.context,
                    msg.content,
                    fontSize
                )
            holder.binding.contentTv.text = spannable
            bindIdentityAndName(msg, holder.binding.labelTv, holder.binding.nameTv)
            bindUserInfo(
                msg.fromAccount, holder.binding.avatarImg,
                holder.binding.pendantImg, holder.binding.infoLayout, holder.binding.ageView,
                holder.binding.genderView
            )
            holder.binding.avatarImg.setOnClickListener(AccountClickListener(this, msg))

        } else if (holder is GhostHolder) {
            val fontSize = holder.binding.contentTv.textSize.toInt()
            val spannable =
                MessageTextUtil.buildEmojiText(
                    holder.binding.contentTv.context,
                    msg.content,
                    fontSize
                )
            holder.binding.contentTv.text = spannable
            // Ghost text rows show no avatar or name, so the whole row carries the click action.
            holder.binding.root.setOnClickListener(MessageActionClickListener(this, msg))

        } else if (holder is SendAudioHolder) {
            bindUserInfo(
                msg.fromAccount, holder.binding.avatarImg,
                holder.binding.pendantImg, holder.binding.infoLayout, holder.binding.ageView,
                holder.binding.genderView
            )
            bindIdentityAndName(msg, holder.binding.labelTv, holder.binding.nameTv)
            // Every audio-typed message is expected to carry an AudioAttachment here; any other
            // attachment type makes this cast throw.
            val musicAttach = msg.msgAttachment as AudioAttachment
            // Integer division drops the remainder: a duration of 2500 shows as 2S, and anything
            // under 1000 shows as 0S.
            holder.binding.durationTv.text = "${musicAttach.duration / 1000}S"
            // The listener is given the bind-time position, the attachment and this holder, so the
            // row can be found again by position when playback ends.
            val audioClick = SendAudioClickListener(this, position, musicAttach, holder)
            holder.binding.contentLayout.setOnClickListener(audioClick)
            holder.binding.avatarImg.setOnClickListener(
                UserClickListener(
                    this,
                    msg
                )
            )

        } else if (holder is ReceiveAudioHolder) {
            bindUserInfo(
                msg.fromAccount, holder.binding.avatarImg,
                holder.binding.pendantImg, holder.binding.infoLayout, holder.binding.ageView,
                holder.binding.genderView
            )
            bindIdentityAndName(msg, holder.binding.labelTv, holder.binding.nameTv)
            val musicAttach = msg.msgAttachment as AudioAttachment
            holder.binding.durationTv.text = "${musicAttach.duration / 1000}S"
            val audioClick = ReceiveAudioClickListener(this, position, musicAttach, holder)
            holder.binding.contentLayout.setOnClickListener(audioClick)
            holder.binding.avatarImg.setOnClickListener(
                MessageClickListener(
                    this,
                    msg
                )
            )

        } else if (holder is GhostAudioHolder) {
            val musicAttach = msg.msgAttachment as AudioAttachment
            // Like the sent and received audio rows, the ghost duration is divided by 1000.
            holder.binding.durationTv.text = "${musicAttach.duration / 1000}S"
            val audioClick = GhostAudioClickListener(this, position, musicAttach, holder)
            holder.binding.contentLayout.setOnClickListener(audioClick)

        } else if (holder is NotifyHolder) {
            // Notification rows take their text from the content key of localExt; with no localExt
            // they show the upgrade prompt string instead.
            msg.localExt?.let { extra ->
                holder.binding.tipsText.text = (extra["content"] as String)
            } ?: run {
                holder.binding.tipsText.text = activity.getString(R.string.please_upgrade_app)
            }
        }
    }

    /**
     * onPrepared and onPlaying do nothing; completion, interruption and error below all end by
     * stopping the spinner of the last played row.
     */
    override fun onPrepared() {

    }

    override fun onPlaying(curPosition: Long) {

    }

    override fun onCompletion() {
        stopAudioLoading()
    }

    override fun onInterrupt() {
        stopAudioLoading()
    }

    override fun onError(errorMsg: String?) {
        stopAudioLoading()
    }

    /**
     * Reads audioPlayer.lastValue as the adapter position of the row to update; -1 means no row.
     * If that row is off-screen the layout manager finds no view and nothing happens, and only the
     * three audio holder kinds have an audioImg to stop. lastValue is not reset here.
     */
    fun stopAudioLoading() {
        val pos = audioPlayer.lastValue
        if (pos == -1) {
            return
        }
        val holder = recyclerView.layoutManager?.findViewByPosition(pos)?.let {
            recyclerView.findContainingViewHolder(it)
        } ?: return
        if (holder is SendAudioHolder || holder is ReceiveAudioHolder || holder is GhostAudioHolder) {
            if (holder is SendAudioHolder) {
                holder.binding.audioImg
            } else if (holder is ReceiveAudioHolder) {
                holder.binding.audioImg
            } else if (holder is GhostAudioHolder) {
                holder.binding.audioImg
            } else {
                null
            }?.stopLoading()
        }
    }

    /**
     * Each case builds the holder that onBindViewHolder tests for. Type 7 and every unmatched
     * value share the item_groupchat_unkown layout but get different holders, so only type 7 rows
     * have their tips text filled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val view = layoutInflater.inflate(R.layout.item_groupchat_send_msg, parent, false)
                SendMsgHolder(view)
            }
            2 -> {
                val view = layoutInflater.inflate(R.layout.item_groupchat_receive_msg, parent, false)
                ReceiveMsgHolder(view)

            }
            3 -> {
                val view = layoutInflater.inflate(R.layout.item_groupchat_ghost_msg, parent, false)
                GhostHolder(view)
            }
            4 -> {
                val view = layoutInflater.inflate(R.layout.item_groupchat_send_audio, parent, false)
                SendAudioHolder(view)
            }
            5 -> {
                val view =
                    layoutInflater.inflate(R.layout.item_groupchat_receive_audio, parent, false)
                ReceiveAudioHolder(view)
            }
            6 -> {
                val view =
                    layoutInflater.inflate(R.layout.item_groupchat_ghost_audio, parent, false)
                GhostAudioHolder(view)
            }
            7 -> {
                val view =
                    layoutInflater.inflate(R.layout.item_groupchat_unkown, parent, false)
                NotifyHolder(view)
            }
            else -> {
                val view =
                    layoutInflater.inflate(R.layout.item_groupchat_unkown, parent, false)
                UnknownHolder(view)
            }
        }
    }

    /**
     * When nothing is loaded, or the loaded source contains neither networkUrl nor the non-empty
     * local path, the current clip and its spinner are stopped and a new source is chosen. When
     * the tapped clip is the loaded one and still playing, it is stopped and the method returns.
     * When it is loaded but not playing, the same source plays again from the common steps below.
     */
    fun playAudio(currentPos: Int, networkUrl: String, path: String, imageView: LoadingImage) {
        val playingSourcePath = audioPlayer.sourcePath
        if (playingSourcePath.isNullOrEmpty() || (!playingSourcePath.contains(
                networkUrl,
                false
            ) && (path.isEmpty() || !playingSourcePath.contains(path, false)))
        ) {
            if (audioPlayer.isPlaying) {
                audioPlayer.stop()
            }
            // Runs before lastValue is overwritten below, so it clears the previous row's spinner
            // rather than the new one.
            stopAudioLoading()
            // Prefer the local file when it exists, otherwise stream from the network
            val playSource = if (path.isEmpty() || !File(path).exists()) {
                networkUrl
            } else {
                path
            }
            audioPlayer.sourcePath = playSource
        } else {
            // Tapping the clip that is already playing stops it
            if (audioPlayer.isPlaying) {
                audioPlayer.stop()
                stopAudioLoading()
                return
            }
        }
        // Set on every play so player callbacks reach this adapter; lastValue takes the tapped
        // row's position for stopAudioLoading to use later.
        audioPlayer.callback = this
        audioPlayer.lastValue = currentPos
        imageView.startLoading()
        audioPlayer.play(AudioManager.STREAM_MUSIC)
    }


    class NotifyHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @JvmField val binding: ItemGroupchatUnkownBinding = ItemGroupchatUnkownBinding.bind(itemView)
    }

    /**
     * Binds the layout but keeps no reference, since onBindViewHolder does nothing for this
     * holder.
     */
    class UnknownHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        init {
            ItemGroupchatUnkownBinding.bind(itemView)
        }
    }

    class SendMsgHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @JvmField val binding: ItemGroupchatSendMsgBinding = ItemGroupchatSendMsgBinding.bind(itemView)
    }

    class ReceiveMsgHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @JvmField val binding: ItemGroupchatReceiveMsgBinding = ItemGroupchatReceiveMsgBinding.bind(itemView)
    }

    class GhostHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @JvmField val binding: ItemGroupchatGhostMsgBinding = ItemGroupchatGhostMsgBinding.bind(itemView)
    }

    class SendAudioHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @JvmField val binding: ItemGroupchatSendAudioBinding = ItemGroupchatSendAudioBinding.bind(itemView)
    }

    class ReceiveAudioHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @JvmField val binding: ItemGroupchatReceiveAudioBinding =
            ItemGroupchatReceiveAudioBinding.bind(itemView)
    }

    class GhostAudioHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @JvmField val binding: ItemGroupchatGhostAudioBinding =
            ItemGroupchatGhostAudioBinding.bind(itemView)
    }

    /**
     * Returns -1 for null or empty input. Example: in abc_123 the underscore is at 3, so index is
     * 4 and 123 is returned; with no underscore indexOf gives -1, index becomes 0 and the whole
     * string is parsed. A remainder that is not a number makes toLong throw NumberFormatException.
     */
    fun parseUidFromAccount(fromAccount: String?): Long {
        if (fromAccount == null || fromAccount.isEmpty()) {
            return -1
        }
        // The uid follows the first underscore of the account id
        var uid = fromAccount
        val index = uid.indexOf("_") + 1
        uid = if (index != -1) {
            uid.substring(index, uid.length)
        } else {
            uid
        }
        return uid.toLong()
    }

    /**
     * Null or empty data returns from inside the synchronized block, which works because
     * synchronized is inline. The old count is read before addAll so the notified range starts at
     * the first new row: with 10 rows and 3 new ones, positions 10 to 12 are inserted and the list
     * scrolls to 12.
     */
    fun appendMessages(data: List<IMMsg<Any>>?) {
        synchronized(messages, {
            if (data == null || data.isEmpty()) {
                return
            }
            val beforeCount = itemCount
            messages.addAll(data)
            notifyItemRangeInserted(beforeCount, data.size)
            this.scrollToBottom()
        })
    }

    /**
     * Targets itemCount minus one; an empty list gives -1 and no scroll happens.
     */
    fun scrollToBottom() {
        val nearLastPosition: Int
        if (((itemCount - 1).also { nearLastPosition = it }) >= 0) {
            recyclerView.scrollToPosition(nearLastPosition)
        }
    }
}
