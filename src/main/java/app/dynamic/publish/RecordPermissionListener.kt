package app.dynamic.publish

import android.Manifest
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity
import com.solrilix.dralerel.dynamic.ui.RequestAudioPermissionCallback
import com.solrilix.dralerel.mine.record.MoodRecordView

class RecordPermissionListener(private val activity: PublishDynamicActivity) : MoodRecordView.MoodRecordListener {

    override fun onRecordPermissionRequested() {
        // Recording needs the microphone as well as storage; the result goes to the shared
        // RequestAudioPermissionCallback.
        activity.requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO), callback = RequestAudioPermissionCallback)
    }

    /**
     * Nothing is needed when recording starts.
     */
    override fun onRecordStarted() {}
}
