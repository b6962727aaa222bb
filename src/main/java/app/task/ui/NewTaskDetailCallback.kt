/*
 * Fills NewTaskPageActivity with the result of the one-dollar detail request. onDataReady parses
 * the payload and turns any parse error into null. onSuccess hides the loading state, stores the
 * response on the activity and builds the task pager. It then sets the current task's status text,
 * the previous and next buttons and the step label, logs a page view and starts the progress
 * animation. A null result or a failed request finishes the activity. Strings come from the top
 * tracked activity when one exists, otherwise from the application context.
 */
package app.task.ui

import android.view.View
import app.common.lifecycle.ActivityTracker
import app.common.session.LoginAwareResponse
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.task.NewTaskPageActivity
import com.solrilix.dralerel.task.adapter.NewTaskVpAdapter
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.google.protobuf.GeneratedMessageV3
import common.Common
import prilatro.FemaleOneDollar.FemaleOneDollarDetailResponse

class NewTaskDetailCallback(private val activity: NewTaskPageActivity) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        val response = data as Common.Response?
        var result: FemaleOneDollarDetailResponse? = null
        try {
            result = FemaleOneDollarDetailResponse.parseFrom(response?.data?.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun onSuccess(data: GeneratedMessageV3?) {
        val taskResponse = data as FemaleOneDollarDetailResponse?
        activity.hideLoading()
        if (taskResponse != null) {
            activity.taskResponse = taskResponse
            activity.binding.viewPager.adapter = NewTaskVpAdapter(taskResponse.taskListList)
            // index serves both as the pager position and, below, as an index into taskList, so it
            // must lie between 0 and taskListCount minus one.
            activity.binding.viewPager.currentItem = taskResponse.index
            val response: FemaleOneDollarDetailResponse? = activity.taskResponse
            if (response != null) {
                val currentTask = response.taskListList[response.index]
                // taskSpeed values 1, 2 and 3 select the completed, in-progress and coin-received
                // texts. Any other value leaves the status text as it was.
                when (currentTask.taskSpeed) {
                    1 -> {
                        val topActivity = ActivityTracker.instance.topActivity
                        activity.binding.statusText.text = (if (topActivity != null) topActivity.getString(R.string.task_complete) else DralerelApplication.instance.applicationContext.getString(R.string.task_complete))
                    }
                    2 -> {
                        val topActivity = ActivityTracker.instance.topActivity
                        activity.binding.statusText.text = (if (topActivity != null) topActivity.getString(R.string.task_ing) else DralerelApplication.instance.applicationContext.getString(R.string.task_ing))
                    }
                    3 -> {
                        val topActivity = ActivityTracker.instance.topActivity
                        activity.binding.statusText.text = (if (topActivity != null) topActivity.getString(R.string.task_geted_coin) else DralerelApplication.instance.applicationContext.getString(R.string.task_geted_coin))
                    }
                }
                // Both buttons are shown first, then one is hidden at either end. With a single
                // task, index 0 hides both buttons, because the two ends are checked
                // separately.
                activity.binding.previousButton.visibility = View.VISIBLE
                activity.binding.nextButton.visibility = View.VISIBLE
                if (response.index == 0) {
                    activity.binding.previousButton.visibility = View.GONE
                }
                if (response.index == response.taskListCount - 1) {
                    activity.binding.nextButton.visibility = View.GONE
                }
                val topActivity = ActivityTracker.instance.topActivity
                activity.binding.stepText.text =
                    (if (topActivity != null) topActivity.getString(R.string.step) else DralerelApplication.instance.applicationContext.getString(R.string.step)) + (response.index + 1)
                // The logged step matches the label, so index 0 is sent as step1.
                AliyunLogUtil.addEntityLog("cash_page", StatEntity("show", "step" + (response.index + 1)))
            }
            // rateProgress is truncated to an Int. The bar is set at once, and ProgressUpdater is
            // posted to run after 10 ms with the same value.
            val progress = (taskResponse.rateProgress.toInt())
            activity.binding.progressBar.progress = progress
            activity.binding.progressBar.postDelayed(ProgressUpdater(activity, progress), 10L)
            val topActivity = ActivityTracker.instance.topActivity
            // The same step label is set again, this time outside the null check on
            // activity.taskResponse.
            activity.binding.stepText.text =
                (if (topActivity != null) topActivity.getString(R.string.step) else DralerelApplication.instance.applicationContext.getString(R.string.step)) + (taskResponse.index + 1)
        } else {
            // A null result, including one from a failed parse in onDataReady, closes the page.
            activity.finish()
        }
    }

    override fun onFailed(errorCode: Int, msg: String?) {
        super.onFailed(errorCode, msg)
        activity.finish()
        activity.hideLoading()
    }
}
