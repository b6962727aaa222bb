package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;

/**
 * View binding for a group-chat row that shows a single tips text inside a RelativeLayout root.
 */
public final class ItemGroupchatUnkownBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tipsText;

  public ItemGroupchatUnkownBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tipsText) {
    this.rootView = rootView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the required child by id. The first lookup that returns null jumps past the return
   * and throws, naming the missing resource.
   */
  @NonNull
  public static ItemGroupchatUnkownBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call, so a binding is only built
    // once every lookup has succeeded.
    missingId: {
      id = R.id.tips_tv;
      AppCompatTextView tipsText = (AppCompatTextView) rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ItemGroupchatUnkownBinding((RelativeLayout) rootView, tipsText);
    }
    // The id still holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
