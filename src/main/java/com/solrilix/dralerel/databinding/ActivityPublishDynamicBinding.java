/*
 * Gives typed, final references to the views of the activity_publish_dynamic layout so callers
 * skip repeated lookups. Both inflate overloads end in bind, which can also take an already
 * inflated root. bind casts the root, resolves each child id through find, and hands the title bar
 * subtree to BasePublishdyTitleBarBinding. A missing id stops construction with a
 * NullPointerException naming the resource.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;

public final class ActivityPublishDynamicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AudioPlayerView apvPlayPublishdy;

    @NonNull
    public final AtOtherTagViewGroup atOtherTagGroup;

    @NonNull
    public final LinearLayout llVoicePublishdy;

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final FrameLayout flRecoredContainer;

    @NonNull
    public final AppCompatImageView ivDeleteVoicePublishdy;

    @NonNull
    public final PushImgLayout pushImgLayout;

    /**
     * A nested binding, not a view: BasePublishdyTitleBarBinding.bind builds it from the view with
     * id title_bar_layout, and its views are reached through that binding's own fields.
     */
    @NonNull
    public final BasePublishdyTitleBarBinding titleBarLayout;

    @NonNull
    public final TopicTagViewGroup tvgPbDynamic;

    @NonNull
    public final BaseEditText etPublishDy;

    @NonNull
    public final PushImgLayout pilPublishDy;

    @NonNull
    public final AppCompatTextView dyAddAlbumHint;

    @NonNull
    public final AtOtherTagViewGroup atvPbDy;

    /**
     * Stores each argument as given, with no null or type check; only bind guarantees that every
     * argument came from a successful lookup.
     */
    public ActivityPublishDynamicBinding(@NonNull LinearLayout rootView,
            @NonNull AudioPlayerView apvPlayPublishdy,
            @NonNull AtOtherTagViewGroup atOtherTagGroup,
            @NonNull LinearLayout llVoicePublishdy,
            @NonNull ImageView addImage,
            @NonNull FrameLayout flRecoredContainer,
            @NonNull AppCompatImageView ivDeleteVoicePublishdy,
            @NonNull PushImgLayout pushImgLayout,
            @NonNull BasePublishdyTitleBarBinding titleBarLayout,
            @NonNull TopicTagViewGroup tvgPbDynamic,
            @NonNull BaseEditText etPublishDy,
            @NonNull PushImgLayout pilPublishDy,
            @NonNull AppCompatTextView dyAddAlbumHint,
            @NonNull AtOtherTagViewGroup atvPbDy) {
        this.rootView = rootView;
        this.apvPlayPublishdy = apvPlayPublishdy;
        this.atOtherTagGroup = atOtherTagGroup;
        this.llVoicePublishdy = llVoicePublishdy;
        this.addImage = addImage;
        this.flRecoredContainer = flRecoredContainer;
        this.ivDeleteVoicePublishdy = ivDeleteVoicePublishdy;
        this.pushImgLayout = pushImgLayout;
        this.titleBarLayout = titleBarLayout;
        this.tvgPbDynamic = tvgPbDynamic;
        this.etPublishDy = etPublishDy;
        this.pilPublishDy = pilPublishDy;
        this.dyAddAlbumHint = dyAddAlbumHint;
        this.atvPbDy = atvPbDy;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout root rather than
        // parent, which bind needs. parent is still passed so the root receives matching layout
        // params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
        // The LinearLayout cast runs before any lookup and throws ClassCastException for another
        // root type. Arguments then run left to right, so the first missing id throws and no later
        // id is looked up.
        return new ActivityPublishDynamicBinding((LinearLayout) rootView,
                find(rootView, R.id.apv_play_publishdy),
                find(rootView, R.id.at_other_tag_group),
                find(rootView, R.id.ll_voice_publishdy),
                find(rootView, R.id.add_image),
                find(rootView, R.id.fl_recored_container),
                find(rootView, R.id.iv_delete_voice_publishdy),
                find(rootView, R.id.push_img_layout),
                BasePublishdyTitleBarBinding.bind(find(rootView, R.id.title_bar_layout)),
                find(rootView, R.id.tvg_pb_dynamic),
                find(rootView, R.id.et_publish_dy),
                find(rootView, R.id.pil_publish_dy),
                find(rootView, R.id.dy_add_album_hint),
                find(rootView, R.id.atv_pb_dy));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // findViewById checks rootView itself and its descendants. T is inferred from the
        // constructor parameter, so a view of the wrong class fails with ClassCastException where
        // bind passes it on.
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName gives the id's resource name rather than its raw integer, so the
            // message points at the layout entry to check.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
