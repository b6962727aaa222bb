package app.ui.dialog

import android.view.View
import com.solrilix.dralerel.main.model.RecommendPerson
import com.solrilix.dralerel.usercenter.UserCenterActivity

/** Tapping a recommended person's card opens that person's profile; ticking is the icon's job. */
class PersonCardClickListener(private val person: RecommendPerson) : View.OnClickListener {
    override fun onClick(v: View) {
        UserCenterActivity.start(v.context, person.uid, "recomed_popu")
    }
}
