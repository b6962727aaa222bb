/*
 * Saves a snapshot of the call-end card to the photo album. It flashes the stroke view as visual
 * feedback, captures captureLayout, shows a success toast and logs a local-save click tagged
 * IMcall.
 */
package app.chat.callbacks

import android.view.View
import app.dynamic.ui.DynamicViewHelper
import app.notification.CacheUtils
import app.util.AppHelper
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.CallendDialogLayoutBinding
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.widget.BunToast

class CallEndSaveAlbumClickListener(private val binding: CallendDialogLayoutBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        DynamicViewHelper.flashAlpha(binding.vStroke)
        CacheUtils.saveViewToAlbum(binding.captureLayout, v.context)
        BunToast.showLong(R.string.save_to_album_success)
        AppHelper.logEntityWithExtras("click", "IMcall", "success", AliyunLogUtil, "CallEnd_LocalSave")
    }
}
