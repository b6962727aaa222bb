/*
 * Serves as the process-wide entry point to the NIM instant-messaging SDK: getInstance builds one
 * IMCore, which registers the custom attachment parser and creates the concrete helpers that later
 * methods cast to. Many operations first run checkInit and checkLogin, so a call made while logged
 * out starts a login, with stored credentials or with ones refreshed from the server. These
 * operations then call the SDK message, user or chat-room service and pass results to dispatch
 * callbacks. Send listeners and observers are kept in the helpers as weak references; the set
 * methods add them without duplicates and prune the list on removal. The unread count is shared
 * through a lazily created LiveData, and a few fixed account ids are recognized as system
 * accounts.
 */
package app.im.convert;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.bean.RecentChat;
import com.solrilix.dralerel.im.custom.CustomMessage;
import com.solrilix.dralerel.im.custom.CustomMessageParse;
import com.solrilix.dralerel.im.event.ObserverChatRoomMsg;
import com.solrilix.dralerel.im.event.ObserverFilter;
import com.solrilix.dralerel.im.event.ObserverMsgReceipt;
import com.solrilix.dralerel.im.event.ObserverReceiveMsg;
import com.solrilix.dralerel.im.event.ObserverRecentChat;
import com.solrilix.dralerel.im.impl.IMEventModelImpl;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.session.r;

import common.Common;

import app.im.callback.ActionListener;
import app.im.callback.ImListener;
import app.im.callback.MessageListener;
import app.im.callback.NotifyListener;
import app.im.callback.ResultListener;
import app.im.callback.SessionListener;

import app.im.dispatch.ChatRoomEnterCallback;
import app.im.dispatch.DefaultListenerImpl;
import app.im.dispatch.EmptyChatListener;
import app.im.dispatch.ExcludeMessageCallback;
import app.im.dispatch.LoginRequestCallback;
import app.im.dispatch.MessageManager;
import app.im.dispatch.QueryMessagesCallback;
import app.im.dispatch.RecentContactsQueryCallback;
import app.im.dispatch.SessionListenerImpl;
import app.im.dispatch.UserInfoFetcher;

import app.network.ApiClient;
import app.common.session.LoginAwareResponse;
import app.util2.MmkvStore;

import im.callback.ChatRoomListener;
import im.callback.ConversationMapper;
import im.callback.IMMessageListener;
import im.callback.RecentChatListener;
import im.callback.UserInfoListener;

import dralerel_user.Login;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class IMCore {
    public static final Float CONDITION_LIMIT_INTIMACY = 1.5f;
    /**
     * Volatile, so a thread that reads a non-null instance outside the lock also sees its fields
     * as the constructor set them.
     */
    public volatile static IMCore instance;
    /**
     * The six helpers are typed by interface, but methods below cast authRepo, msgRepo,
     * sessionRepo, eventModel, userRepo and chatRoomRepo to the classes the constructor creates,
     * so replacing one with another implementation makes those casts throw ClassCastException.
     */
    public final ImListener authRepo;
    public final ResultListener msgRepo;
    public final NotifyListener sessionRepo;
    public final SessionListener eventModel;
    public final ActionListener userRepo;
    public final MessageListener chatRoomRepo;
    /**
     * Unread count for the badge; it may be null until getUnreadCountLiveData first creates it, so
     * read it through that getter.
     */
    public MutableLiveData<Long> unreadCountLiveData;

    public static IMCore getInstance() {
        if (instance == null) {
            synchronized (IMCore.class) {
                // Second check inside the lock: two threads that both saw null wait here, and only
                // the first one to enter builds the instance.
                if (instance == null) {
                    instance = new IMCore();
                }
            }
        }

        return instance;
    }

    public IMCore() {
        this.authRepo = new DefaultListenerImpl();
        DralerelApplication.Companion.getInstance();
        CustomMessageParse customMessageParse = new CustomMessageParse();
        // Hooks CustomMessageParse into the SDK message service so it handles custom attachments.
        NIMSDK.getMsgService().registerCustomAttachmentParser(customMessageParse);
        this.msgRepo = new MessageManager();
        this.sessionRepo = new EmptyChatListener();
        this.eventModel = new IMEventModelImpl();
        this.userRepo = new UserInfoFetcher();
        this.chatRoomRepo = new SessionListenerImpl();
    }

    public final void checkInit() {
        if (this.authRepo == null || this.msgRepo == null) {
            throw new RuntimeException("IMCore must be init");
        }
    }

    public final void checkLogin() {
        // Reads the login flag kept by IMEventModelImpl; login() hands its outcome to callbacks
        // rather than returning it, so the calling operation does not wait for a result here.
        if (this.eventModel != null && !((IMEventModelImpl) this.eventModel).loggedIn) {
            login();
        }
    }

    public void login(){
        // Uses the stored IM account and token when User reports them usable; LoginRequestCallback
        // receives the outcome along with the DefaultListenerImpl.
        if (User.getInstance().isYunXinAvailable()){
            String yunxinAccount = User.getInstance().getYunxinAccount();
            String yunxinToken = User.getInstance().getYunxinToken();
            DefaultListenerImpl loginRepo = (DefaultListenerImpl) authRepo;
            LoginRequestCallback loginCallback = new LoginRequestCallback(loginRepo);
            LoginInfo loginInfo = new LoginInfo(yunxinAccount, yunxinToken);
            NIMSDK.getAuthService().login(loginInfo).setCallback(loginCallback);
        }else {
            // No usable IM credentials yet: refresh them from the server, then log in
            MineRequest request = MineRequest.getInstance();
            LoginAwareResponse response = new LoginAwareResponse() {
                @Override
                public GeneratedMessageV3 onDataReady(Object data) throws InvalidProtocolBufferException {
                    // Unwraps the common response envelope: its data field is a protobuf Any whose
                    // bytes are parsed as RefreshLoginResp, throwing
                    // InvalidProtocolBufferException if they do not match that message.
                    return Login.RefreshLoginResp.parseFrom(((Common.Response) data).getData().getValue());
                }

                @Override
                public void onSuccess(GeneratedMessageV3 data) {
                    // The cast relies on onSuccess receiving the message that onDataReady built.
                    Login.RefreshLoginResp refreshLoginResp = (Login.RefreshLoginResp) data;
                    String accid = refreshLoginResp.getImAccount();
                    String token = refreshLoginResp.getImToken();
                    refreshLoginResp.getImAccount();
                    refreshLoginResp.getImToken();

                    DefaultListenerImpl loginRepo = (DefaultListenerImpl) IMCore.this.authRepo;
                    LoginRequestCallback loginCallback = new LoginRequestCallback(loginRepo);
                    LoginInfo loginInfo = new LoginInfo(accid, token);
                    NIMSDK.getAuthService().login(loginInfo).setCallback(loginCallback);

                    // The refreshed account and token are kept on User for later calls to login.
                    User.getInstance().setYunxinAccount(accid);
                    User.getInstance().setYunxinToken(token);
                }

                @Override
                public void onFailed(int requestCode, String cause) {
                }
            };
            // The request body is an empty RefreshLoginReq packed into Any inside the common
            // request envelope.
            request.doRequest(ApiClient.getInstance().service.refreshLogin(request.getCommonRequest(
                    Any.pack(Login.RefreshLoginReq.newBuilder().build())).build()), response);
        }
    }

    public void loadHistoryMessages(int pageSize, IMMsg fromMsg, ConversationMapper mapper) {
        this.checkInit();
        this.checkLogin();
        MessageManager messageManager = (MessageManager) this.msgRepo;
        SessionTypeEnum sessionType = MessageConverter.toSessionType(fromMsg.getConversionType());
        // An empty message carrying fromMsg's account, session type and time serves only as the
        // query anchor; QUERY_OLD asks for earlier messages, so pageSize 20 with fromMsg at time T
        // yields up to 20 messages from before T.
        IMMessage anchor = MessageBuilder.createEmptyMessage(fromMsg.getAccount(), sessionType, fromMsg.getTime());
        // ExcludeMessageCallback gets fromMsg and the mapper along with the MessageManager, and it
        // delivers the page.
        ExcludeMessageCallback queryCallback = new ExcludeMessageCallback(messageManager, fromMsg, mapper);
        NIMSDK.getMsgService().queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, pageSize, true).setCallback(queryCallback);
    }

    public void setChattingAccount(String account, ConversationType type) {
        // MessageConverter translates the app conversation type into the SDK's SessionTypeEnum.
        NIMSDK.getMsgService().setChattingAccount(account, MessageConverter.toSessionType(type));
    }

    /**
     * Called on logout, before the IM account logs out: no conversation stays open and the unread
     * badge goes back to zero.
     */
    public void release() {
        clearChattingAccount();
        // postValue may be called off the main thread; observers receive the zero on the main
        // thread.
        getUnreadCountLiveData().postValue(0L);
    }

    public void clearChattingAccount() {
        // MSG_CHATTING_ACCOUNT_NONE together with SessionTypeEnum.None tells the SDK that no
        // conversation is open.
        NIMSDK.getMsgService().setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    public void sendCustomMessage(String toAccount, CustomMessage attachment, ConversationType type) {
        this.checkInit();
        this.checkLogin();
        // The message text is the attachment's push content in square brackets, so a push content
        // of Hello gives [Hello].
        String content = String.format("[%s]", attachment.pushContent());
        IMMessage msg = MessageBuilder.createCustomMessage(toAccount, MessageConverter.toSessionType(type), content, attachment);
        // The sender is set to the current user's IM account and the status to sending before
        // MessageManager sends it.
        msg.setFromAccount(User.getInstance().getYunxinAccount());
        msg.setStatus(MsgStatusEnum.sending);
        ((MessageManager) this.msgRepo).sendMessage(msg);
    }

    public void setMessageSendListener(IMMessageListener messageListener, boolean add) {
        String content = "MessageSendListener=" + messageListener;
        MessageManager messageManager = (MessageManager) this.msgRepo;
        // Listeners are held weakly, so registering one does not keep it alive; adding scans the
        // whole list by identity and appends only when the listener is absent, so adding the same
        // one twice leaves one entry.
        if (add) {
            boolean exists = false;
            for (int i = messageManager.sendListeners.size() - 1; i >= 0; i--) {
                IMMessageListener item = messageManager.sendListeners.get(i).get();
                if (item != null && item == messageListener) {
                    exists = true;
                }
            }
            if (!exists) {
                messageManager.sendListeners.add(new WeakReference<>(messageListener));
            }
        } else {
            // Drop the listener together with references already cleared
            for (int i = messageManager.sendListeners.size() - 1; i >= 0; i--) {
                // Walking from the end means a removal shifts only indices already visited; for
                // example, [A, cleared, B] after removing B visits B, then the cleared reference,
                // and ends as [A].
                WeakReference<IMMessageListener> reference = messageManager.sendListeners.get(i);
                IMMessageListener item = reference.get();
                if (item == null || item == messageListener) {
                    messageManager.sendListeners.remove(reference);
                }
            }
        }
    }

    public void saveMessage(IMMsg imMsg) {
        this.checkInit();
        this.checkLogin();
        imMsg.toString();
        imMsg.getFromAccount();
        IMMessage msg = MessageConverter.toNimMessage(imMsg);
        if (msg != null) {
            NIMSDK.getMsgService().saveMessageToLocalEx(msg, true, System.currentTimeMillis());
        }
        this.clearUnread(imMsg.getAccount(), imMsg.getConversionType());
    }

    /** Sends a plain text message (quick replies use it). */
    public void sendMessage(String toAccount, String text, ConversationType type) {
        this.checkInit();
        this.checkLogin();
        ((MessageManager) this.msgRepo).sendMessage(((MessageManager) this.msgRepo).createTextMessage(toAccount, text, type));
    }

    public void sendMessageWithExtension(String toAccount, String text, Map<String, Object> extension, ConversationType type) {
        this.checkInit();
        this.checkLogin();
        // The remote extension map is attached to the text message before it is handed to
        // MessageManager to send.
        IMMessage msg = (IMMessage) ((MessageManager) this.msgRepo).createTextMessage(toAccount, text, type);
        msg.setRemoteExtension(extension);
        ((MessageManager) this.msgRepo).sendMessage(msg);
    }


    public void setReceiveMsgObserver(ObserverReceiveMsg observer, boolean observe) {
        // Uses the same weak, duplicate-free add and pruning remove as setMessageSendListener,
        // here for IMEventModelImpl's received-message observers; the next four methods repeat it
        // for chat-room, recent-chat, filter and receipt observers.
        IMEventModelImpl eventModel = (IMEventModelImpl) this.eventModel;
        if (observe) {
            boolean exists = false;
            for (int i = eventModel.receiveMsgObservers.size() - 1; i >= 0; i--) {
                ObserverReceiveMsg item = eventModel.receiveMsgObservers.get(i).get();
                if (item != null && item == observer) {
                    exists = true;
                }
            }
            if (!exists) {
                eventModel.receiveMsgObservers.add(new WeakReference<>(observer));
            }
        } else {
            for (int i = eventModel.receiveMsgObservers.size() - 1; i >= 0; i--) {
                WeakReference<ObserverReceiveMsg> reference = eventModel.receiveMsgObservers.get(i);
                ObserverReceiveMsg item = reference.get();
                if (item == null || item == observer) {
                    eventModel.receiveMsgObservers.remove(reference);
                }
            }
        }
    }

    public void setChatRoomObserver(ObserverChatRoomMsg observer, boolean observe) {
        IMEventModelImpl eventModel = (IMEventModelImpl) this.eventModel;
        if (observe) {
            boolean exists = false;
            for (int i = eventModel.chatRoomObservers.size() - 1; i >= 0; i--) {
                ObserverChatRoomMsg item = eventModel.chatRoomObservers.get(i).get();
                if (item != null && item == observer) {
                    exists = true;
                }
            }
            if (!exists) {
                eventModel.chatRoomObservers.add(new WeakReference<>(observer));
            }
        } else {
            for (int i = eventModel.chatRoomObservers.size() - 1; i >= 0; i--) {
                WeakReference<ObserverChatRoomMsg> reference = eventModel.chatRoomObservers.get(i);
                ObserverChatRoomMsg item = reference.get();
                if (item == null || item == observer) {
                    eventModel.chatRoomObservers.remove(reference);
                }
            }
        }
    }

    public void setRecentChatObserver(ObserverRecentChat observer, boolean observe) {
        IMEventModelImpl eventModel = (IMEventModelImpl) this.eventModel;
        if (observe) {
            boolean exists = false;
            for (int i = eventModel.recentChatObservers.size() - 1; i >= 0; i--) {
                ObserverRecentChat item = eventModel.recentChatObservers.get(i).get();
                if (item != null && item == observer) {
                    exists = true;
                }
            }
            if (!exists) {
                eventModel.recentChatObservers.add(new WeakReference<>(observer));
            }
        } else {
            for (int i = eventModel.recentChatObservers.size() - 1; i >= 0; i--) {
                WeakReference<ObserverRecentChat> reference = eventModel.recentChatObservers.get(i);
                ObserverRecentChat item = reference.get();
                if (item == null || item == observer) {
                    eventModel.recentChatObservers.remove(reference);
                }
            }
        }
    }

    public void setFilterObserver(ObserverFilter observer, boolean observe) {
        IMEventModelImpl eventModel = (IMEventModelImpl) this.eventModel;
        // Size is read once before either loop; the downward walk keeps it valid because a removal
        // only shifts entries above the current index, and the add happens after the scan.
        int size = eventModel.filterObservers.size();
        if (observe) {
            boolean exists = false;
            for (int i = size - 1; i >= 0; i--) {
                ObserverFilter item = eventModel.filterObservers.get(i).get();
                if (item != null && item == observer) {
                    exists = true;
                }
            }
            if (!exists) {
                eventModel.filterObservers.add(new WeakReference<>(observer));
            }
        } else {
            for (int i = size - 1; i >= 0; i--) {
                WeakReference<ObserverFilter> reference = eventModel.filterObservers.get(i);
                ObserverFilter item = reference.get();
                if (item == null || item == observer) {
                    eventModel.filterObservers.remove(reference);
                }
            }
        }
    }

    public void setMsgReceiptObserver(ObserverMsgReceipt observer, boolean observe) {
        IMEventModelImpl eventModel = (IMEventModelImpl) this.eventModel;
        if (observe) {
            boolean exists = false;
            for (int i = eventModel.msgReceiptObservers.size() - 1; i >= 0; i--) {
                ObserverMsgReceipt item = eventModel.msgReceiptObservers.get(i).get();
                if (item != null && item == observer) {
                    exists = true;
                }
            }
            if (!exists) {
                eventModel.msgReceiptObservers.add(new WeakReference<>(observer));
            }
        } else {
            for (int i = eventModel.msgReceiptObservers.size() - 1; i >= 0; i--) {
                WeakReference<ObserverMsgReceipt> reference = eventModel.msgReceiptObservers.get(i);
                ObserverMsgReceipt item = reference.get();
                if (item == null || item == observer) {
                    eventModel.msgReceiptObservers.remove(reference);
                }
            }
        }
    }

    public void loadMessagesForAccount(String account2, int limit, ConversationType type, ConversationMapper mapper) {
        this.checkInit();
        this.checkLogin();
        MessageManager messageManager = (MessageManager) this.msgRepo;
        // Anchoring at the current time fetches the latest messages of the conversation, at most
        // limit of them.
        IMMessage anchor = MessageBuilder.createEmptyMessage(account2, MessageConverter.toSessionType(type), System.currentTimeMillis());
        QueryMessagesCallback queryCallback = new QueryMessagesCallback(messageManager, mapper);
        NIMSDK.getMsgService().queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, limit, true).setCallback(queryCallback);
    }

    public void enterChatRoom(String roomId, ChatRoomListener callback) {
        SessionListenerImpl roomRepo = (SessionListenerImpl) this.chatRoomRepo;
        // Room entry carries the current user's avatar and name; ChatRoomEnterCallback reports to
        // callback and also receives the SessionListenerImpl.
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        data.setAvatar(User.getInstance().getAvatar());
        data.setNick(User.getInstance().getName());
        ChatRoomEnterCallback enterCallback = new ChatRoomEnterCallback(roomRepo, callback);
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1).setCallback(enterCallback);
    }

    public void queryRecentContacts(MsgTypeEnum msgTypeEnum, RecentChatListener callback) {
        EmptyChatListener recentRepo = (EmptyChatListener) this.sessionRepo;
        RecentContactsQueryCallback queryCallback = new RecentContactsQueryCallback(recentRepo, callback);
        // The outcome reaches callback through RecentContactsQueryCallback, which also receives
        // the EmptyChatListener.
        NIMSDK.getMsgService().queryRecentContacts(msgTypeEnum).setCallback(queryCallback);
    }

    public RecentChat queryRecentChat(String account2, ConversationType conversationType) {
        // Synchronous lookup; returns null when the SDK has no recent contact for that account and
        // type.
        RecentContact contact = NIMSDK.getMsgService().queryRecentContact(account2, MessageConverter.toSessionType(conversationType));
        return contact != null ? MessageConverter.toRecentChat(contact) : null;
    }

    public void deleteRecentChat(RecentChat recentChat) {
        this.checkInit();
        this.checkLogin();
        // A null chat is ignored.
        if (recentChat != null) {
            SessionTypeEnum sessionType = MessageConverter.toSessionType(recentChat.conversationType);
            NIMSDK.getMsgService().deleteRecentContact2(recentChat.account, sessionType);
        }
    }

    public void updateRecentChat(RecentChat recentChat) {
        this.checkInit();
        this.checkLogin();
        if (recentChat != null) {
            MsgService msgService = NIMSDK.getMsgService();
            r recentContact = new r();
            recentContact.a(recentChat.account);
            recentContact.a(recentChat.msgTime);
            // The unread count goes through string concatenation and parseInt, so a value outside
            // int range makes this throw NumberFormatException.
            recentContact.a(Integer.parseInt("" + recentChat.unReadNum));
            recentContact.a(MessageConverter.toSessionType(recentChat.conversationType));
            // Map the chat's message type ordinal to the NIM message type
            MsgTypeEnum msgType;
            // Ordinals 1 to 14 map in order from text to qiyuCustom, so ordinal 3 gives audio;
            // ordinal 0 and any ordinal above 14 fall to undef. Reordering the app's message-type
            // enum changes this mapping.
            switch (recentChat.messageType.ordinal()) {
                case 1:
                    msgType = MsgTypeEnum.text;
                    break;
                case 2:
                    msgType = MsgTypeEnum.image;
                    break;
                case 3:
                    msgType = MsgTypeEnum.audio;
                    break;
                case 4:
                    msgType = MsgTypeEnum.custom;
                    break;
                case 5:
                    msgType = MsgTypeEnum.video;
                    break;
                case 6:
                    msgType = MsgTypeEnum.location;
                    break;
                case 7:
                    msgType = MsgTypeEnum.file;
                    break;
                case 8:
                    msgType = MsgTypeEnum.avchat;
                    break;
                case 9:
                    msgType = MsgTypeEnum.notification;
                    break;
                case 10:
                    msgType = MsgTypeEnum.tip;
                    break;
                case 11:
                    msgType = MsgTypeEnum.robot;
                    break;
                case 12:
                    msgType = MsgTypeEnum.nrtc_netcall;
                    break;
                case 13:
                    msgType = MsgTypeEnum.appCustom;
                    break;
                case 14:
                    msgType = MsgTypeEnum.qiyuCustom;
                    break;
                default:
                    msgType = MsgTypeEnum.undef;
                    break;
            }
            recentContact.b(msgType.getValue());
            recentContact.b(recentChat.fromAccount);
            recentContact.d(recentChat.lastMessageContent);
            Object content = recentChat.content;
            if (content != null) {
                // Content must be a MsgAttachment when present, because it is cast and serialized
                // to JSON; null content skips this step.
                recentContact.e(((MsgAttachment) content).toJson(false));
            }
            recentContact.setTag(recentChat.tag);
            recentContact.setExtension(null);
            // updateRecentAndNotify saves the rebuilt contact in the SDK and notifies its
            // recent-contact observers.
            msgService.updateRecentAndNotify(recentContact);
        }
    }

    public void printCurrentUser() {
        this.checkInit();
        this.checkLogin();
        User.getInstance().getName();
        User.getInstance().getAvatar();
        User.getInstance().getGender();
        User.getInstance().getAge();
    }

    public UserInfo getUserInfo(String account) {
        this.checkInit();
        this.checkLogin();
        // Returns the SDK's cached profile, which can be null; pullOtherLocalData uses that null
        // to decide whether to fetch from the server.
        return NIMSDK.getUserService().getUserInfo(account);
    }

    public void deleteHistoryRange(String account, long startTime, long endTime) {
        // Skipped when either bound is zero, so a startTime of 0 deletes nothing; the range always
        // applies to a P2P conversation.
        if (startTime != 0L && endTime != 0L) {
            NIMSDK.getMsgService().deleteRangeHistory(account, SessionTypeEnum.P2P, startTime, endTime);
        }
    }

    public void clearUnread(String account, ConversationType type) {
        NIMSDK.getMsgService().clearUnreadCount(account, MessageConverter.toSessionType(type));
    }

    public void clearUnreadList(List<RecentChat> dataList) {
        // A null list does nothing; each chat becomes an account and session-type pair so all
        // unread counts are cleared in one SDK call, and an empty list still makes that call with
        // no pairs.
        if (dataList != null) {
            ArrayList<Pair<String, SessionTypeEnum>> sessions = new ArrayList<>();
            for (RecentChat chat : dataList) {
                sessions.add(new Pair<>(chat.account, MessageConverter.toSessionType(chat.conversationType)));
            }
            NIMSDK.getMsgService().clearUnreadCount(sessions);
        }
    }

    public void setChattingNone(boolean first) {
        // When first is true the none constant is used; when it is false the literal "all" is
        // passed with SessionTypeEnum.None instead.
        if (!first) {
            NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
        } else {
            NIMClient.getService(MsgService.class)
                    .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        }
    }

    public MutableLiveData<Long> getUnreadCountLiveData() {
        if (unreadCountLiveData == null) {
            // Created on first call; later calls return the same object.
            unreadCountLiveData = new MutableLiveData<>();
        }
        return unreadCountLiveData;
    }

    public void openProConversation(Context context) {
        // Opens a P2P conversation with fixed ids; its account id is the one that isProAccount
        // matches.
        ConversationActivity.start("1", "12008627", "amigo_pro_12008627", ConversationType.P2P, context);
    }

    public boolean isProAccount(String account) {
        // TextUtils.isEmpty is true for null as well, so null or empty ids give false in this
        // check and in the next two.
        return !TextUtils.isEmpty(account) && account.equals("amigo_pro_12008627");
    }

    public boolean isSystemOfficial(String account) {
        return !TextUtils.isEmpty(account) && account.equals("amigo_system_official");
    }

    public boolean isSystemHelper(String targetYunxinAccid) {
        return !TextUtils.isEmpty(targetYunxinAccid) && targetYunxinAccid.equals("amigo_system_helper");
    }

    public boolean isSystemAccount(String targetYunxinAccid) {
        // Five fixed ids count as system accounts, including each of the ids that isProAccount,
        // isSystemOfficial and isSystemHelper test.
        return !TextUtils.isEmpty(targetYunxinAccid) && (targetYunxinAccid.equals("amigo_system_system")
                || targetYunxinAccid.equals("amigo_system_lookme")
                || targetYunxinAccid.equals("amigo_system_helper")
                || targetYunxinAccid.equals("amigo_pro_12008627")
                || targetYunxinAccid.equals("amigo_system_official"));
    }

    public void pullOtherLocalData(String user, UserInfoListener callback) {
        this.checkInit();
        this.checkLogin();
        UserInfoFetcher fetcher = (UserInfoFetcher) this.userRepo;
        NimUserInfo userInfo = NIMSDK.getUserService().getUserInfo(user);
        // No profile in the SDK cache, so the account is passed to UserInfoFetcher together with
        // callback.
        if (userInfo == null) {
            ArrayList<String> accounts = new ArrayList<>();
            accounts.add(user);
            fetcher.fetchUserInfo(null, accounts, callback);
        } else {
            User.getInstance().getYunxinAccount().equals(user);
            // Local data is refreshed from the server at most once a day per account
            String key = String.format("im_pullOtherLocalData_%s", user);
            // The day is computed in Asia/Shanghai time whatever the device zone is. On a day's
            // first call the stored string differs, so today's string is saved and a fetch starts;
            // a second call on the same day takes the local branch.
            TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            format.setTimeZone(timeZone);
            String today = format.format(date);
            if (!today.equals(MmkvStore.getString(key))) {
                // Today's string is saved before the fetch starts, so later calls that day use the
                // local profile whatever the fetch's outcome.
                MmkvStore.putString(key, today);
                ArrayList<String> accounts = new ArrayList<>();
                accounts.add(user);
                fetcher.fetchUserInfo(null, accounts, callback);
            } else {
                // Local hit: the cached profile is converted and passed straight to callback on
                // the calling thread.
                callback.onUsersLoaded(null, Collections.singletonList(fetcher.convertUserInfo(userInfo)));
            }
        }
    }
}
