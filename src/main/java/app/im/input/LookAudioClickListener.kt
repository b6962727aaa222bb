/*
 * Toggles playback of a look item's audio through the hosting LookActivity's presenter. Clicking
 * the same path stops it when it is playing and plays it again when it is not. A different path
 * replaces the source and then plays.
 */
package app.im.input

import android.media.AudioManager
import android.view.View
import com.solrilix.dralerel.im.bean.LookBean
import com.solrilix.dralerel.im.ui.LookActivity
import com.solrilix.dralerel.im.ui.LookFragment

class LookAudioClickListener(val fragment: LookFragment, val bean: LookBean) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            with(bean) {
                val mActivity = activity as LookActivity
                val targetAudio = audioPath
                // A null or empty audioPath makes the click do nothing.
                if (!targetAudio.isNullOrEmpty()) {
                    val currentPath = mActivity.presenter?.sourcePath
                    // The comparison is case-sensitive, and an empty current path never counts as
                    // the same path.
                    val samePath = !currentPath.isNullOrEmpty() && currentPath.equals(targetAudio, false)
                    if (samePath && mActivity.presenter?.isPlaying == true) {
                        // The elvis return only triggers when presenter is null.
                        mActivity.presenter?.stop() ?: return
                    } else if (samePath && mActivity.presenter?.isPlaying == false) {
                        mActivity.presenter?.play(AudioManager.STREAM_MUSIC) ?: return
                    } else {
                        mActivity.presenter?.setSourcePath(targetAudio)
                        mActivity.presenter?.play(AudioManager.STREAM_MUSIC)
                    }
                }
            }
        }
    }
}
