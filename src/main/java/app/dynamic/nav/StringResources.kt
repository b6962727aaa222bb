/*
 * Looks up a string resource, preferring the resources of the activity currently on top. It falls
 * back to the application when no activity is tracked.
 */
package app.dynamic.nav

import androidx.annotation.StringRes
import app.common.lifecycle.ActivityTracker
import app.util.AppHelper
import com.solrilix.dralerel.DralerelApplication

object StringResources {

@JvmStatic
fun getStringById(@StringRes id: Int):String{
    return ActivityTracker.Holder.getInstance().topActivity?.let {
        AppHelper.getStringChecked(it, id, "latestActivity.resources.getString(id)")
    } ?: AppHelper.getAppStringChecked(
        DralerelApplication,
        id,
        "DralerelApplication.instance.applicationContext.resources.getString(id)"
    )
}
}
