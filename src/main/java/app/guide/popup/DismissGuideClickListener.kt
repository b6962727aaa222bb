package app.guide.popup

import android.view.View
import app.common.util.CommonUtils
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.login.user.User

/**
 * After CommonUtils.openModifyInfo, both stored guides are dismissed and cleared. This means the
 * next showFilterTip check sees no active guide.
 */
class DismissGuideClickListener(private val activity: BaseActivity): View.OnClickListener{
    override fun onClick(v: View?) {
        CommonUtils.openModifyInfo(activity, User.getInstance().uid)
        if(GuideManager.currentGuide!= null){
            GuideManager.currentGuide!!.dismiss()
            GuideManager.currentGuide = null
        }
        if(GuideManager.pendingGuide != null){
            GuideManager.pendingGuide!!.dismiss()
            GuideManager.pendingGuide = null
        }
    }
}
