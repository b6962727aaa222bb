/*
 * Confirm-button handler. It reports the position key, the chosen string and its index through the
 * picker's listener. With no choice yet it uses the middle item: for 61 items, index 30.
 */
package dralerel.picker.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final SetChargeDialog picker;
    public final int position;
    public final Dialog dialog;

    public ConfirmClickListener(SetChargeDialog picker, int position, Dialog dialog) {
        this.picker = picker;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty list has nothing to report; the dialog only closes.
        if (picker.listener != null && !picker.items.isEmpty()) {
            if (TextUtils.isEmpty(picker.selected)) {
                picker.selected = picker.items.get(picker.items.size() / 2);
            }
            picker.listener.onStatus(position, picker.selected, picker.items.indexOf(picker.selected));
        }
        // Runs whether or not a report was made, so the next dialog starts with no choice.
        picker.selected = "";
        dialog.dismiss();
    }
}
