package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.ghost.widget.CountDownProgressView;
import com.solrilix.dralerel.ghost.widget.GroupChatBottom;
import com.solrilix.dralerel.ghost.widget.GroupChatTitle;
import com.solrilix.dralerel.im.ui.ImRecordAudioView;

/**
 * Holds the group chat screen views: title bar, bottom bar, countdown, message and member lists,
 * audio view and refresh layout.
 */
public final class ActivityGroupChatBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    GroupChatBottom bottomBar;
    public final @NonNull
    CountDownProgressView countDownView;
    public final @NonNull
    AppCompatImageView backButton;
    public final @NonNull
    RecyclerView messageList, memberList;
    public final @NonNull
    ImRecordAudioView audioView;
    public final @NonNull
    SwipeRefreshLayout refreshLayout;
    public final @NonNull
    AppCompatTextView noticeText;
    public final @NonNull
    GroupChatTitle titleBar;

    /**
     * messageList and memberList share a type and bind by position; swapping them compiles but
     * binds the wrong lists.
     */
    public ActivityGroupChatBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull GroupChatBottom bottomBar,
                                    @NonNull CountDownProgressView countDownView,
                                    @NonNull AppCompatImageView backButton,
                                    @NonNull RecyclerView messageList,
                                    @NonNull RecyclerView memberList,
                                    @NonNull ImRecordAudioView audioView,
                                    @NonNull SwipeRefreshLayout refreshLayout,
                                    @NonNull AppCompatTextView newConversationText,
                                    @NonNull GroupChatTitle titleBar) {
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
        this.countDownView = countDownView;
        this.backButton = backButton;
        this.messageList = messageList;
        this.memberList = memberList;
        this.audioView = audioView;
        this.refreshLayout = refreshLayout;
        // noticeText takes the argument named newConversationText.
        this.noticeText = newConversationText;
        this.titleBar = titleBar;
    }
}
