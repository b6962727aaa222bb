/*
 * Binds the media chat layout from a view the caller has already inflated. `bind` casts the root
 * to `ConstraintLayout` and resolves a content `FrameLayout`, an `SVGAImageView` and a `ViewPager`
 * by id. The constructor keeps them as final fields.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewpager.widget.ViewPager;
import com.amigo.together.pw.R;

public final class ActivityMediachatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final SVGAImageView sivVideoAnim;

    @NonNull
    public final ViewPager sivChatAvatarBg;

    /**
     * Parameters follow `bind`'s lookup order: content frame, animation view, pager.
     */
    public ActivityMediachatBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout flContent,
            @NonNull SVGAImageView sivVideoAnim,
            @NonNull ViewPager sivChatAvatarBg) {
        this.rootLayout = rootLayout;
        this.flContent = flContent;
        this.sivVideoAnim = sivVideoAnim;
        this.sivChatAvatarBg = sivChatAvatarBg;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the `ConstraintLayout` that `bind` received, not a copy of it.
        return rootLayout;
    }

    @NonNull
    public static ActivityMediachatBinding bind(@NonNull View rootView) {
        // The id `siv_chat_avatar_bg` must be a `ViewPager`, `siv_video_anim` an `SVGAImageView`
        // and `fl_content` a `FrameLayout`. Any other class fails the cast at this call.
        return new ActivityMediachatBinding((ConstraintLayout) rootView,
                find(rootView, R.id.fl_content),
                find(rootView, R.id.siv_video_anim),
                find(rootView, R.id.siv_chat_avatar_bg));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Null when neither the root nor a descendant has the id.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The resource name in the message identifies the absent view.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
