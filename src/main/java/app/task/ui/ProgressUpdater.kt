/*
 * Sizes and labels the progress text on NewTaskPageActivity from a 0–100 percentage; it relies on
 * the track's measuredWidth, so it must run after layout.
 */
package app.task.ui

import app.util2.DisplayUtils
import com.solrilix.dralerel.task.NewTaskPageActivity

class ProgressUpdater(activity: NewTaskPageActivity, progress: Int) : Runnable {
    private val activity: NewTaskPageActivity
    private val progress: Int

    init {
        this.activity = activity
        this.progress = progress
    }

    override fun run() {
        val binding = activity.binding
        // A 300 px track at 40 gives 120 px; widths below 35 dp, including those from an
        // unmeasured zero-width track, are raised to 35 dp.
        var progressWidth = (binding.progressTrack.measuredWidth * this.progress / 1.0 / 100).toInt()
        val minWidth = DisplayUtils.dpToPx(activity, 35)
        if (progressWidth < minWidth) {
            progressWidth = minWidth
        }
        binding.progressText.setWidth(progressWidth)
        binding.progressText.setText(this.progress.toString() + "%")
    }
}
