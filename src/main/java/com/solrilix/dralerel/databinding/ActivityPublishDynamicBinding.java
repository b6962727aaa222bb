package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.dynamic.view.AudioPlayerView;
import com.solrilix.dralerel.dynamic.view.PushImgLayout;
import com.solrilix.dralerel.widget.AtOtherTagViewGroup;
import com.solrilix.dralerel.widget.BaseEditText;
import com.solrilix.dralerel.widget.TopicTagViewGroup;

/**
 * Holds the views of the publish-dynamic screen so callers reach them through typed fields, not by
 * lookup. Every field is final and set once in the constructor.
 */
public final class ActivityPublishDynamicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AudioPlayerView audioPlayer;

    @NonNull
    public final AtOtherTagViewGroup atOtherTagGroup;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final BaseEditText contentEdit;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final PushImgLayout pushImgLayout;

    /**
     * A nested binding, not a view. Its own getRoot gives the title bar's root.
     */
    @NonNull
    public final BasePublishdyTitleBarBinding titleBar;

    @NonNull
    public final TopicTagViewGroup topicTagGroup;

    @NonNull
    public final View divider;

    /**
     * The order of parameters must match the order the caller passes them. Several share a type
     * (ImageView, LinearLayout), so a swap still compiles but wires the wrong view.
     */
    public ActivityPublishDynamicBinding(@NonNull LinearLayout rootView, @NonNull AudioPlayerView audioPlayer,
            @NonNull AtOtherTagViewGroup atOtherTagGroup, @NonNull LinearLayout contentLayout,
            @NonNull ImageView addImage, @NonNull BaseEditText contentEdit,
            @NonNull FrameLayout frameContainer, @NonNull ImageView closeImage,
            @NonNull LinearLayout bottomBar, @NonNull PushImgLayout pushImgLayout,
            @NonNull BasePublishdyTitleBarBinding titleBar,
            @NonNull TopicTagViewGroup topicTagGroup, @NonNull View divider) {
        this.rootView = rootView;
        this.audioPlayer = audioPlayer;
        this.atOtherTagGroup = atOtherTagGroup;
        this.contentLayout = contentLayout;
        this.addImage = addImage;
        this.contentEdit = contentEdit;
        this.frameContainer = frameContainer;
        this.closeImage = closeImage;
        this.bottomBar = bottomBar;
        this.pushImgLayout = pushImgLayout;
        this.titleBar = titleBar;
        this.topicTagGroup = topicTagGroup;
        this.divider = divider;
    }

    /**
     * The outer LinearLayout passed in as rootView is the view to attach or inflate into.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
