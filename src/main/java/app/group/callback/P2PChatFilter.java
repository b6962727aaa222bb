/*
 * A stateless predicate, shared through INSTANCE, that keeps only recent chats that are one-to-one
 * (P2P) conversations and whose account is not a system account.
 */
package app.group.callback;

import com.solrilix.dralerel.im.bean.RecentChat;
import com.solrilix.dralerel.im.type.ConversationType;

import app.im.convert.IMCore;

import io.reactivex.rxjava3.functions.Predicate;

public final class P2PChatFilter implements Predicate {
    public static final P2PChatFilter INSTANCE = new P2PChatFilter();

    @Override
    public final boolean test(Object obj) {
        RecentChat recentChat = (RecentChat) obj;
        // Because && short-circuits, isSystemAccount is called only for P2P chats.
        return recentChat.conversationType == ConversationType.P2P && !IMCore.getInstance().isSystemAccount(recentChat.account);
    }
}
