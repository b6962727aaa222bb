/*
 * Shows the gift count popup above the clicked anchor, building it on first use. The first click
 * inflates and binds the layout, sizes the PopupWindow, saves it and its x and y on the dialog,
 * and wires the 1, 10 and 99 options. Later clicks reuse the saved popup and position.
 */
package app.gift.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util2.DisplayUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.PopupGiftNumBinding;

public final class GiftCountPopupClickListener implements View.OnClickListener {
  public final GiftDialog dialog;

  public GiftCountPopupClickListener(GiftDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    GiftDialog dialog = this.dialog;
    if (dialog.countPopup == null) {
      View popupView = dialog.getLayoutInflater().inflate(R.layout.popup_gift_num, null, false);
      // missingId always holds the ID being looked up, so the exception below names the first view
      // the inflated layout lacks.
      int missingId = R.id.ly_gift_count;
      LinearLayout lyGiftCount = (LinearLayout) popupView.findViewById(R.id.ly_gift_count);
      if (lyGiftCount != null) {
        missingId = R.id.tv_gift_1;
        TextView tvGift1 = (TextView) popupView.findViewById(R.id.tv_gift_1);
        if (tvGift1 != null) {
          missingId = R.id.tv_gift_10;
          TextView tvGift10 = (TextView) popupView.findViewById(R.id.tv_gift_10);
          if (tvGift10 != null) {
            missingId = R.id.tv_gift_99;
            TextView tvGift99 = (TextView) popupView.findViewById(R.id.tv_gift_99);
            if (tvGift99 != null) {
              missingId = R.id.tv_gift_other;
              TextView tvGiftOther = (TextView) popupView.findViewById(R.id.tv_gift_other);
              if (tvGiftOther != null) {
                missingId = R.id.tv_gift_other_hint;
                View tvGiftOtherHint = popupView.findViewById(R.id.tv_gift_other_hint);
                if (tvGiftOtherHint != null) {
                  RelativeLayout rootLayout;
                  PopupGiftNumBinding binding = new PopupGiftNumBinding(rootLayout = (RelativeLayout) popupView,
                      lyGiftCount, tvGift1, tvGift10, tvGift99, tvGiftOther, tvGiftOtherHint);
                  // Measuring with zero specs (unspecified) gives the layout's natural height,
                  // which sets the popup height and its offset above the anchor.
                  rootLayout.measure(0, 0);
                  // The width is fixed at 80dp whatever the content, e.g. 240px at a density of 3.
                  int popupWidth = DisplayUtils.dp2px(view.getContext(), 80);
                  (dialog.countPopup = new PopupWindow(rootLayout, popupWidth, rootLayout.getMeasuredHeight())).setFocusable(true);
                  dialog.countPopup.setOutsideTouchable(false);
                  int measuredHeight = rootLayout.getMeasuredHeight();
                  rootLayout.getMeasuredWidth();
                  tvGift1.setOnClickListener(new GiftCount1Listener(dialog, binding));
                  tvGift10.setOnClickListener(new GiftCount10Listener(dialog, binding));
                  tvGift99.setOnClickListener(new GiftCount99Listener(dialog, binding));
                  int[] location = new int[2];
                  view.getLocationInWindow(location);
                  int left = location[0];
                  // Center the popup horizontally over the anchor and place it just above it
                  dialog.popupX = view.getWidth() / 2 + left - popupWidth / 2;
                  // Example: for an anchor at x 100, y 900 in the window and 60px wide, with a
                  // popup 240px wide and 300px tall, x = 30 + 100 - 120 = 10 and y = 900 - 300 -
                  // 14 = 586.
                  dialog.popupY = location[1] - measuredHeight - 14;
                  dialog.countPopup.showAtLocation(view, 0, dialog.popupX, dialog.popupY);
                  return;
                }
              }
            }
          }
        }
      }
      String resourceName = popupView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Later clicks show the existing popup at the position saved on the first click, without
    // measuring the anchor again.
    dialog.countPopup.showAtLocation(view, 0, dialog.popupX, dialog.popupY);
  }
}
