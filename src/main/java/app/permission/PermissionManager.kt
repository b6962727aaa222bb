/*
 * Keeps a process-wide list of permission requests and checks whether a set of permissions is
 * granted. Callers add entries to requests themselves and look them up by request code. If two
 * entries share a code, findRequest returns the first one.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.solrilix.base.model.PermissionRequestModel
import java.util.ArrayList

object PermissionManager {

    @JvmField
    val requests = ArrayList<PermissionRequestModel>()

    fun findRequest(requestCode: Int): PermissionRequestModel? {
        return requests.find { it.requestCode == requestCode }
    }

    /**
     * Returns false at the first permission that is not granted, so an empty array gives true.
     * Below API 23 it asks PermissionChecker, otherwise ContextCompat, and compares each result
     * with that API's own GRANTED constant.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            for (permission in permissions) {
                val result: Int = PermissionChecker.checkSelfPermission(context, permission)
                if (result != PermissionChecker.PERMISSION_GRANTED) return false
            }
        } else {
            for (permission in permissions) {
                val result: Int = ContextCompat.checkSelfPermission(context, permission)
                if (result != PackageManager.PERMISSION_GRANTED) return false
            }
        }
        return true
    }
}
