/*
 * Handles the 1 option of the gift count popup by copying its label into the dialog's count text,
 * which the send and ask buttons parse, then hides the popup.
 */
package app.gift.dialog;

import android.view.View;

import com.solrilix.dralerel.databinding.PopupGiftNumBinding;

public final class GiftCount1Listener implements View.OnClickListener {
  public final GiftDialog dialog;
  public final PopupGiftNumBinding binding;

  public GiftCount1Listener(GiftDialog dialog, PopupGiftNumBinding binding) {
    this.dialog = dialog;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    dialog.binding.tvGiftCount.setText(binding.tvGift1.getText());
    dialog.countPopup.dismiss();
  }
}
