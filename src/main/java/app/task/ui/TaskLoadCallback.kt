/*
 * First step of a two-request chain: on success it ignores the returned Response, shows the
 * activity's loading state and requests the one-dollar detail, which NewTaskDetailCallback then
 * renders. Failures are ignored, with no change to the UI.
 */
package app.task.ui

import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.task.NewTaskPageActivity
import com.google.protobuf.GeneratedMessageV3
import common.Common.Response
import app.common.session.LoginAwareResponse

class TaskLoadCallback(activity: NewTaskPageActivity) : LoginAwareResponse<GeneratedMessageV3>() {
    private var activity: NewTaskPageActivity = activity

    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        return data as Response?
    }

    override fun onSuccess(data: GeneratedMessageV3?) {
        activity.showLoading()
        MineRequest.getInstance()
            .requestFemaleOneDollarDetail(activity, NewTaskDetailCallback(activity))
    }

    override fun onFailed(errorCode: Int, msg: String?) {}
}
