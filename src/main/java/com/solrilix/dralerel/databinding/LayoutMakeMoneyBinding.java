package com.solrilix.dralerel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;
import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Holds the views of layout_make_money.xml, found by id when the layout is bound.
 */
public final class LayoutMakeMoneyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RollingTextView moneyTv;

  @NonNull
  public final AppCompatImageView purseImg;

  @NonNull
  public final AppCompatTextView countdownTv;

  private LayoutMakeMoneyBinding(@NonNull View rootView,
      @NonNull RollingTextView moneyTv,
      @NonNull AppCompatImageView purseImg,
      @NonNull AppCompatTextView countdownTv) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.purseImg = purseImg;
    this.countdownTv = countdownTv;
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
  public static LayoutMakeMoneyBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.money_tv;
      RollingTextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.purse_img;
      AppCompatImageView purseImg = rootView.findViewById(id);
      if (purseImg == null) {
        break missingId;
      }

      id = R.id.countdown_tv;
      AppCompatTextView countdownTv = rootView.findViewById(id);
      if (countdownTv == null) {
        break missingId;
      }

      return new LayoutMakeMoneyBinding((View) rootView,
          moneyTv,
          purseImg,
          countdownTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
