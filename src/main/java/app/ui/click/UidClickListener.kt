package app.ui.click

import android.view.View
import app.common.util.CommonUtils
import com.solrilix.dralerel.login.user.User

/**
 * The "add" tile of the own profile's photo grid: opens the info editor, where the album is
 * managed. One shared instance, as it holds no state.
 */
class UidClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View) {
        CommonUtils.openModifyInfo(v.context, User.getInstance().uid)
    }

    companion object {
        private val instance = UidClickListener()

        @JvmStatic
        fun getInstance() = instance
    }
}
