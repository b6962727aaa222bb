/*
 * Handles the user home response for the main activity. On failure, it falls back to the cached
 * home detail. On success, it may open the avatar-rejected screen, then saves the profile and
 * prints the current IM user. It then sets the profile hint from two user flags and dispatches
 * "event_update_user_info" so other listeners can reload.
 */
package app.home.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import com.solrilix.dralerel.main.ui.MainActivity
import com.solrilix.dralerel.mine.ui.AvatarFailedActivity
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_user.User
import org.json.JSONObject
import app.common.session.LoginAwareResponse
import app.dynamic.nav.EventBus
import app.im.convert.IMCore
import app.login.LoginManager

class UserHomeCallback2(private val activity: MainActivity) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(result: Any?): GeneratedMessageV3 {
        return User.UserHomeResp.parseFrom((result as Common.Response?)?.data?.value)
    }

    override fun onFailed(code: Int, msg: String) {
        LoginManager.getInstance().getCachedHomeDetail()
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        var resp = message as User.UserHomeResp?
        // audit status 3: the avatar was rejected
        if (resp != null && resp.avatarInfo.auditStatus == 3) {
            var context: Context = activity
            var rejectedAvatar: String?
            val avatarInfo = resp.avatarInfo
            rejectedAvatar = avatarInfo?.rejectedAvatar
            var intent = Intent(context, AvatarFailedActivity::class.java)
            // The rejected avatar is passed under "key_avatar_reject" for AvatarFailedActivity to
            // read.
            intent.putExtra("key_avatar_reject", rejectedAvatar)
            context.startActivity(intent)
        }
        com.solrilix.dralerel.login.user.User.getInstance().saveUserDetailInfo(resp)
        IMCore.getInstance().printCurrentUser()
        // The hint is hidden only when both hasIdent and isManifesto are true. Missing either one
        // shows it.
        if (com.solrilix.dralerel.login.user.User.getInstance().hasIdent()
            && com.solrilix.dralerel.login.user.User.getInstance().isManifesto
        ) {
            // Only VISIBLE and INVISIBLE are swapped, so a hint that is GONE stays GONE in both
            // branches.
            if (activity.activityMainBinding.profileHint.getVisibility() == View.VISIBLE) {
                activity.activityMainBinding.profileHint.setVisibility(View.INVISIBLE)
            }
        } else {
            if (activity.activityMainBinding.profileHint.getVisibility() == View.INVISIBLE) {
                activity.activityMainBinding.profileHint.setVisibility(View.VISIBLE)
            }
        }
        // The event is sent after the save, so receivers read the updated User data.
        EventBus.dispatch(this, "event_update_user_info", JSONObject())
    }
}
