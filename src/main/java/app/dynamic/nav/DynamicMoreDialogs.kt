/*
 * Handles taps in a moment's "more" menu. Each non-null tap first dismisses the menu dialog, logs
 * an analytics event keyed on the moment and its author, and then acts on the tapped view id.
 * Follow toggles at once. Block and dislike each open a confirmation dialog whose confirm listener
 * is built from this click listener. Report opens a web page, and chat opens a one-to-one
 * conversation unless the account check stops it.
 */
package app.dynamic.nav

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.amigo.together.pw.R
import com.solrilix.dralerel.AccountPermission
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.checkAccountPermission
import com.solrilix.dralerel.h5page.CommonConfigs
import com.solrilix.dralerel.h5page.CommonWebviewActivity
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.mine.view.dialog.DraleRelDialog
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import app.common.lifecycle.ActivityTracker
import app.dynamic.ui.MomentActions
import app.ui.dialog.BannedDialog
import app.util.AppHelper
import prilatro.Dynamic

object DynamicMoreDialogs {
    @JvmField var defaultSelection = -1

    /**
     * The confirm listeners get this whole object, so they reach the dialog, activity, block
     * state, moment and source through it.
     */
    class DynamicMoreClickListener(
        val dialog: Dialog,
        val activity: Activity,
        @JvmField val isBlocked: Boolean,
        @JvmField val dynamicInfo: Dynamic.DynamicInfo,
        @JvmField val source: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // A null view returns early, leaving the menu open.
            if (v == null) {
                return
            }
            // Dismissal comes before the id check, so the menu closes on every non-null tap, even
            // on an id no branch matches.
            dialog.dismiss()
            when (v.id) {
                R.id.ll_follow_dy_more_dialog -> {
                    // The logged action is the reverse of the current state: a user already
                    // followed logs "unfollow", since the tap unfollows.
                    if (dynamicInfo.isFollow) {
                        AliyunLogUtil.addEntityLog("Moment_More_follow", StatEntity("click", "Moment", dynamicInfo.dynamicId, AppHelper.getUserIdString(dynamicInfo), "unfollow"))
                    } else {
                        AliyunLogUtil.addEntityLog("Moment_More_follow", StatEntity("click", "Moment", dynamicInfo.dynamicId, AppHelper.getUserIdString(dynamicInfo), "follow"))
                    }
                    // The current isFollow value is passed along with the uid.
                    MomentActions.instance.followUser(dynamicInfo.userInfo.uid, dynamicInfo.isFollow)
                }
                R.id.ll_pblack_dy_more_dialog -> {
                    AliyunLogUtil.addEntityLog("Moment_More_Block", StatEntity("click", "Moment", AppHelper.getUserIdString(dynamicInfo)))
                    // An already blocked user gets the unblock text, otherwise the block text.
                    val messageId = if (isBlocked) R.string.unblock_user_tips else R.string.block_user_tips
                    DraleRelDialog.Builder().apply {
                        title = activity.getString(messageId)
                        cancelable = true
                        confirmText = activity.getString(R.string.confirm)
                        // The explicit label is needed because inside apply, plain "this" is the
                        // Builder, not the click listener.
                        confirmListener = DynamicBlackClickListener(this@DynamicMoreClickListener)
                        cancelText = activity.getString(R.string.cancel)
                        cancelListener = View.OnClickListener {
                            // A cancel is logged only when source is 1; the label names the
                            // recommended feed.
                            if (source == 1) {
                                AppHelper.logEntityWithExtra("click", "Moment", AliyunLogUtil, "Recommended_more_black_no")
                            }
                        }
                        style = DraleRelDialog.DialogStyle.CONFIRM
                    }.build(activity).show()
                }
                R.id.ll_unlike_dy_more_dialog -> {
                    AliyunLogUtil.addEntityLog("Moment_More_Dislike", StatEntity("click", "Moment", dynamicInfo.dynamicId, AppHelper.getUserIdString(dynamicInfo)))
                    DraleRelDialog.Builder().apply {
                        // Unlike the block dialog, which reads its title from activity, this title
                        // comes from the resumed activity and falls back to the application
                        // context when none is resumed.
                        title = ActivityTracker.instance.resumedActivity?.resources?.getString(R.string.unlike_title) ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.unlike_title)
                        cancelable = true
                        confirmText = activity.getString(R.string.confirm)
                        confirmListener = DynamicUnlikeClickListener(this@DynamicMoreClickListener)
                        cancelText = activity.getString(R.string.cancel)
                        cancelListener = View.OnClickListener {
                            if (source == 1) {
                                AppHelper.logEntityWithExtra("click", "Moment", AliyunLogUtil, "Recommended_more_dislike_no")
                            }
                        }
                        style = DraleRelDialog.DialogStyle.CONFIRM
                    }.build(activity).show()
                }
                R.id.ll_report_dy_more_dialog -> {
                    AliyunLogUtil.addEntityLog("Moment_More_Report", StatEntity("click", "Moment", dynamicInfo.dynamicId, AppHelper.getUserIdString(dynamicInfo)))
                    // The author's uid is added as a path segment, so uid 42 gives the report URL
                    // followed by "/42".
                    CommonWebviewActivity.startMe(activity, CommonConfigs.REPORT_DYNAMIC_URL + "/" + dynamicInfo.userInfo.uid.toString())
                }
                R.id.ll_chat_dy_more_dialog -> {
                    AliyunLogUtil.addEntityLog("Moment_More_Chat", StatEntity("click", "Moment", dynamicInfo.dynamicId, AppHelper.getUserIdString(dynamicInfo)))
                    // When the check returns true for imChat, a BannedDialog with 2 is shown and
                    // the return skips the conversation.
                    if (checkAccountPermission(AccountPermission.imChat)) {
                        BannedDialog(activity, 2).show()
                        return
                    }
                    // dialog.context is still usable here even though the dialog was dismissed at
                    // the top of onClick.
                    ConversationActivity.start("2", AppHelper.getUserIdString(dynamicInfo), dynamicInfo.userInfo.imAccount, ConversationType.P2P, dialog.context)
                }
            }
        }
    }
}
