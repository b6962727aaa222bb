/*
 * Receives a loaded list of IM users together with a data value.
 */
package im.callback

import com.solrilix.dralerel.im.bean.IMUserInfo

interface UserInfoListener {
    fun onUsersLoaded(data: Any?, users: List<IMUserInfo>?)
}
