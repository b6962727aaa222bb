/*
 * A stateless mapper, shared through INSTANCE, that builds a new MemberBean for the invite list
 * from each RecentChat. It copies the account, the nickname when one is present, msgTime into uid,
 * the online status and the pendant URL.
 */
package app.group.callback;

import com.solrilix.dralerel.im.bean.RecentChat;

import app.group.model.MemberBean;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RecentChatToItemMapper implements Function {
    public static final RecentChatToItemMapper INSTANCE = new RecentChatToItemMapper();

    @Override
    public final Object apply(Object obj) {
        RecentChat recentChat = (RecentChat) obj;
        MemberBean memberBean = new MemberBean();
        String account = recentChat.account;
        // account must be non-null, and so must pendantUrl below. A null in either throws here,
        // which ends the mapping stream with an error, so no list reaches InviteListConsumer.
        Intrinsics.checkNotNullExpressionValue(account, "it.account");
        Intrinsics.checkNotNullParameter(account, "<set-?>");
        memberBean.account = account;
        String nickName = recentChat.nickName;
        // A null or empty nickName leaves name at whatever value MemberBean already holds.
        if (!(nickName == null || nickName.length() == 0)) {
            String name = recentChat.nickName;
            Intrinsics.checkNotNullExpressionValue(name, "it.nickName");
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            memberBean.name = name;
        }
        memberBean.uid = recentChat.msgTime;
        memberBean.onlineStatus = recentChat.online;
        String pendantUrl = recentChat.pendantUrl;
        Intrinsics.checkNotNullExpressionValue(pendantUrl, "it.pendantUrl");
        Intrinsics.checkNotNullParameter(pendantUrl, "<set-?>");
        memberBean.pendant = pendantUrl;
        return memberBean;
    }
}
