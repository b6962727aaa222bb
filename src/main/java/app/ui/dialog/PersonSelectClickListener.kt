package app.ui.dialog

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.amigo.together.pw.R
import com.solrilix.dralerel.main.model.RecommendPerson

/**
 * Ticks or unticks one recommended person: flips isCheck, swaps the tick icon and keeps the
 * dialog's set of chosen accounts in step.
 */
class PersonSelectClickListener(
    private val person: RecommendPerson,
    private val dialog: RecommendDialog,
    private val imageView: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        person.isCheck = !person.isCheck
        val id = person.ImAccountId + ""
        if (person.isCheck) dialog.checkMap.add(id) else dialog.checkMap.remove(id)
        imageView.background = ContextCompat.getDrawable(
            imageView.context,
            if (person.isCheck) R.drawable.icon_recommend_select else R.drawable.icon_recommend_normal
        )
    }
}
