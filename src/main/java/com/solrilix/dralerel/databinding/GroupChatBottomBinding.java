/*
 * Gives typed access to the chat input bar's views: send button, text box, emoji list, audio and
 * emoji toggles, record and delete text, and the panels they switch. bind resolves eleven ids
 * under the given root in a fixed order. Only when every one resolves does it cast the root to
 * ConstraintLayout and call the constructor. The constructor keeps nine of those views, then makes
 * four further lookups of its own on the root, which nothing checks. topLayout is not a separate
 * view but a second reference to emojiLayout.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.BaseEditText;

public final class GroupChatBottomBinding implements ViewBinding {

    /**
     * The same object as the View given to bind, after the cast; getRoot returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton sendBtn;

    @NonNull
    public final BaseEditText editTv;

    @NonNull
    public final RelativeLayout bottomMsg;

    @NonNull
    public final RecyclerView emojiRecycler;

    @NonNull
    public final FrameLayout flSend;

    @NonNull
    public final AppCompatImageView imAudioBtn;

    @NonNull
    public final AppCompatImageView imEmojiBtn;

    @NonNull
    public final AppCompatTextView recordAudioBtn;

    @NonNull
    public final AppCompatTextView deleteBtn;

    // Voice/emoji toggles and the panels the bar's listeners switch (talk_tv .. emoji_layout).
    public final AppCompatTextView talkTv;
    /**
     * Filled from audio_iv and emoji_iv, ids distinct from the im_audio_btn and im_emoji_btn that
     * bind requires, so these are different views from imAudioBtn and imEmojiBtn.
     */
    public final AppCompatImageView audioIv, emojiIv;
    /**
     * emojiLayout and topLayout always hold the same reference, so anything done to one is done to
     * the other, including being null.
     */
    public final FrameLayout emojiLayout, topLayout;

    /**
     * bottomLayout and containerLayout are taken but not stored, so their only effect is that bind
     * refuses a root lacking bottom_layout or container_layout.
     */
    public GroupChatBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomLayout,
                                  @NonNull AppCompatImageButton sendBtn, @NonNull BaseEditText editTv,
                                  @NonNull RelativeLayout bottomMsg, @NonNull RecyclerView emojiRecycler, @NonNull FrameLayout flSend,
                                  @NonNull AppCompatImageView imAudioBtn, @NonNull AppCompatImageView imEmojiBtn,
                                  @NonNull AppCompatTextView recordAudioBtn, @NonNull AppCompatTextView deleteBtn,
                                  @NonNull RelativeLayout containerLayout) {
        this.rootView = rootView;
        this.sendBtn = sendBtn;
        this.editTv = editTv;
        this.bottomMsg = bottomMsg;
        this.emojiRecycler = emojiRecycler;
        this.flSend = flSend;
        this.imAudioBtn = imAudioBtn;
        this.imEmojiBtn = imEmojiBtn;
        this.recordAudioBtn = recordAudioBtn;
        this.deleteBtn = deleteBtn;
        // These four lookups have no null check and run after the checked fields are set. A root
        // without talk_tv, audio_iv, emoji_iv or emoji_layout leaves that field null rather than
        // throwing, and for emoji_layout topLayout is null as well.
        this.talkTv = rootView.findViewById(R.id.talk_tv);
        this.audioIv = rootView.findViewById(R.id.audio_iv);
        this.emojiIv = rootView.findViewById(R.id.emoji_iv);
        this.emojiLayout = rootView.findViewById(R.id.emoji_layout);
        // the show runnable and the text box's touch listener name the emoji panel topLayout
        this.topLayout = emojiLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static GroupChatBottomBinding bind(@NonNull View rootView) {
        int id;
        // Every null check breaks out of this block, and the block's last statement returns, so
        // the code after it runs only for a missing view.
        missingId: {
            // Lookup order decides which view is reported: with both bottom_layout and send_btn
            // absent, the exception names bottom_layout.
            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.send_btn;
            AppCompatImageButton sendBtn = rootView.findViewById(id);
            if (sendBtn == null) {
                break missingId;
            }
            id = R.id.edit_tv;
            BaseEditText editTv = rootView.findViewById(id);
            if (editTv == null) {
                break missingId;
            }
            id = R.id.bottom_msg;
            RelativeLayout bottomMsg = rootView.findViewById(id);
            if (bottomMsg == null) {
                break missingId;
            }
            id = R.id.emoji_recycler;
            RecyclerView emojiRecycler = rootView.findViewById(id);
            if (emojiRecycler == null) {
                break missingId;
            }
            id = R.id.fl_send;
            FrameLayout flSend = rootView.findViewById(id);
            if (flSend == null) {
                break missingId;
            }
            id = R.id.im_audio_btn;
            AppCompatImageView imAudioBtn = rootView.findViewById(id);
            if (imAudioBtn == null) {
                break missingId;
            }
            id = R.id.im_emoji_btn;
            AppCompatImageView imEmojiBtn = rootView.findViewById(id);
            if (imEmojiBtn == null) {
                break missingId;
            }
            id = R.id.record_audio_btn;
            AppCompatTextView recordAudioBtn = rootView.findViewById(id);
            if (recordAudioBtn == null) {
                break missingId;
            }
            id = R.id.delete_btn;
            AppCompatTextView deleteBtn = rootView.findViewById(id);
            if (deleteBtn == null) {
                break missingId;
            }
            id = R.id.container_layout;
            RelativeLayout containerLayout = rootView.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException for a root that is not a ConstraintLayout, and it
            // is reached only after all eleven ids resolved.
            return new GroupChatBottomBinding((ConstraintLayout) rootView, bottomLayout, sendBtn, editTv, bottomMsg, emojiRecycler, flSend, imAudioBtn, imEmojiBtn, recordAudioBtn, deleteBtn, containerLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // ends in something like id/send_btn rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
