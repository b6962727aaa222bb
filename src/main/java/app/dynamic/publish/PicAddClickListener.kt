/*
 * Handles taps on the add-picture button. It logs the click, closes the keyboard over the text
 * field, and requests storage and camera permissions. The actual image choosing is left to the
 * granted action.
 */
package app.dynamic.publish

import android.Manifest
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util.AppHelper
import com.solrilix.dralerel.dynamic.ui.ChooseImageAction
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity
import com.solrilix.dralerel.trace.AliyunLogUtil

class PicAddClickListener(private val activity: PublishDynamicActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Records the click under the PicAdd event name before any permission prompt.
        AppHelper.logEntity("click", AliyunLogUtil, "Moment_Publish_PicAdd")
        val mDataBinding = activity.binding
        val mEditText = mDataBinding.etPublishDy
        //强制隐藏键盘
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
        val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
        // ChooseImageAction gets the activity and runs once the result for storage and camera
        // permissions comes back.
        activity.requestPermission(permissions, onGranted = ChooseImageAction(activity))
    }
}
