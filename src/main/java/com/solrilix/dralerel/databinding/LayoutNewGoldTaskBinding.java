package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.mine.record.CircleProgressView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Gold task item binding with a RelativeLayout root.
 */
public final class LayoutNewGoldTaskBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView iconImage;

    @NonNull
    public final ConstraintLayout tvDone;

    @NonNull
    public final CircleProgressView tvProgress;

    @NonNull
    public final TextView tvRewardCount;

    /**
     * tvFull, tvReward and view are required but not stored; tvDone is a ConstraintLayout even
     * though its name suggests a text view.
     */
    public LayoutNewGoldTaskBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView iconImage, @NonNull ConstraintLayout tvDone,
            @NonNull ImageView tvFull, @NonNull CircleProgressView tvProgress,
            @NonNull RelativeLayout tvReward, @NonNull TextView tvRewardCount,
            @NonNull TextView view) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.tvDone = tvDone;
        this.tvProgress = tvProgress;
        this.tvRewardCount = tvRewardCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
