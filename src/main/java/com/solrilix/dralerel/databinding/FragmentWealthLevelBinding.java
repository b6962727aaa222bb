/*
 * Wraps a LinearLayout root and the SeekBar inside it as a ViewBinding. With no inflate or bind
 * method, instances come only from the constructor, which stores both views as given.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 财富等级
 */
public final class FragmentWealthLevelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SeekBar seekBar;

    public FragmentWealthLevelBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar) {
        this.rootLayout = rootView;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
