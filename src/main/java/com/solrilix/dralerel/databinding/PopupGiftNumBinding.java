/*
 * Holds the root RelativeLayout, three text views for gift counts named 1, 10 and 99, and one
 * further view. All of them are set by a public constructor rather than found by id.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupGiftNumBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvGift1;

    @NonNull
    public final TextView tvGift10;

    @NonNull
    public final TextView tvGift99;

    @NonNull
    public final View extraView;

    /**
     * The views are used as passed, with no lookup or null check, so the caller must supply them
     * from a layout it has already inflated.
     */
    public PopupGiftNumBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout extraGroup, @NonNull TextView tvGift1,
            @NonNull TextView tvGift10, @NonNull TextView tvGift99,
            @NonNull TextView extraTextView, @NonNull View extraView) {
        this.rootView = rootView;
        this.tvGift1 = tvGift1;
        this.tvGift10 = tvGift10;
        this.tvGift99 = tvGift99;
        this.extraView = extraView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
