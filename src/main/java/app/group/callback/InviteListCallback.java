package app.group.callback;

import com.solrilix.dralerel.ghost.ui.InvitationChatActivity;

import com.solrilix.dralerel.im.bean.RecentChat;
import im.callback.RecentChatListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the invite candidate list from recent chats.
 */
public final class InviteListCallback implements RecentChatListener {
    public final InvitationChatActivity activity;

    public InviteListCallback(InvitationChatActivity invitationChatActivity) {
        this.activity = invitationChatActivity;
    }

    // Keeps the P2P chats, maps them to MemberBean items, collects them into a list
    // and hands that list to InviteListConsumer on the main thread.
    @Override
    public final void onRecentChatsLoaded(List<RecentChat> list) {
        InvitationChatActivity invitationChatActivity = this.activity;
        Intrinsics.checkNotNullParameter(invitationChatActivity, "this$0");
        // The source list is iterated on the io scheduler. The result is delivered on the main
        // thread; the filter runs before the mapper, so system accounts and non-P2P chats never
        // become MemberBean items. 16 is only the starting capacity of the result ArrayList, not a
        // limit. With no error consumer, a failure in the chain is not sent to
        // InviteListConsumer, so the screen keeps its old list.
        Observable source = Observable.fromIterable(list).subscribeOn(Schedulers.io());
        source.filter(P2PChatFilter.INSTANCE)
                .map(RecentChatToItemMapper.INSTANCE)
                .toList(16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InviteListConsumer(invitationChatActivity));
    }
}
