package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.LoadingImage;

/**
 * Audio recording panel binding with a RelativeLayout root.
 */
public final class LayoutImRecordAudioBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LoadingImage ivImage;

    @NonNull
    public final AppCompatTextView tvAudioControl;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * tvAudioControl and tvTime are both AppCompatTextView, so their order must match the
     * caller's.
     */
    public LayoutImRecordAudioBinding(@NonNull RelativeLayout rootView,
            @NonNull LoadingImage ivImage, @NonNull AppCompatTextView tvAudioControl,
            @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvAudioControl = tvAudioControl;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
