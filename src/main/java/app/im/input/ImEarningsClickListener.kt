/*
 * Opens the earnings dialog from the chat input bar, after logging two click events and hiding the
 * earnings tip view.
 */
package app.im.input

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solrilix.dralerel.im.ui.ImInputLayout
import com.solrilix.dralerel.im.ui.dialog.ImEarningsDialog
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import app.util2.MmkvStore

class ImEarningsClickListener(val inputLayout: ImInputLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        with(AliyunLogUtil) {
            addEntityLog("Message_Room_Bill", StatEntity("click"))
            addEntityLog("coinBill", StatEntity("click", "MessageRoom"))
        }
        inputLayout.dataBinding.earningsTipView.clearAnimation()
        inputLayout.dataBinding.earningsTipView.visibility = View.GONE
        // Only a FragmentActivity has the support fragment manager that hosts the dialog. In any
        // other context nothing opens and the key is not stored.
        if (inputLayout.context is FragmentActivity) {
            val earnDialog = ImEarningsDialog()
            val fm = (inputLayout.context as FragmentActivity).supportFragmentManager
            earnDialog.show(fm, "ImEarningDialog")
            // The key is set to true only after the dialog has been shown.
            MmkvStore.put(inputLayout.redPackageKey, true)
        }
    }
}
