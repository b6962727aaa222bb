/*
 * Bottom input bar for a team conversation: a text field with an emoji grid, delete and send
 * controls, a toggle to voice mode, and a push-to-talk button backed by a VoiceRecorder. Touch and
 * click handling lives in separate listener classes that get this view, while sendText and
 * updateRecordHint are the actions this view exposes. Text goes out through IMCore to
 * groupChatAccount as a team message tagged with the identity value, so both fields should be set
 * before sending. On detach the recorder listener and slide callback are cleared.
 */
package com.solrilix.dralerel.ghost.widget

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.GroupChatBottomBinding
import com.solrilix.dralerel.ghost.adapter.HorOnlineAdapter
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.ImInputLayout
import com.solrilix.dralerel.main.ui.EmojiAdapter

import app.util2.DisplayUtils
import app.groupchat.listener.AudioToggleClickListener
import app.groupchat.listener.EmojiSelectListener
import app.groupchat.listener.EmojiToggleClickListener
import app.groupchat.listener.GroupChatBottomCollapseListener
import app.groupchat.listener.GroupChatBottomDeleteKeyListener
import app.groupchat.listener.GroupChatBottomHideListener
import app.groupchat.listener.GroupChatBottomTouchListener
import app.groupchat.listener.PushToTalkTouchListener

import app.im.convert.IMCore
import app.im.convert.VoiceRecorder

class GroupChatBottom : ConstraintLayout {
    var groupChatAccount: String? = null
    /**
     * Sent unchanged as the "identity" entry of every text message's extension map.
     */
    var identity = 3
    lateinit var dataBinding: GroupChatBottomBinding
    lateinit var adapter: HorOnlineAdapter
    lateinit var emojiAdapter: EmojiAdapter
    var slideEventListener: ImInputLayout.InputCallback? = null
    var recordStartTime: Long = 0L
    var pointPressed: Boolean = false
    var recordTimeLimit = 1100
    val recorder: VoiceRecorder
    val audioPermission = arrayOf<String>(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, RECORD_AUDIO)
    /**
     * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
     * created in code or inflated from layout XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STATE) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is inflated with this view as its parent, so its children become children of
        // this ConstraintLayout and are then bound.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.group_chat_bottom, this)
        dataBinding = GroupChatBottomBinding.bind(view)
        val screenWidth = DisplayUtils.getScreenWidth(context)
        // One emoji column per 24dp of screen width, at most 8
        var space = screenWidth / DisplayUtils.dpToPx(context, 24)
        if (space > 8) space = 8
        emojiAdapter = EmojiAdapter(context, space, EmojiSelectListener(this))
        dataBinding.emojiRecycler.layoutManager = GridLayoutManager(context, space)
        dataBinding.emojiRecycler.adapter = emojiAdapter

        val widget = dataBinding.editTv
        // Sends a single synthetic delete press, down then up, straight to the edit field while it
        // is being set up.
        var downEvent: KeyEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        var upEvent: KeyEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
        widget?.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent)
        widget?.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent)

        dataBinding.editTv.setOnTouchListener(GroupChatBottomTouchListener(this))
        dataBinding.deleteBtn.setOnClickListener(GroupChatBottomDeleteKeyListener(this))
        dataBinding.sendBtn.setOnClickListener(GroupChatBottomCollapseListener(this))
        dataBinding.flSend.setOnClickListener(GroupChatBottomHideListener(this))
        dataBinding.imAudioBtn.setOnClickListener(AudioToggleClickListener(this))
        dataBinding.imEmojiBtn.setOnClickListener(EmojiToggleClickListener(this))
        dataBinding.recordAudioBtn.setOnTouchListener(PushToTalkTouchListener(this))
        // recorder is a val and is assigned last, so it cannot be read before this line runs.
        recorder = VoiceRecorder(context)
    }
    /**
     * Sends only non-empty text; whitespace-only text still counts as non-empty. The field is
     * cleared after the send call returns, and the extension map marks the message with isGhost
     * set to 0.
     */
    fun sendText() {
        val textStr = dataBinding.editTv.text

        if (textStr != null && textStr.isNotEmpty()) {
            val ext: HashMap<String, Any> = HashMap<String, Any>()
            ext["isGhost"] = 0
            ext["identity"] = identity
            IMCore.getInstance().sendMessageWithExtension(
                groupChatAccount, textStr.toString(),
                ext, ConversationType.Team
            )
            dataBinding.editTv.text?.clear()
        }
    }

    /**
     * Restores the push-to-talk button to its idle look, then stops the recorder with its current
     * duration truncated to an Int. A y of zero or more passes true, keeping the recording.
     */
    fun updateRecordHint(y: Float) {
        dataBinding.recordAudioBtn.setBackgroundResource(R.drawable.bg_4a4b51_20)
        val str: String = context.getString(R.string.hold_to_speak)
        dataBinding.recordAudioBtn.setText(str)
        // Sliding upwards (negative y) cancels the recording
        recorder.recorder.requestStop(!(y < 0.0f), recorder.duration.toInt())
    }

    /**
     * Clearing both callbacks means the recorder and slide listener no longer hold on to outside
     * objects once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setRecordListener(null)
        slideEventListener = null
    }

    /**
     * Replaces the recorder's listener; passing null removes it.
     */
    fun setRecordListener(recordListener: VoiceRecorder.RecordListener?) {
        recorder.listener = recordListener
    }

    companion object {
        /**
         * Used as the default defStyleAttr, meaning no default style attribute is applied.
         */
        private const val DEFAULT_STATE = 0
    }
}
