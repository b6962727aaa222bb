/*
 * Applies the female one-dollar task detail to the gold progress views and the cached User fields.
 * It also decides whether the weekly card reward check runs now or after a hint dialog. With
 * showRateProgress true, only the views and User fields change. Otherwise isShow chooses between
 * calling checkWeeklyCardReward at once and showing a TaskHintDialog, whose
 * TaskHintDismissCallback calls it on dismiss. A null body or a failed request falls back to
 * progress 100, not receiving, zero finishNotReceived, and runs the weekly card check directly.
 */
package app.home.callbacks

import android.os.Bundle
import android.view.View
import app.common.session.LoginAwareResponse
import app.task.ui.GoldDiamondManager
import app.task.gold.GoldViewManager
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.ui.MainActivity
import com.solrilix.dralerel.task.TaskHintDialog
import common.Common
import prilatro.FemaleOneDollar

/**
 * Callback that handles female one-dollar task detail.
 * If showRateProgress is true, updates the gold views and user progress without a dialog.
 * Otherwise, shows task hint dialog and updates progress.
 */
class FemaleOneDollarCallback(
    val showRateProgress: Boolean,
    val activity: MainActivity
) : LoginAwareResponse<FemaleOneDollar.FemaleOneDollarDetailResponse>() {

    override fun onDataReady(data: Any?): FemaleOneDollar.FemaleOneDollarDetailResponse {
        val resp = data as Common.Response?
        return FemaleOneDollar.FemaleOneDollarDetailResponse.parseFrom(resp?.data?.value)
    }

    override fun onSuccess(body: FemaleOneDollar.FemaleOneDollarDetailResponse?) {
        if (body != null) {
            if (showRateProgress) {
                // Only update views and progress, do NOT show dialog
                if (!body.receivingStatus) {
                    // hideAll gets VISIBLE while the reward is not being received and GONE once it
                    // is. The same mapping is repeated in the dialog branch.
                    GoldViewManager.getInstance()?.hideAll(View.VISIBLE)
                } else {
                    GoldViewManager.getInstance()?.hideAll(View.GONE)
                }
                User.getInstance().rateProgress = body.rateProgress
                User.getInstance().isReceivingStatus = body.receivingStatus
                User.getInstance().finishNotReceived = body.finishNotReceived
                GoldViewManager.getInstance()?.setProgressAll(body.rateProgress)
            } else {
                // Show hint dialog, then proceed to weekly card flow
                if (!body.isShow) {
                    activity.checkWeeklyCardReward()
                } else {
                    val dialog = TaskHintDialog()
                    // The dialog is given screen positions from GoldDiamondManager so it can point
                    // at the gold views.
                    val points = GoldDiamondManager.getInstance()!!.getViewPosition(activity)
                    dialog.pointsArray = points
                    dialog.dismissListener = TaskHintDismissCallback(activity)
                    val fm = activity.supportFragmentManager
                    // Show is attempted only while the fragment manager state is not saved. An
                    // exception from show is dropped, and the progress updates below still run.
                    if (!fm.isStateSaved) {
                        dialog.setArguments(Bundle())
                        try {
                            dialog.show(fm, "TaskHintDialog")
                        } catch (e: Exception) {
                        }
                    }
                }
                // These updates run whether the dialog was shown or the weekly card check was
                // called.
                if (!body.receivingStatus) {
                    GoldViewManager.getInstance()?.hideAll(View.VISIBLE)
                } else {
                    GoldViewManager.getInstance()?.hideAll(View.GONE)
                }
                User.getInstance().rateProgress = body.rateProgress
                User.getInstance().isReceivingStatus = body.receivingStatus
                User.getInstance().finishNotReceived = body.finishNotReceived
                GoldViewManager.getInstance()?.setProgressAll(body.rateProgress)
            }
        } else {
            User.getInstance().rateProgress = 100f
            User.getInstance().isReceivingStatus = false
            User.getInstance().finishNotReceived = 0f
            GoldViewManager.getInstance()?.setProgressAll(100f)
            activity.checkWeeklyCardReward()
        }
    }

    /**
     * This is the same fallback as a null body, so the weekly card check still runs after an
     * error.
     */
    override fun onFailed(code: Int, message: String?) {
        User.getInstance().rateProgress = 100f
        User.getInstance().isReceivingStatus = false
        User.getInstance().finishNotReceived = 0f
        GoldViewManager.getInstance()?.setProgressAll(100f)
        activity.checkWeeklyCardReward()
    }
}
