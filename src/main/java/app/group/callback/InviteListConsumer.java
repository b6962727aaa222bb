/*
 * Receives the filtered contact list on the main thread, stores it on the invitation screen, and
 * passes it to that screen's adapter when one exists.
 */
package app.group.callback;

import com.solrilix.dralerel.ghost.adapter.InviteGroupAdapter;
import com.solrilix.dralerel.ghost.ui.InvitationChatActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InviteListConsumer implements Consumer {
    public final InvitationChatActivity activity;

    public InviteListConsumer(InvitationChatActivity invitationChatActivity) {
        this.activity = invitationChatActivity;
    }

    @Override
    public final void accept(Object obj) {
        InvitationChatActivity invitationChatActivity = this.activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(invitationChatActivity, "this$0");
        // A null or empty list is ignored, so the activity keeps its previous contacts and the
        // adapter keeps its old data.
        if (list != null && !list.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(list, "t");
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            // contacts is updated before the adapter null check, so the stored list changes even
            // when no adapter exists yet.
            invitationChatActivity.contacts = list;
            InviteGroupAdapter inviteGroupAdapter = invitationChatActivity.adapter;
            if (inviteGroupAdapter != null) {
                inviteGroupAdapter.setData(list, false);
            }
        }
    }
}
