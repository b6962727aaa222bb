/*
 * Wraps a RoundRelativeLayout root, inflated elsewhere, together with its required web_view child
 * of type CustomWebview; bind throws a NullPointerException naming web_view if that child is
 * absent.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.h5page.CustomWebview;
import com.solrilix.dralerel.im.ui.RoundRelativeLayout;

public final class DialogImEarningsBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final CustomWebview webView;

  public DialogImEarningsBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull CustomWebview webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogImEarningsBinding bind(@NonNull View rootView) {
    // Kept in a local so the message after the block can name the lookup that failed.
    int id;
    missingId: {
      id = R.id.web_view;
      CustomWebview webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }
      // The root itself must be a RoundRelativeLayout, or this cast throws ClassCastException.
      return new DialogImEarningsBinding((RoundRelativeLayout) rootView, webView);
    }
    // Only reachable through the break when web_view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
