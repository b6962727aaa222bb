/*
 * Performs the same steps as MediaChatScaleListener: if checkOverlayPermission returns true, it
 * minimizes the call to a floating window and then records a scale event for the current global
 * call invitation.
 */
package app.chat.callbacks;

import android.view.View;

import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.model.MatchPonint;
import com.solrilix.dralerel.chat.ui.MediaChatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener to handle scale video call
 */
public final class MediaChatSecondaryScaleListener implements View.OnClickListener {
    public final MediaChatActivity activity;

    public MediaChatSecondaryScaleListener(MediaChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MediaChatActivity mediaChatActivity = activity;
        Intrinsics.checkNotNullParameter(mediaChatActivity, "this$0");
        // Nothing happens on click while the overlay check returns false.
        if (mediaChatActivity.checkOverlayPermission(mediaChatActivity)) {
            mediaChatActivity.minimizeToFloatWindow();
            MatchPonint.INSTANCE.scaleDot(ConstantKt.getCallInvitationModel());
        }
    }
}
