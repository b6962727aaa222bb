package app.home.callbacks

import app.common.session.LoginAwareResponse
import com.solrilix.dralerel.main.ui.MainActivity
import common.Common
import dralerel_user.User

/**
 * Callback that handles user home data from server.
 * Saves user info and joins the background room.
 */
class UserHomeCallback(val activity: MainActivity) : LoginAwareResponse<User.UserHomeResp>() {

    override fun onDataReady(data: Any?): User.UserHomeResp {
        val resp = data as Common.Response?
        return User.UserHomeResp.parseFrom(resp?.data?.value)
    }

    /**
     * Failure only falls back to the base handling, so the room is not joined.
     */
    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
    }

    override fun onSuccess(body: User.UserHomeResp?) {
        // The body may be null here and is passed on as it is. Joining the background room always
        // follows the save, including when there is no data.
        com.solrilix.dralerel.login.user.User.getInstance().saveUserDetailInfo(body)
        activity.joinBackgroundRoom()
    }
}
