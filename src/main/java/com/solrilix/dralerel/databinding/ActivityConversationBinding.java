package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.im.ui.ImInputLayout;
import com.solrilix.dralerel.im.ui.ImRecordAudioView;
import com.solrilix.dralerel.im.ui.IntimacyView;
import com.solrilix.dralerel.im.ui.rain.RainView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the conversation screen views. Several fields take arguments with other names, so the
 * field name, not the argument name, tells which view is meant.
 */
public final class ActivityConversationBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    ImInputLayout inputLayout;
    public final @NonNull
    AppCompatTextView titleText;
    public final @NonNull
    ConstraintLayout headerLayout;
    public final @NonNull
    AppCompatTextView subtitleText;
    public final @NonNull
    LinearLayout bottomBar;
    public final @NonNull
    IntimacyView intimacyView;
    public final @NonNull
    AppCompatImageView backImage;
    public final @NonNull
    SimpleDraweeView avatarImage;
    public final @NonNull
    AppCompatImageView moreImage;
    public final @NonNull
    TextView nameText, statusText;
    public final @NonNull
    RecyclerView messageList;
    public final @NonNull
    RainView rainView;
    public final @NonNull
    ImRecordAudioView audioView;
    public final @NonNull
    RecyclerView memberList;
    public final @NonNull
    AppCompatImageView emojiButton;
    public final @NonNull
    RelativeLayout tipLayout;
    public final @NonNull
    AppCompatTextView tipText;
    public final @NonNull
    SVGAImageView giftAnimation;
    public final @NonNull
    SwipeRefreshLayout refreshLayout;

    /**
     * Twenty-two views come in; frameLayout is the only one not stored.
     */
    public ActivityConversationBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ImInputLayout inputLayout,
                                       @NonNull AppCompatTextView titleText,
                                       @NonNull ConstraintLayout headerLayout,
                                       @NonNull AppCompatTextView subtitleText,
                                       @NonNull FrameLayout frameLayout,
                                       @NonNull LinearLayout bottomBar,
                                       @NonNull IntimacyView intimacyView,
                                       @NonNull AppCompatImageView moreImage,
                                       @NonNull SimpleDraweeView avatarImage,
                                       @NonNull AppCompatImageView moreImage2,
                                       @NonNull TextView intimacyText,
                                       @NonNull TextView subtitleText2,
                                       @NonNull RecyclerView messageList,
                                       @NonNull RainView rainView,
                                       @NonNull ImRecordAudioView audioView,
                                       @NonNull RecyclerView memberList,
                                       @NonNull AppCompatImageView systemNoticeIcon,
                                       @NonNull RelativeLayout tipLayout,
                                       @NonNull AppCompatTextView tipText,
                                       @NonNull SVGAImageView giftAnimation,
                                       @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.bottomBar = bottomBar;
        this.intimacyView = intimacyView;
        // backImage takes the argument named moreImage, while moreImage takes moreImage2. Swapping
        // these two arguments swaps the back and more views.
        this.backImage = moreImage;
        this.avatarImage = avatarImage;
        this.moreImage = moreImage2;
        // nameText takes intimacyText and statusText takes subtitleText2. These are separate from
        // the titleText and subtitleText fields.
        this.nameText = intimacyText;
        this.statusText = subtitleText2;
        this.messageList = messageList;
        this.rainView = rainView;
        this.audioView = audioView;
        this.memberList = memberList;
        // emojiButton takes the argument named systemNoticeIcon.
        this.emojiButton = systemNoticeIcon;
        this.tipLayout = tipLayout;
        this.tipText = tipText;
        this.giftAnimation = giftAnimation;
        this.refreshLayout = refreshLayout;
    }
}
