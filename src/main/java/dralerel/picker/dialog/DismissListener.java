/*
 * Cancel-button handler that closes the dialog without reporting or clearing the picker's
 * selection.
 */
package dralerel.picker.dialog;

import android.app.Dialog;
import android.view.View;

public class DismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissListener(SetChargeDialog picker, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
