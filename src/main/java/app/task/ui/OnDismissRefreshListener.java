/*
 * When the group invite dialog is dismissed, removes that dialog's event listener from the shared
 * EventBus. The listener is fetched from the owner at dismiss time.
 */
package app.task.ui;

import android.content.DialogInterface;

import app.dynamic.nav.EventBus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dismiss listener that removes the owner's event listener from the {@link EventBus}.
 */
public final class OnDismissRefreshListener implements DialogInterface.OnDismissListener {
    public final GroupInviteDialog owner;

    public OnDismissRefreshListener(GroupInviteDialog owner) {
        this.owner = owner;
    }

    /**
     * Runs on every dismissal; the DialogInterface argument is not used.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        GroupInviteDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        EventBus eventBus = EventBus.INSTANCE;
        eventBus.removeListener(owner.getEventListener());
    }
}
