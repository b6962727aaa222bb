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
     * Removing the owner's event listener on dismiss stops later events from reaching a dismissed
     * dialog.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        GroupInviteDialog this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EventBus eventBus = EventBus.INSTANCE;
        eventBus.removeListener(this$0.getEventListener());
    }
}
