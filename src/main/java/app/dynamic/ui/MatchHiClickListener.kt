/*
 * On a tap, sends a hello to the matched user through MomentActions, passing the model's uid,
 * yunxinId and accost text with "matchHi" as the last argument.
 */
package app.dynamic.ui

import android.view.View
import com.solrilix.dralerel.chat.model.MatchResultModel

class MatchHiClickListener(private val model:MatchResultModel):View.OnClickListener {
    override fun onClick(v: View) {
        MomentActions.instance.clickHello(
            v,
            model.uid,
            model.yunxinId,
            model.accost,
            "",
            "matchHi"
        )
    }

}
