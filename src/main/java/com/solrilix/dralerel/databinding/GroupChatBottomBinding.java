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

/**
 * Holds the views of the group chat bottom bar. Each field is fixed at construction and the
 * binding never looks views up again, so a field keeps pointing at the view it was built with.
 */
public final class GroupChatBottomBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnSend;

    @NonNull
    public final BaseEditText chatEdit;

    @NonNull
    public final RelativeLayout bottomMsg;

    @NonNull
    public final RecyclerView emojiRecycler;

    @NonNull
    public final FrameLayout flSend;

    @NonNull
    public final AppCompatImageView permissionView;

    @NonNull
    public final AppCompatImageView bottomRecharge;

    @NonNull
    public final AppCompatTextView editTv;

    @NonNull
    public final AppCompatTextView deleteBtn;

    @NonNull
    public final AppCompatTextView sendBtn;

    @NonNull
    public final AppCompatTextView imAudioBtn;

    @NonNull
    public final AppCompatTextView imEmojiBtn;

    @NonNull
    public final AppCompatTextView recordAudioBtn;

    /**
     * Several parameters share a type: two ConstraintLayouts, two RelativeLayouts, two image views
     * and two text views. Passing them out of order compiles but wires the wrong view, so callers
     * must follow this exact order.
     */
    public GroupChatBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomLayout,
                                  @NonNull AppCompatImageButton btnSend, @NonNull BaseEditText chatEdit,
                                  @NonNull RelativeLayout bottomMsg, @NonNull RecyclerView emojiRecycler, @NonNull FrameLayout flSend,
                                  @NonNull AppCompatImageView permissionView, @NonNull AppCompatImageView bottomRecharge,
                                  @NonNull AppCompatTextView editTv, @NonNull AppCompatTextView deleteBtn,
                                  @NonNull RelativeLayout containerLayout,
            @NonNull AppCompatTextView sendBtn,
            @NonNull AppCompatTextView imAudioBtn,
            @NonNull AppCompatTextView imEmojiBtn,
            @NonNull AppCompatTextView recordAudioBtn) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.chatEdit = chatEdit;
        this.bottomMsg = bottomMsg;
        this.emojiRecycler = emojiRecycler;
        this.flSend = flSend;
        this.permissionView = permissionView;
        this.bottomRecharge = bottomRecharge;
        this.editTv = editTv;
        this.deleteBtn = deleteBtn;
        this.sendBtn = sendBtn;
        this.imAudioBtn = imAudioBtn;
        this.imEmojiBtn = imEmojiBtn;
        this.recordAudioBtn = recordAudioBtn;
    }

    /**
     * This returns the outer ConstraintLayout, which is the view to attach or set as content.
     */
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
        missingId: {
            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.btn_send;
            AppCompatImageButton btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.chat_edit;
            BaseEditText chatEdit = rootView.findViewById(id);
            if (chatEdit == null) {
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
            id = R.id.permission_view;
            AppCompatImageView permissionView = rootView.findViewById(id);
            if (permissionView == null) {
                break missingId;
            }
            id = R.id.bottom_recharge;
            AppCompatImageView bottomRecharge = rootView.findViewById(id);
            if (bottomRecharge == null) {
                break missingId;
            }
            id = R.id.edit_tv;
            AppCompatTextView editTv = rootView.findViewById(id);
            if (editTv == null) {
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
            id = R.id.send_btn;
            AppCompatTextView sendBtn = rootView.findViewById(id);
            if (sendBtn == null) {
                break missingId;
            }
            id = R.id.im_audio_btn;
            AppCompatTextView imAudioBtn = rootView.findViewById(id);
            if (imAudioBtn == null) {
                break missingId;
            }
            id = R.id.im_emoji_btn;
            AppCompatTextView imEmojiBtn = rootView.findViewById(id);
            if (imEmojiBtn == null) {
                break missingId;
            }
            id = R.id.record_audio_btn;
            AppCompatTextView recordAudioBtn = rootView.findViewById(id);
            if (recordAudioBtn == null) {
                break missingId;
            }
            return new GroupChatBottomBinding((ConstraintLayout) rootView, bottomLayout, btnSend, chatEdit, bottomMsg, emojiRecycler, flSend, permissionView, bottomRecharge, editTv, deleteBtn, containerLayout, sendBtn, imAudioBtn, imEmojiBtn, recordAudioBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
