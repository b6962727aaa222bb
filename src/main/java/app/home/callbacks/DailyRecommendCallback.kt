/*
 * Parses the daily recommendation response and, when it has entries and the activity is still
 * alive, shows a RecommendDialog. Each entry is mapped field by field into a RecommendPerson, with
 * its content text localized through GiftProviders. A "show" event is logged before the dialog
 * opens. The dialog's confirm action is handled by GiftSendListener, which sends the gifts.
 */
package app.home.callbacks

import app.common.session.LoginAwareResponse
import app.ui.dialog.RecommendDialog
import com.solrilix.dralerel.gift.GiftProviders
import com.solrilix.dralerel.main.model.RecommendPerson
import com.solrilix.dralerel.main.ui.MainActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.google.protobuf.GeneratedMessageV3
import common.Common
import syvelin.GiftApp

class DailyRecommendCallback(private val activity: MainActivity) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(result: Any?): GeneratedMessageV3 {
        return GiftApp.DailyRecommendationResponse.parseFrom((result as Common.Response?)?.data?.value)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val response = message as GiftApp.DailyRecommendationResponse?
        if (response != null && response.listCount > 0) {
            val mepresentPersonsList = response.listList
            // A finishing activity cannot host a new dialog. The check comes before the show log,
            // so the "Daily_Hot" event is recorded only when the dialog is actually created.
            if (activity.isFinishing) {
                return
            }
            AliyunLogUtil.addEntityLog("Daily_Hot", StatEntity("show"))
            val data: ArrayList<RecommendPerson> = ArrayList()
            for (info in mepresentPersonsList) {
                data.add(
                    RecommendPerson(
                        info.avatar,
                        info.name,
                        info.imAccount,
                        info.giftId,
                        info.giftName,
                        info.giftImg,
                        info.giftSvga,
                        GiftProviders.getLocalizedName(info.content),
                        1,
                        true,
                        info.uid
                    )
                )
            }
            // GiftSendListener gets the same activity, which it uses for the recharge dialogs it
            // may open.
            RecommendDialog(activity, data, GiftSendListener(activity)).show()
        }
    }
}
