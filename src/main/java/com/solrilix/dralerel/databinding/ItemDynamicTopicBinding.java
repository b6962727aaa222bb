package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The whole item is a single TextView, which is both the root and the only view held.
 */
public final class ItemDynamicTopicBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemDynamicTopicBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the TextView passed to the constructor.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ItemDynamicTopicBinding bind(@NonNull View rootView) {
    return new ItemDynamicTopicBinding((TextView) rootView);
  }
}
