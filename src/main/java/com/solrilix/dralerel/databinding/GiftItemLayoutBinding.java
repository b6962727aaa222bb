/*
 * Binds a layout rooted at a ConstraintLayout. bind looks up an SVGAImageView, a SimpleDraweeView
 * and two TextViews, in that order, and constructs the binding when all four are found. A null
 * lookup ends the search and throws a NullPointerException naming that id. No inflate method
 * exists, so the caller inflates first.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 礼物item
 */
public final class GiftItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A Fresco SimpleDraweeView found by sdv_gift_d.
     */
    @NonNull
    public final SimpleDraweeView sdvGiftD;
    @NonNull
    public final TextView tvGiftCount;
    @NonNull
    public final TextView tvGiftName;

    public GiftItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull SVGAImageView svgaImageView,
            @NonNull SimpleDraweeView sdvGiftD,
            @NonNull TextView textView,
            @NonNull TextView textViewSecond) {
        // textView and textViewSecond map to tvGiftCount and tvGiftName, in that order.
        this.rootLayout = rootView;
        this.sdvGiftD = sdvGiftD;
        this.tvGiftCount = textView;
        this.tvGiftName = textViewSecond;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static GiftItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.svga_image_view;
            // svga_image_view is checked first, so a layout without it fails here even if the
            // other three views exist.
            SVGAImageView svgaImageView = rootView.findViewById(id);
            if (svgaImageView == null) {
                break missingId;
            }
            id = R.id.sdv_gift_d;
            SimpleDraweeView sdvGiftD = rootView.findViewById(id);
            if (sdvGiftD == null) {
                break missingId;
            }
            id = R.id.tv_gift_count;
            TextView tvGiftCount = rootView.findViewById(id);
            if (tvGiftCount == null) {
                break missingId;
            }
            id = R.id.tv_gift_name;
            TextView tvGiftName = rootView.findViewById(id);
            if (tvGiftName == null) {
                break missingId;
            }
            // tvGiftCount and tvGiftName go into the textView and textViewSecond slots. Swapping
            // them still compiles because both are TextViews.
            return new GiftItemLayoutBinding((ConstraintLayout) rootView, svgaImageView, sdvGiftD, tvGiftCount, tvGiftName);
        }
        // Example: with svga_image_view present and tv_gift_count absent, id holds
        // R.id.tv_gift_count, and tv_gift_name is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
