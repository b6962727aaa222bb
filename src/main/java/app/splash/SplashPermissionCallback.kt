/*
 * Passes the permission dialog's outcome to the splash screen: cancelling closes the activity, and
 * granting everything moves on to requesting the startup config.
 */
package app.splash

import com.solrilix.dralerel.SplashActivity
import com.solrilix.dralerel.dialog.PermissionFragment

class SplashPermissionCallback(
    private val activity: SplashActivity
) : PermissionFragment.PermissionCallback {
    override fun onCancel() {
        activity.finish()
    }

    override fun onAllGranted() {
        activity.requestStartupConfig()
    }
}
