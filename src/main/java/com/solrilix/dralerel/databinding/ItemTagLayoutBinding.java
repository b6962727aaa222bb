/*
 * A ViewBinding with no views, inflate or bind method; getRoot simply returns null.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTagLayoutBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
