/*
 * Saves a snapshot of the match card to the photo album. It flashes the stroke view as feedback,
 * captures captureLayout, shows a success toast and logs a local-save click tagged Match.
 */
package app.chat.callbacks

import android.view.View
import app.dynamic.ui.DynamicViewHelper
import app.notification.CacheUtils
import app.util.AppHelper
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.MatchCalledLayoutBinding
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.widget.BunToast

class MatchSaveAlbumClickListener(private val binding: MatchCalledLayoutBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        DynamicViewHelper.flashAlpha(binding.vStroke)
        CacheUtils.saveViewToAlbum(binding.captureLayout, v.context)
        BunToast.showLong(R.string.save_to_album_success)
        AppHelper.logEntityWithExtras("click", "Match", "success", AliyunLogUtil, "CallEnd_LocalSave")
    }
}
