/*
 * Holds a LinearLayout root and the level SeekBar taken from its sb_level argument; there is no
 * inflate or bind, so callers must call the constructor.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCharmLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar levelSeekBar;

  public FragmentCharmLevelBinding(@NonNull LinearLayout rootView, @NonNull SeekBar sb_level) {
    this.rootView = rootView;
      this.levelSeekBar = sb_level;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
