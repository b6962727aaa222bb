/*
 * Handles the call button. Without the call permissions it requests them and stops. Otherwise it
 * shows the layout's call dialog if one exists and logs the click.
 */
package app.im.input

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat
import app.util.AppHelper
import com.solrilix.dralerel.im.ui.ImInputLayout
import com.solrilix.dralerel.trace.AliyunLogUtil

class CallClickListener(val inputLayout: ImInputLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!inputLayout.hasPermissions(inputLayout.callPermission)) {
            ActivityCompat.requestPermissions(inputLayout.context as Activity, inputLayout.callPermission, 400)
            return
        }
        if (inputLayout.callDialog != null) {
            inputLayout.callDialog?.show()
        }
        // The click is logged even when callDialog is null.
        AppHelper.logEntity("click", AliyunLogUtil, "IMCall")
    }
}
