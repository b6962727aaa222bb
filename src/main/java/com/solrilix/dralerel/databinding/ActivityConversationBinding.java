/*
 * Binds the conversation screen under a `ConstraintLayout` root. It covers the message list, input
 * bar, gift, call, album, emoji and record controls, quick replies, intimacy and tip views, an
 * SVGA animation view, and further banner and tip views. `inflate` builds the tree and passes the
 * root to `bind`, which resolves twenty-one children by id. The constructor then resolves thirteen
 * more itself from the root it was given. Every lookup is required, so a layout missing any of
 * those ids throws a `NullPointerException` naming the resource, either in `bind` or in the
 * constructor.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.im.ui.ImInputLayout;
import com.solrilix.dralerel.im.ui.IntimacyView;
import com.opensource.svgaplayer.SVGAImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

/**
 * Holds the conversation screen views.
 */
public final class ActivityConversationBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    ConstraintLayout rootLayout;

    /**
     * `ImInputLayout` and `IntimacyView` are the app's `im.ui` widgets; `bind` casts
     * `bottom_layout` and `intimacy_view` to them.
     */
    public final @NonNull
    ImInputLayout bottomLayout;
    public final @NonNull
    AppCompatTextView inputText;
    public final @NonNull
    AppCompatTextView imPendantBtn;
    public final @NonNull
    IntimacyView intimacyView;
    public final @NonNull
    AppCompatImageView itemDymsgClose;
    public final @NonNull
    AppCompatImageView signHintClose;
    /**
     * Two fields in one declaration; `bind` passes `gift_button` then `call_button` in that order.
     */
    public final @NonNull
    AppCompatTextView giftButton, callButton;
    public final @NonNull
    RecyclerView recyclerview;
    public final @NonNull
    RecyclerView quickReplyRecycler;
    public final @NonNull
    AppCompatImageView emojiButton;
    public final @NonNull
    RelativeLayout tipLayout;
    public final @NonNull
    AppCompatTextView albumButton;
    /**
     * `SVGAImageView` plays SVGA animations from the svgaplayer library, so `svga_img` must be
     * that type.
     */
    public final @NonNull
    SVGAImageView svgaImg;
    public final @NonNull
    SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final View giftView;

    @NonNull
    public final FrameLayout hintLayout;

    @NonNull
    public final View quickReplyView;

    @NonNull
    public final ImageView recordButton;

    @NonNull
    public final FrameLayout incomeHintLayout;

    /**
     * Written fully qualified instead of imported; the type is the app's `ImRecordAudioView` from
     * `im.ui`, which `record_audio_view` must be.
     */
    @NonNull
    public final com.solrilix.dralerel.im.ui.ImRecordAudioView recordAudioView;

    // Views the conversation observers show and hide (title avatar, dynamic banner, tips, emoji rain).
    @NonNull
    public final com.solrilix.dralerel.mine.view.AvatarFrameView avatarView;
    @NonNull
    public final View dynamicBanner;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView dynamicImage;
    @NonNull
    public final AppCompatImageView dynamicPlayIcon;
    @NonNull
    public final AppCompatTextView dynamicTime;
    @NonNull
    public final AppCompatTextView dynamicTitle;
    /**
     * `RainView` from `im.ui.rain`; `effect_view` must be that type, or the cast inside the
     * constructor fails.
     */
    @NonNull
    public final com.solrilix.dralerel.im.ui.rain.RainView effectView;
    @NonNull
    public final View noticeLayout;
    @NonNull
    public final View replyTipLayout;
    @NonNull
    public final AppCompatTextView replyTipText;
    @NonNull
    public final View riskTip;
    @NonNull
    public final View signTipLayout;
    @NonNull
    public final AppCompatTextView signTipText;
    /**
     * The fields from `avatarView` onward are not parameters. The constructor finds them under
     * `rootLayout`, so calling it directly still requires a tree that contains all thirteen of
     * those ids.
     */
    public ActivityConversationBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImInputLayout bottomLayout,
            @NonNull AppCompatTextView inputText,
            @NonNull AppCompatTextView imPendantBtn,
            @NonNull IntimacyView intimacyView,
            @NonNull AppCompatImageView itemDymsgClose,
            @NonNull AppCompatImageView signHintClose,
            @NonNull AppCompatTextView giftButton,
            @NonNull AppCompatTextView callButton,
            @NonNull RecyclerView recyclerview,
            @NonNull RecyclerView quickReplyRecycler,
            @NonNull AppCompatImageView emojiButton,
            @NonNull RelativeLayout tipLayout,
            @NonNull AppCompatTextView albumButton,
            @NonNull SVGAImageView svgaImg,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull View giftView,
            @NonNull FrameLayout hintLayout,
            @NonNull View quickReplyView,
            @NonNull ImageView recordButton,
            @NonNull FrameLayout incomeHintLayout,
            @NonNull com.solrilix.dralerel.im.ui.ImRecordAudioView recordAudioView) {
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.inputText = inputText;
        this.imPendantBtn = imPendantBtn;
        this.intimacyView = intimacyView;
        this.itemDymsgClose = itemDymsgClose;
        this.signHintClose = signHintClose;
        this.giftButton = giftButton;
        this.callButton = callButton;
        this.recyclerview = recyclerview;
        this.quickReplyRecycler = quickReplyRecycler;
        this.emojiButton = emojiButton;
        this.tipLayout = tipLayout;
        this.albumButton = albumButton;
        this.svgaImg = svgaImg;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.giftView = giftView;
        this.hintLayout = hintLayout;
        this.quickReplyView = quickReplyView;
        this.recordButton = recordButton;
        this.incomeHintLayout = incomeHintLayout;
        this.recordAudioView = recordAudioView;
        // These lookups run after every parameter field is set and search the `rootLayout`
        // parameter. If one fails, the constructor throws and no binding escapes.
        this.avatarView = find(rootLayout, R.id.avatar_view);
        this.dynamicBanner = find(rootLayout, R.id.dynamic_banner);
        this.dynamicImage = find(rootLayout, R.id.dynamic_image);
        this.dynamicPlayIcon = find(rootLayout, R.id.dynamic_play_icon);
        this.dynamicTime = find(rootLayout, R.id.dynamic_time);
        this.dynamicTitle = find(rootLayout, R.id.dynamic_title);
        this.effectView = find(rootLayout, R.id.effect_view);
        this.noticeLayout = find(rootLayout, R.id.notice_layout);
        this.replyTipLayout = find(rootLayout, R.id.reply_tip_layout);
        this.replyTipText = find(rootLayout, R.id.reply_tip_text);
        this.riskTip = find(rootLayout, R.id.risk_tip);
        this.signTipLayout = find(rootLayout, R.id.sign_tip_layout);
        this.signTipText = find(rootLayout, R.id.sign_tip_text);
    }

    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // `attachToRoot` stays false so the view is attached at most once, by the `addView` below.
        View root = inflater.inflate(R.layout.activity_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConversationBinding bind(@NonNull View rootView) {
        // Children resolved here arrive as constructor arguments. The remaining thirteen are
        // looked up inside the constructor, so `bind` and direct construction fail the same way on
        // a missing id.
        return new ActivityConversationBinding((ConstraintLayout) rootView,
                find(rootView, R.id.bottom_layout),
                find(rootView, R.id.input_text),
                find(rootView, R.id.im_pendant_btn),
                find(rootView, R.id.intimacy_view),
                find(rootView, R.id.item_dymsg_close),
                find(rootView, R.id.sign_hint_close),
                find(rootView, R.id.gift_button),
                find(rootView, R.id.call_button),
                find(rootView, R.id.recyclerview),
                find(rootView, R.id.quick_reply_recycler),
                find(rootView, R.id.emoji_button),
                find(rootView, R.id.tip_layout),
                find(rootView, R.id.album_button),
                find(rootView, R.id.svga_img),
                find(rootView, R.id.swipe_refresh_layout),
                find(rootView, R.id.gift_view),
                find(rootView, R.id.hint_layout),
                find(rootView, R.id.quick_reply_view),
                find(rootView, R.id.record_button),
                find(rootView, R.id.income_hint_layout),
                find(rootView, R.id.record_audio_view));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
