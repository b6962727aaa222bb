package app.guide.popup

import android.view.View
import app.common.util.CommonUtils
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.login.user.User

/**
 * Passes the logged-in user's uid to CommonUtils.openModifyInfo on click.
 */
class ProfileClickListener(private val activity: BaseActivity):View.OnClickListener{

    override fun onClick(v: View?) {
        CommonUtils.openModifyInfo(activity, User.getInstance().uid)
    }
}
