/*
 * Shrinks the ongoing call into a floating window on click, but only when the activity's
 * checkOverlayPermission returns true. The minimize happens first, and a scale event for the
 * current global call invitation is recorded after it.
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
public final class MediaChatScaleListener implements View.OnClickListener {
    public final MediaChatActivity activity;

    public MediaChatScaleListener(MediaChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MediaChatActivity mediaChatActivity = activity;
        Intrinsics.checkNotNullParameter(mediaChatActivity, "this$0");
        // When this check returns false, the click has no effect here.
        if (mediaChatActivity.checkOverlayPermission(mediaChatActivity)) {
            mediaChatActivity.minimizeToFloatWindow();
            MatchPonint.INSTANCE.scaleDot(ConstantKt.getCallInvitationModel());
        }
    }
}
