/*
 * Opens the in-call gift panel. It tracks a gift click as video for invitationModel 1 or as voice
 * for 2, and shows imCallSession if the activity has one. It records a gift dot for the current
 * call model even when no panel was shown.
 */
package app.chat.callbacks

import android.view.View
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chat.model.MatchPonint
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.trace.CustomFireBaseEvent
import com.solrilix.dralerel.trace.FireBaseTraceUtil

class GiftPanelClickListener(private val activity: MediaChatActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        when (callInvitationModel?.invitationModel) {
            1 -> FireBaseTraceUtil.track(CustomFireBaseEvent.gift_video_click)
            2 -> FireBaseTraceUtil.track(CustomFireBaseEvent.gift_voice_click)
        }
        activity.imCallSession?.show()
        MatchPonint.giftDot(callInvitationModel)
    }
}
