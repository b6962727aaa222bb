package com.solrilix.dralerel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of layout_new_box.xml, found by id when the layout is bound.
 */
public final class LayoutNewBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View aptMainRecharge;

  private LayoutNewBoxBinding(@NonNull View rootView,
      @NonNull View aptMainRecharge) {
    this.rootView = rootView;
    this.aptMainRecharge = aptMainRecharge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static LayoutNewBoxBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.apt_main_recharge;
      View aptMainRecharge = rootView.findViewById(id);
      if (aptMainRecharge == null) {
        break missingId;
      }

      return new LayoutNewBoxBinding((View) rootView,
          aptMainRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
