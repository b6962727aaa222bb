package app.dynamic.nav

import android.content.Context
import android.content.Intent
import app.common.lifecycle.ActivityTracker
import app.common.util.CommonUtils
import app.im.convert.IMCore
import app.task.ui.GroupInviteDialog
import app.thread.MainHandler
import com.solrilix.dralerel.h5page.CommonConfigs
import com.solrilix.dralerel.h5page.CommonWebviewActivity
import com.solrilix.dralerel.h5page.Util
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.ui.MainActivity
import com.solrilix.dralerel.main.ui.RandomChatLoadingActivity
import com.solrilix.dralerel.task.NewTaskPageActivity
import com.solrilix.dralerel.usercenter.UserCenterActivity

object DeepLinkRouter {
    /**
     * Set to true only by the "homeNewByTask" route, just before the home tab opens; this object
     * never sets it back to false.
     */
    var fromHomeNewByTask: Boolean = false

    fun openUserCenter(context: Context, userId: Long, fromLable: String) {
        UserCenterActivity.start(context, userId, fromLable)
    }

    fun openWebUrl(context: Context?, url: String) {
        context?.let {
            CommonWebviewActivity.startMe(it, url)
        }
    }

    /**
     * Returns true for every URL with the native scheme, even when the page name matches no route
     * or the route fails, and false for null or any other URL so the caller can handle it another
     * way.
     */
    fun handleNativePage(context: Context, url: String?): Boolean {
        if (url != null && url.startsWith("nativepage://")) {
            // replace removes every occurrence of the scheme text, not only the leading one.
            var page = url.replace("nativepage://", "")
            // Cuts the query off the page name, so "usercenter?uid=42" becomes "usercenter";
            // without a '?', indexOf gives -1 and the name stays as it is.
            page.indexOf("?").let {
                if (it != -1) page = page.substring(0, it)
            }
            when (page) {
                "dynamic" -> openH5Tab(context, 1)
                "home" -> openH5Tab(context, 0)
                "sessionList" -> openH5Tab(context, 2)
                "usercenter" -> {
                    // A missing uid reaches the !! and throws, and a non-numeric one throws in
                    // toLong; both are caught and printed, so nothing opens, yet the method still
                    // returns true.
                    try {
                        val params = Util.parseGetParams(url)
                        val userId = (params["uid"] as? String)?.toLong()
                        openUserCenter(context, userId!!, "-1")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "modifyinfo" -> CommonUtils.openModifyInfo(context, User.getInstance().uid)
                "recharge" -> ActivityTracker.instance.resumedActivity?.let {
                    // Uses the resumed activity rather than the given context; with none resumed,
                    // this route does nothing.
                    CommonUtils.openRecharge(it, "")
                }
                "realpage" -> CommonUtils.openCertificationCenter(context, "H5")
                "customerservice" -> IMCore.getInstance().openProConversation(context)
                "onedollartask" ->
                    ActivityTracker.instance.resumedActivity?.let {
                        NewTaskPageActivity.launch(it)
                    }
                "randomChat" -> context.startActivity(Intent(context, RandomChatLoadingActivity::class.java))

                "homeNew" -> openHomeTab(context, 1)
                "homeNewByTask" -> {
                    // The flag is set before the activity starts so it is already true when the
                    // home tab is shown.
                    fromHomeNewByTask = true
                    openHomeTab(context, 1)
                }

                "voicematch" -> openMatch(context, 1)
                "videomatch" -> openMatch(context, 2)
                "withdraw" -> ActivityTracker.instance.resumedActivity?.let {
                    openWithdraw(it)
                }
                "meetfriend" -> CommonUtils.openMeetFriend(context)

                "inviteNewFemaleList" -> MainHandler.handler.postDelayed(DelayedDialogTask(), 900L)
            }
            return true
        }
        return false
    }

    /**
     * handleNativePage passes 1 for "voicematch" and 2 for "videomatch".
     */
    fun openMatch(context: Context, type: Int) {
        // type
        // home_tab : 当前是主页, 具体子页面，由index 参数指定,
        //  1:最新
        // h5 : 当前是h5主tab, 具体子页面，由index 参数指定,
        // 1 动态 2:消息
        // match
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("type", "match")
        intent.putExtra("matchType", type)
        context.startActivity(intent)
    }

    /**
     * handleNativePage uses index 0 for "home", 1 for "dynamic" and 2 for "sessionList".
     */
    fun openH5Tab(context: Context, index: Int) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("type", "h5")
        intent.putExtra("index", index)
        context.startActivity(intent)
    }

    /**
     * In this object the only callers pass index 1, for "homeNew" and "homeNewByTask".
     */
    fun openHomeTab(context: Context, index: Int) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("type", "home_tab")
        intent.putExtra("index", index)
        context.startActivity(intent)
    }

    fun openWithdraw(context: Context) {
        // The context here is non-null, so the null check in openWebUrl always passes.
        openWebUrl(context, CommonConfigs.WITHDRAW_URL)
    }

    /**
     * Posted with a 900 ms delay for "inviteNewFemaleList"; it reads the current activity when it
     * runs, not when it is posted, so the dialog appears on whichever activity is current after
     * the delay, and is skipped if there is none.
     */
    class DelayedDialogTask : Runnable {
        override fun run() {
            val activity = ActivityTracker.instance.currentActivity
            if (activity != null) {
                GroupInviteDialog(activity).show()
            }
        }
    }

}
