// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import backend.StandInServer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The whole IM of this process, in memory: each logged-in account has its sessions (messages by
 * session type + session id) and recent contacts; profiles and entered rooms are shared. A message
 * reaches the logged-in account only when something in the process sends it to that account, its
 * team or its room. Callbacks and observer events are posted to the main looper. The stand-in backend
 * (when one runs in the process) is the IM server's app server: it gets a copy of each one-to-one
 * custom message and of each team message, tells who belongs to a team, and sends its own messages
 * (and, as the IM server, a team's member changes as notification messages) through this store.
 */
public final class NimStore {
    private static final NimStore INSTANCE = new NimStore();

    public static NimStore get() {
        return INSTANCE;
    }

    /** One account's data. */
    private static final class Box {
        final Map<String, List<NimMessage>> sessions = new HashMap<>();
        final Map<String, r> recents = new HashMap<>();
        final List<String[]> offline = new ArrayList<>(); // the backend's messages {from, attachment}, received at the next login
    }

    MsgAttachmentParser parser;
    private IMMessageFilter filter;
    private String account;
    private String chatting = MsgService.MSG_CHATTING_ACCOUNT_NONE;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;
    private final Map<String, Box> boxes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Set<String> rooms = new HashSet<>();
    private final Map<Class<?>, Object> services = new HashMap<>();

    private final Observers<StatusCode> online = new Observers<>();
    private final Observers<List<IMMessage>> received = new Observers<>();
    private final Observers<IMMessage> msgStatus = new Observers<>();
    private final Observers<List<RecentContact>> recentChanged = new Observers<>();
    private final Observers<RecentContact> recentDeleted = new Observers<>();
    private final Observers<CustomNotification> notifications = new Observers<>();
    private final Observers<List<MessageReceipt>> receipts = new Observers<>();
    private final Observers<List<ChatRoomMessage>> roomReceived = new Observers<>();

    private NimStore() {
        services.put(MsgService.class, new Msg());
        services.put(AuthService.class, new Auth());
        services.put(UserService.class, new Users());
        services.put(ChatRoomService.class, new Rooms());
        services.put(MsgServiceObserve.class, new MsgObserve());
        services.put(AuthServiceObserver.class, (AuthServiceObserver) online::set);
        services.put(ChatRoomServiceObserver.class, (ChatRoomServiceObserver) roomReceived::set);
    }

    /**
     * The store lives as long as the process (the JVM), like the SDK's own state: init keeps the
     * registered parser, filter and observers, and only logs in when given an account.
     */
    public void init(Context context, LoginInfo loginInfo) {
        StandInServer server = StandInServer.forApp();
        if (server != null) server.imConnect(new StandInServer.Im() {
            @Override
            public void send(String from, String to, String attachment) {
                fromServer(from, to, attachment);
            }

            // as the real IM: only those in the room at the time receive it
            @Override
            public void room(String from, String roomId, String attachment) {
                post(() -> receiveFromServer(roomId, SessionTypeEnum.ChatRoom, from, attachment));
            }

            @Override
            public void team(String from, String tid, String type, String member, List<String> to) {
                post(() -> teamNotification(from, tid, new MemberChangeAttachment(NotificationType.valueOf(type), List.of(member), null), to));
            }
        });
        if (loginInfo != null) ((Auth) services.get(AuthService.class)).login(loginInfo);
    }

    /** A custom message of the backend's to an account: received now when that account is logged in, else at its next login. */
    private void fromServer(String from, String to, String attachment) {
        post(() -> {
            synchronized (this) {
                if (!to.equals(account)) {
                    if (!boxes.containsKey(to)) boxes.put(to, new Box());
                    boxes.get(to).offline.add(new String[]{from, attachment});
                    return;
                }
            }
            receiveFromServer(from, attachment);
        });
    }

    /** A team's notification message: received by the logged-in account among to, kept in the others' boxes. */
    private void teamNotification(String from, String tid, MemberChangeAttachment attachment, List<String> to) {
        NimMessage m = new NimMessage(tid, SessionTypeEnum.Team, MsgTypeEnum.notification, null, attachment);
        m.fromAccount = from;
        synchronized (this) {
            for (String member : to) if (!member.equals(account)) deliver(m, member);
            if (!to.contains(account)) return;
        }
        m.direct = MsgDirectionEnum.In;
        m.status = MsgStatusEnum.success;
        receive(m);
    }

    /** The attachment is read when the message arrives, by the parser the app has registered by then. */
    private void receiveFromServer(String from, String attachment) {
        receiveFromServer(from, SessionTypeEnum.P2P, from, attachment);
    }

    private void receiveFromServer(String sessionId, SessionTypeEnum type, String from, String attachment) {
        NimMessage in = new NimMessage(sessionId, type, MsgTypeEnum.custom, null,
                NimMessage.parseAttachment(MsgTypeEnum.custom, attachment));
        in.fromAccount = from;
        in.direct = MsgDirectionEnum.In;
        in.status = MsgStatusEnum.success;
        receive(in);
    }

    public <T> T service(Class<T> clazz) {
        return clazz.cast(services.get(clazz));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private final class Observers<T> {
        final List<Observer<T>> list = new CopyOnWriteArrayList<>();

        void set(Observer<T> observer, boolean register) {
            list.remove(observer);
            if (register) list.add(observer);
        }

        void fire(T event) {
            for (Observer<T> observer : list) post(() -> observer.onEvent(event));
        }
    }

    /** A result known at call time, handed to the callback on the main looper. */
    private static final class Done<T> implements InvocationFuture<T> {
        final int code;
        final T value;

        Done(int code, T value) {
            this.code = code;
            this.value = value;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) return;
            post(() -> {
                if (code == 200) callback.onSuccess(value);
                else callback.onFailed(code);
            });
        }
    }

    private static <T> Done<T> ok(T value) {
        return new Done<>(200, value);
    }

    /** 1000: not logged in. */
    private static <T> Done<T> notLoggedIn() {
        return new Done<>(1000, null);
    }

    // ---- stored data (callers hold the lock) ----

    private Box box() {
        if (account == null) return null;
        Box box = boxes.get(account);
        if (box == null) boxes.put(account, box = new Box());
        return box;
    }

    private static String key(SessionTypeEnum type, String id) {
        return type + "/" + id;
    }

    private List<NimMessage> session(SessionTypeEnum type, String id) {
        Box box = box();
        if (box == null) return new ArrayList<>();
        List<NimMessage> list = box.sessions.get(key(type, id));
        if (list == null) box.sessions.put(key(type, id), list = new ArrayList<>());
        return list;
    }

    private NimMessage find(String uuid) {
        Box box = box();
        if (box == null || uuid == null) return null;
        for (List<NimMessage> list : box.sessions.values()) {
            for (NimMessage m : list) if (uuid.equals(m.uuid)) return m;
        }
        return null;
    }

    /** Keeps one copy per uuid, the session ordered by time. */
    private void store(NimMessage m) {
        List<NimMessage> list = session(m.sessionType, m.sessionId);
        for (Iterator<NimMessage> it = list.iterator(); it.hasNext(); ) {
            if (it.next().uuid.equals(m.uuid)) it.remove();
        }
        list.add(m);
        Collections.sort(list, (a, b) -> Long.compare(a.time, b.time));
        remember(m);
    }

    /** "all": the app views every session (it passes that literal), so nothing counts as unread. */
    private boolean viewing(SessionTypeEnum type, String id) {
        return "all".equals(chatting) || (chattingType == type && TextUtils.equals(chatting, id));
    }

    /** The message becomes its session's last message; an incoming one not being viewed counts as unread. */
    private void touchRecent(NimMessage m, boolean countUnread, boolean notify) {
        Box box = box();
        if (box == null || m.sessionType == SessionTypeEnum.ChatRoom) return;
        r contact = box.recents.get(key(m.sessionType, m.sessionId));
        if (contact == null) {
            contact = new r();
            contact.a(m.sessionId);
            contact.a(m.sessionType);
            box.recents.put(key(m.sessionType, m.sessionId), contact);
        }
        if (m.time >= contact.time) contact.take(m);
        if (countUnread && !viewing(m.sessionType, m.sessionId)) contact.unread++;
        if (notify) recentChanged.fire(Collections.singletonList(r.copyOf(contact)));
    }

    /** Profiles come from the sender fields the app puts in every message's remote extension. */
    private void remember(NimMessage m) {
        Map<String, Object> ext = m.remoteExt;
        if (m.fromAccount == null || ext == null || !(ext.containsKey("nickname") || ext.containsKey("avatar"))) return;
        User user = user(m.fromAccount);
        if (ext.get("nickname") != null) user.name = String.valueOf(ext.get("nickname"));
        if (ext.get("avatar") != null) user.avatar = String.valueOf(ext.get("avatar"));
        if (ext.get("gender") instanceof Number) {
            int gender = ((Number) ext.get("gender")).intValue();
            for (GenderEnum g : GenderEnum.values()) if (g.getValue() == gender) user.gender = g;
        }
        if (ext.get("age") instanceof Number && ((Number) ext.get("age")).intValue() > 0) {
            int year = Calendar.getInstance().get(Calendar.YEAR) - ((Number) ext.get("age")).intValue();
            user.birthday = year + "-01-01";
        }
        if (m.fromNick == null) m.fromNick = user.name;
    }

    /** An account's profile as its backend holds it now (the real backend tells the IM on each profile save; the stand-in's). */
    private void registered(String account) {
        StandInServer server = StandInServer.forApp();
        String[] profile = server == null ? null : server.imProfile(account);
        if (profile == null) return;
        User user = user(account);
        user.name = profile[0];
        user.avatar = profile[1];
        for (GenderEnum g : GenderEnum.values()) if (String.valueOf(g.getValue()).equals(profile[2])) user.gender = g;
        user.birthday = profile[3];
    }

    private User user(String account) {
        User user = users.get(account);
        if (user == null) users.put(account, user = new User(account));
        return user;
    }

    /** Messages of the anchor's session on one side of it, the nearest limit of them, oldest first. */
    private List<IMMessage> window(IMMessage anchor, QueryDirectionEnum direction, long bound, int limit, boolean asc) {
        List<IMMessage> out = new ArrayList<>();
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        for (NimMessage m : session(anchor.getSessionType(), anchor.getSessionId())) {
            if (m.uuid.equals(anchor.getUuid())) continue;
            boolean side = old ? m.time <= anchor.getTime() && (bound <= 0 || m.time >= bound)
                    : m.time >= anchor.getTime() && (bound <= 0 || m.time <= bound);
            if (side) out.add(m.copy());
        }
        if (limit > 0 && out.size() > limit) {
            out = new ArrayList<>(old ? out.subList(out.size() - limit, out.size()) : out.subList(0, limit));
        }
        if (!asc) Collections.reverse(out);
        return out;
    }

    /** An incoming message: the filter may drop it, else it is stored and observed. */
    private void receive(NimMessage in) {
        IMMessageFilter filter = this.filter;
        if (filter != null && filter.shouldIgnore(in)) return;
        synchronized (this) {
            store(in);
            if (in.sessionType == SessionTypeEnum.ChatRoom) {
                if (rooms.contains(in.sessionId)) roomReceived.fire(Collections.singletonList(in.copy()));
            } else {
                touchRecent(in, true, true);
                received.fire(Collections.singletonList(in.copy()));
            }
        }
    }

    /** A sent message also lands in the box of its peer or of a team's member, as received: seen at that account's next login. */
    private void deliver(NimMessage sent, String to) {
        String from = account;
        NimMessage in = NimMessage.fromJson(sent.toJson());
        if (in.sessionType == SessionTypeEnum.P2P) in.sessionId = sent.fromAccount;
        in.direct = MsgDirectionEnum.In;
        in.status = MsgStatusEnum.success;
        account = to;
        try {
            store(in);
            touchRecent(in, true, false);
        } finally {
            account = from;
        }
    }

    // ---- services ----

    private final class Auth implements AuthService {
        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
                return new Done<>(302, null);
            }
            List<String[]> offline;
            synchronized (NimStore.this) {
                account = info.getAccount();
                user(account);
                offline = new ArrayList<>(box().offline);
                box().offline.clear();
            }
            online.fire(StatusCode.LOGINED);
            for (String[] m : offline) post(() -> receiveFromServer(m[0], m[1]));
            return ok(info);
        }

        @Override
        public void logout() {
            synchronized (NimStore.this) {
                account = null;
            }
            online.fire(StatusCode.UNLOGIN);
        }
    }

    private final class Msg implements MsgService {
        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            NimStore.this.parser = parser;
        }

        @Override
        public void registerIMMessageFilter(IMMessageFilter filter) {
            NimStore.this.filter = filter;
        }

        /** The logged-in account's own message, kept as sent (in its status) in its session and the recent list. */
        private NimMessage keepSent(NimMessage m) {
            m.direct = MsgDirectionEnum.Out;
            NimMessage copy = m.copy();
            store(copy);
            touchRecent(copy, false, true);
            return copy;
        }

        /**
         * From the logged-in account: stored as sent (one-to-one: also delivered to the peer; a team's: to its other
         * members). To the logged-in account (its one-to-one session, a team it is a member of, or a room) from another:
         * goes through its JSON form and arrives as received. Between two other accounts: nothing here to keep, but for a
         * team's other members. The backend gets a copy of each one-to-one message and of each team's. One to an account
         * that has blocked its sender (the backend's blacklist) is sent but not delivered (isInBlackList); a gift the
         * backend can't charge is refused with 403, kept as failed.
         */
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            NimMessage m = (NimMessage) message;
            NimMessage in;
            StandInServer server = StandInServer.forApp();
            synchronized (NimStore.this) {
                if (account == null) {
                    m.status = MsgStatusEnum.fail;
                    return notLoggedIn();
                }
                if (m.fromAccount == null) m.fromAccount = account;
                m.time = System.currentTimeMillis();
                if (server != null && m.sessionType == SessionTypeEnum.P2P) {
                    m.inBlackList = server.imBlocked(m.fromAccount, m.sessionId);
                    if (!m.inBlackList && !server.imCopy(m.fromAccount, m.sessionId,
                            m.msgType == MsgTypeEnum.custom && m.attachment != null ? m.attachment.toJson(false) : "{}")) {
                        m.status = MsgStatusEnum.fail;
                        if (account.equals(m.fromAccount)) keepSent(m);
                        return new Done<>(403, null);
                    }
                }
                if (server != null && m.sessionType == SessionTypeEnum.Team) server.imTeamCopy(m.sessionId, m.msgType.name(), m.time);
                List<String> members = server != null && m.sessionType == SessionTypeEnum.Team
                        ? server.teamAccounts(m.sessionId) : Collections.emptyList();
                for (String member : members) {
                    if (!member.equals(m.fromAccount) && !member.equals(account)) deliver(m, member);
                }
                if (account.equals(m.fromAccount)) {
                    m.status = MsgStatusEnum.success;
                    NimMessage copy = keepSent(m);
                    msgStatus.fire(copy.copy());
                    if (m.sessionType == SessionTypeEnum.P2P && !account.equals(m.sessionId) && !m.inBlackList) deliver(copy, m.sessionId);
                    return ok(null);
                }
                if (m.sessionType == SessionTypeEnum.P2P && (!account.equals(m.sessionId) || m.inBlackList)) return ok(null);
                if (server != null && m.sessionType == SessionTypeEnum.Team && !members.contains(account)) return ok(null);
                in = NimMessage.fromJson(m.toJson());
                if (in.sessionType == SessionTypeEnum.P2P) in.sessionId = m.fromAccount;
                in.direct = MsgDirectionEnum.In;
                in.status = MsgStatusEnum.success;
            }
            receive(in);
            return ok(null);
        }

        /**
         * The app's receipts go to peers, who are not logged in here. A receipt addressed to the
         * logged-in account for one of its own messages marks that session read up to the message.
         */
        @Override
        public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
            synchronized (NimStore.this) {
                if (account == null) return notLoggedIn();
                if (account.equals(sessionId) && account.equals(message.getFromAccount())) {
                    for (NimMessage m : session(SessionTypeEnum.P2P, message.getSessionId())) {
                        if (m.direct == MsgDirectionEnum.Out && m.time <= message.getTime()) m.remoteRead = true;
                    }
                    receipts.fire(Collections.singletonList(new MessageReceipt(message.getSessionId(), message.getTime())));
                }
                return ok(null);
            }
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
            synchronized (NimStore.this) {
                if (account == null) return notLoggedIn();
                if (account.equals(notification.getSessionId())) notifications.fire(notification);
                return ok(null);
            }
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            synchronized (NimStore.this) {
                return ok(window(anchor, direction, 0, limit, asc));
            }
        }

        /** The "server" history is the same store, limited to toTime. */
        @Override
        public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, boolean persist) {
            synchronized (NimStore.this) {
                return ok(window(anchor, direction, toTime, limit, true));
            }
        }

        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            synchronized (NimStore.this) {
                List<IMMessage> out = new ArrayList<>();
                for (String uuid : uuids) {
                    NimMessage m = find(uuid);
                    if (m != null) out.add(m.copy());
                }
                return out;
            }
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
            synchronized (NimStore.this) {
                if (account == null) return notLoggedIn();
                NimMessage m = ((NimMessage) message).copy();
                m.time = time;
                store(m);
                touchRecent(m, m.direct == MsgDirectionEnum.In, notify);
                if (notify) received.fire(Collections.singletonList(m.copy())); // notify tells the receive observers too, as the IM library does
                return ok(null);
            }
        }

        /** Writes status, attachment and extensions of the stored copy back; observers hear of it. */
        @Override
        public void updateIMMessageStatus(IMMessage message) {
            synchronized (NimStore.this) {
                NimMessage m = find(message.getUuid());
                if (m == null) return;
                m.status = message.getStatus();
                m.attachment = message.getAttachment();
                m.localExt = message.getLocalExtension();
                m.remoteExt = message.getRemoteExtension();
                msgStatus.fire(m.copy());
            }
        }

        @Override
        public void deleteRangeHistory(String account, SessionTypeEnum sessionType, long startTime, long endTime) {
            synchronized (NimStore.this) {
                for (Iterator<NimMessage> it = session(sessionType, account).iterator(); it.hasNext(); ) {
                    long time = it.next().time;
                    if (time >= startTime && time <= endTime) it.remove();
                }
            }
        }

        @Override
        public void setChattingAccount(String account, SessionTypeEnum sessionType) {
            synchronized (NimStore.this) {
                chatting = account;
                chattingType = sessionType;
            }
            // As the IM service does: chatting with a session also clears its unread count.
            if (sessionType != SessionTypeEnum.None) clearUnreadCount(account, sessionType);
        }

        @Override
        public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
            clearUnreadCount(Collections.singletonList(new Pair<>(account, sessionType)));
        }

        @Override
        public void clearUnreadCount(List<Pair<String, SessionTypeEnum>> sessions) {
            synchronized (NimStore.this) {
                Box box = box();
                if (box == null) return;
                List<RecentContact> changed = new ArrayList<>();
                for (Pair<String, SessionTypeEnum> session : sessions) {
                    r contact = box.recents.get(key(session.second, session.first));
                    if (contact != null && contact.unread != 0) {
                        contact.unread = 0;
                        changed.add(r.copyOf(contact));
                    }
                }
                if (!changed.isEmpty()) recentChanged.fire(changed);
            }
        }

        /** Newest first; with a filter type, a session's last message of that type is passed over. */
        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts(MsgTypeEnum filterMessageType) {
            synchronized (NimStore.this) {
                Box box = box();
                List<RecentContact> out = new ArrayList<>();
                if (box == null) return ok(out);
                for (r contact : box.recents.values()) {
                    r copy = r.copyOf(contact);
                    if (filterMessageType != null && copy.msgType == filterMessageType) {
                        NimMessage last = null;
                        for (NimMessage m : session(copy.sessionType, copy.contactId)) {
                            if (m.msgType != filterMessageType) last = m;
                        }
                        if (last == null) continue;
                        copy.take(last);
                    }
                    out.add(copy);
                }
                Collections.sort(out, Comparator.comparingLong(RecentContact::getTime).reversed());
                return ok(out);
            }
        }

        @Override
        public RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
            synchronized (NimStore.this) {
                Box box = box();
                r contact = box == null ? null : box.recents.get(key(sessionType, account));
                return contact == null ? null : r.copyOf(contact);
            }
        }

        @Override
        public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
            synchronized (NimStore.this) {
                Box box = box();
                r contact = box == null ? null : box.recents.remove(key(sessionType, account));
                if (contact != null) recentDeleted.fire(contact);
            }
        }

        @Override
        public void updateRecentAndNotify(RecentContact recent) {
            synchronized (NimStore.this) {
                Box box = box();
                if (box == null || recent == null) return;
                r contact = r.copyOf(recent);
                box.recents.put(key(contact.sessionType, contact.contactId), contact);
                recentChanged.fire(Collections.singletonList(r.copyOf(contact)));
            }
        }

        @Override
        public void updateRecentByMessage(IMMessage message, boolean notify) {
            synchronized (NimStore.this) {
                Box box = box();
                if (box == null) return;
                NimMessage m = (NimMessage) message;
                r contact = box.recents.get(key(m.sessionType, m.sessionId));
                if (contact == null) {
                    touchRecent(m, false, notify);
                    return;
                }
                contact.take(m);
                if (notify) recentChanged.fire(Collections.singletonList(r.copyOf(contact)));
            }
        }
    }

    private final class MsgObserve implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            received.set(observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            msgStatus.set(observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            recentChanged.set(observer, register);
        }

        @Override
        public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
            recentDeleted.set(observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            notifications.set(observer, register);
        }

        @Override
        public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
            receipts.set(observer, register);
        }
    }

    private final class Users implements UserService {
        @Override
        public NimUserInfo getUserInfo(String account) {
            synchronized (NimStore.this) {
                return users.get(account);
            }
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            synchronized (NimStore.this) {
                List<NimUserInfo> out = new ArrayList<>();
                for (String account : accounts) {
                    registered(account);
                    if (users.containsKey(account)) out.add(users.get(account));
                }
                return ok(out);
            }
        }
    }

    /** Entering records the room and the nick and avatar the account shows there. */
    private final class Rooms implements ChatRoomService {
        @Override
        public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            synchronized (NimStore.this) {
                if (account == null) return notLoggedIn();
                rooms.add(data.getRoomId());
                User user = user(account);
                if (data.getNick() != null) user.name = data.getNick();
                if (data.getAvatar() != null) user.avatar = data.getAvatar();
                return ok(new EnterChatRoomResultData(data.getRoomId()));
            }
        }
    }

    private static final class User implements NimUserInfo {
        final String account;
        String name;
        String avatar;
        GenderEnum gender = GenderEnum.UNKNOWN;
        String birthday;

        User(String account) {
            this.account = account;
        }

        @Override public String getAccount() { return account; }
        @Override public String getName() { return name; }
        @Override public String getAvatar() { return avatar; }
        @Override public GenderEnum getGenderEnum() { return gender; }
        @Override public String getBirthday() { return birthday; }
        @Override public String getExtension() { return "{}"; }
    }

    // ---- JSON helpers for extension maps ----

    public static JSONObject toJson(Map<String, Object> map) {
        return new JSONObject(map);
    }

    public static Map<String, Object> toMap(JSONObject o) {
        if (o == null) return null;
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, plain(o.opt(key)));
        }
        return map;
    }

    private static Object plain(Object value) {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(plain(((JSONArray) value).opt(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
