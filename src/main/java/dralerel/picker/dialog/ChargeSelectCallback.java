/*
 * Row callback that SetChargeDialog attaches to its adapter. It reports the picker's current
 * choice, resets the choice and closes the dialog.
 */
package dralerel.picker.dialog;

import android.app.Dialog;
import android.text.TextUtils;

import app.callback.ValueCallback;

public class ChargeSelectCallback implements ValueCallback {
    public final SetChargeDialog picker;
    public final int position;
    public final Dialog dialog;

    public ChargeSelectCallback(SetChargeDialog picker, int position, Dialog dialog) {
        this.picker = picker;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onValue(Object data) {
        if (picker.listener != null) {
            if (TextUtils.isEmpty(picker.selected)) {
                // With no settled row, it reports the middle item, the same one the list scrolls
                // to.
                picker.selected = picker.items.get(picker.items.size() / 2);
            }
            picker.listener.onStatus(position, picker.selected, picker.items.indexOf(picker.selected));
        }
        picker.selected = "";
        dialog.dismiss();
    }
}
