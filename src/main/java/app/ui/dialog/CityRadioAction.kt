/*
 * Confirming calls CommonUtils.openRecharge with the dialog's context and the "cityRadio" source;
 * cancelling does nothing.
 */
package app.ui.dialog

import app.common.util.CommonUtils

class CityRadioAction(
    val dialog: CityRadioDialog
) : CommonDialog.CommonDialogListener {

    override fun onConfirm() {
        CommonUtils.openRecharge(dialog.context, "cityRadio")
    }

    override fun cancel() = Unit
}
