/*
 * Binds a countdown layout whose root is a RelativeLayout, exposing the oval timer view, the
 * time-out text and two plain views. bind finds all four children through find, which throws at
 * the first missing id and names it in the message.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.ghost.widget.OvalTimeCountView;
import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;

public final class BottomOvalCountGroupchatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final OvalTimeCountView otcvCountDown;

  @NonNull
  public final AppCompatTextView tvTimeOut;

  @NonNull
  public final View countingView;

  @NonNull
  public final View finishedView;

  public BottomOvalCountGroupchatBinding(@NonNull RelativeLayout rootView,
      @NonNull OvalTimeCountView otcvCountDown,
      @NonNull AppCompatTextView tvTimeOut,
      @NonNull View countingView,
      @NonNull View finishedView) {
    this.rootView = rootView;
    this.otcvCountDown = otcvCountDown;
    this.tvTimeOut = tvTimeOut;
    this.countingView = countingView;
    this.finishedView = finishedView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomOvalCountGroupchatBinding bind(@NonNull View rootView) {
    // The root cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException; after that the ids are checked in argument order.
    return new BottomOvalCountGroupchatBinding((RelativeLayout) rootView,
        find(rootView, R.id.otcv_count_down),
        find(rootView, R.id.tv_time_out),
        find(rootView, R.id.counting_view),
        find(rootView, R.id.finished_view));
  }

  /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
  private static <T extends View> T find(View rootView, int id) {
    // T is inferred from the constructor parameter at the call site, so a child of the wrong class
    // fails with ClassCastException there rather than here.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
