package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.LoadingImage;

/**
 * Binding for a LinearLayout row with a loading image and a text view, all stored.
 */
public final class ViewVoicePlayItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LoadingImage loadingImage;

    @NonNull
    public final AppCompatTextView textView;

    public ViewVoicePlayItemBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingImage loadingImage, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.loadingImage = loadingImage;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
