package app.dynamic.publish

import android.Manifest
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity
import com.solrilix.dralerel.dynamic.ui.RequestAudioPermissionAction
import com.solrilix.dralerel.mine.record.MoodRecordView

class RecordPermissionListener(private val activity: PublishDynamicActivity) : MoodRecordView.MoodRecordListener {

    override fun onPermissionDenied() {
        // Recording needs the microphone as well as storage; the result goes to the shared
        // RequestAudioPermissionAction.
        activity.requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO), onGranted = RequestAudioPermissionAction)
    }

    /**
     * Nothing is needed when recording starts.
     */
    override fun onPermissionGranted() {}
}
