/*
 * Bridges NetEase IM events to app-level listeners. The constructor registers every SDK observer
 * once. Each callback converts SDK objects to app beans through MessageConverter and fans them out
 * to the matching listener list. The lists hold weak references, so a registration does not keep a
 * listener alive, and cleared entries are skipped rather than removed. Each received message also
 * writes a log entry. Login status goes through IMEventModelImplClosure, which updates loggedIn
 * and calls accountStatusEvent. Recent-contact changes go to the thread pool and custom
 * notifications to MainHandler, so neither is handled inside the SDK callback.
 */
package com.solrilix.dralerel.im.impl;

import app.thread.MainHandler;
import app.im.convert.MessageConverter;
import app.im.callback.SessionListener;
import app.im.dispatch.CustomNotifyTask;
import app.im.dispatch.MessageFilterImpl;
import app.im.dispatch.ObserverNotifyTask;
import app.common.util.CommonUtils;

import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.bean.IMMsgReceipt;
import com.solrilix.dralerel.im.bean.RecentChat;
import com.solrilix.dralerel.im.customnotify.CustomNotify;
import com.solrilix.dralerel.im.customnotify.SitesNotification;
import com.solrilix.dralerel.im.event.AccountStatusEvent;
import com.solrilix.dralerel.im.event.ObserverChatRoomMsg;
import com.solrilix.dralerel.im.event.ObserverFilter;
import com.solrilix.dralerel.im.event.ObserverMsgReceipt;
import com.solrilix.dralerel.im.event.ObserverReceiveMsg;
import com.solrilix.dralerel.im.event.ObserverRecentChat;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.type.MessageType;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 消息内部处理
 *
 */

public class IMEventModelImpl implements SessionListener {
    /**
     * 当前是否已登录
     */
    public boolean loggedIn = false;
    /**
     * 当前的observer
     */
    public AccountStatusEvent accountStatusEvent;
    /**
     * 消息接收观察者
     */
    public final CopyOnWriteArrayList<WeakReference<ObserverReceiveMsg>> receiveMsgObservers =
            new CopyOnWriteArrayList<>();
    /**
     * 最近联系人observer
     */
    public final CopyOnWriteArrayList<WeakReference<ObserverRecentChat>> recentChatObservers =
            new CopyOnWriteArrayList<>();
    /**
     * 收到消息回执observer
     */
    public final CopyOnWriteArrayList<WeakReference<ObserverMsgReceipt>> msgReceiptObservers =
            new CopyOnWriteArrayList<>();

    /**
     * observer filter
     */
    public final CopyOnWriteArrayList<WeakReference<ObserverFilter>> filterObservers =
            new CopyOnWriteArrayList<>();
    /**
     * 聊天室消息接收
     */
    public final List<WeakReference<ObserverChatRoomMsg>> chatRoomObservers = new LinkedList<>();

    /**
     * Hooks every SDK observer above, the login status and the message filter up once, when IMCore
     * builds this model (after its attachment parser is registered).
     */
    public IMEventModelImpl() {
        MsgServiceObserve msgObserve = NIMClient.getService(MsgServiceObserve.class);
        // Field initializers run before the constructor body, so messageObserver and the other
        // observer fields declared further down are already assigned here.
        msgObserve.observeReceiveMessage(messageObserver, true);
        // The status observer is created inline and not kept in a field.
        msgObserve.observeMsgStatus(new IMEventModelImplClosure2(this), true);
        msgObserve.observeRecentContact(recentContactObserver, true);
        msgObserve.observeRecentContactDeleted(recentDeleteObserver, true);
        msgObserve.observeCustomNotification(customNotifyObserver, true);
        msgObserve.observeMessageReceipt(receiptObserver, true);
        // Online-status changes drive loggedIn and accountStatusEvent through
        // IMEventModelImplClosure.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(new IMEventModelImplClosure(this), true);
        // Chat-room messages come through a separate service from ordinary messages and reach
        // chatRoomObservers, not receiveMsgObservers.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatRoomMessageObserver, true);
        // The filter gets this model, so it can read the public observer lists, filterObservers
        // among them.
        NIMSDK.getMsgService().registerIMMessageFilter(new MessageFilterImpl(this));
    }

    /**
     * 云信内部的消息接收监听
     */
    public final Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // One list, in SDK order, is built per batch and every observer receives that same
            // instance, so a listener that changes it affects the listeners after it.
            ArrayList<IMMsg> imMessages = new ArrayList<>();
            for (IMMessage message : messages) {
                IMMsg<MsgAttachment> msg = MessageConverter.fromNimMessage(message);
                imMessages.add(msg);
                // Team and non-team messages get identical parameters; only the log event name
                // differs.
                if ((msg.getConversionType() == ConversationType.Team)) {
                    StatEntity statEntity = new StatEntity();
                    HashMap<String, String> hashMap =
                            new HashMap<String, String>();

                    // Only text messages carry a label; other types leave that key out of the map.
                    if (msg.getMessageType() == MessageType.text) {
                        hashMap.put("label", msg.getContent());
                    }

                    hashMap.put("action", "click");
                    hashMap.put("refer", msg.getFromAccount());
                    hashMap.put("extra1", "receive");
                    hashMap.put("extra2", MessageConverter.messageTypeName(msg));
                    // Concatenating with "" turns the uid into text, e.g. 42 becomes "42".
                    hashMap.put("uid", "" + User.getInstance().getUid());

                    statEntity.setParamsMap(hashMap);
                    AliyunLogUtil.INSTANCE.addEntityLog("Message_TextGroupRoom_Send", statEntity);
                } else {
                    StatEntity statEntity = new StatEntity();
                    HashMap<String, String> hashMap =
                            new HashMap<String, String>();

                    if (msg.getMessageType() == MessageType.text) {
                        hashMap.put("label", msg.getContent());
                    }

                    hashMap.put("action", "click");
                    hashMap.put("refer", msg.getFromAccount());
                    hashMap.put("extra1", "receive");
                    hashMap.put("extra2", MessageConverter.messageTypeName(msg));
                    hashMap.put("uid", "" + User.getInstance().getUid());
                    statEntity.setParamsMap(hashMap);
                    AliyunLogUtil.INSTANCE.addEntityLog("Message_Room_Send", statEntity);
                }

            }

            // Dispatch starts only after the whole batch is converted and logged.
            // CopyOnWriteArrayList iterates over a snapshot, so a listener added or removed during
            // the loop neither throws nor changes this pass.
            for (WeakReference<ObserverReceiveMsg> observeReceive : receiveMsgObservers) {

                // A cleared reference is skipped but stays in the list.
                ObserverReceiveMsg receive = observeReceive.get();
                if (receive != null) {
                    receive.onMsgReceive(imMessages);
                }

            }
        }

    };

    /**
     * 云信对方收到消息，反馈机制
     */
    public final Observer<List<MessageReceipt>> receiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            for (WeakReference<ObserverMsgReceipt> observeReceipt : msgReceiptObservers) {
                ObserverMsgReceipt msgReceipt = observeReceipt.get();
                if (msgReceipt != null) {
                    // A fresh list is built for each live observer, so each gets its own copy, and
                    // no conversion happens when every reference is cleared.
                    ArrayList<IMMsgReceipt> imMsgReceipts = new ArrayList<>();
                    for (MessageReceipt messageReceipt : messageReceipts) {
                        IMMsgReceipt imMsgReceipt = new IMMsgReceipt();
                        // Only the session id, stored as the account, and the time carry over from
                        // each receipt.
                        imMsgReceipt.setAccount(messageReceipt.getSessionId());
                        imMsgReceipt.setTime(messageReceipt.getTime());
                        imMsgReceipts.add(imMsgReceipt);
                    }
                    msgReceipt.onMessageRead(imMsgReceipts);
                }
            }
        }
    };

    /**
     * 最近的联系人
     */
    public final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {

        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            // Dispatch runs on the thread pool rather than on the SDK callback thread; the task
            // receives the model that owns the recent-chat observers.
            CommonUtils.getThreadPool().execute(new ObserverNotifyTask(IMEventModelImpl.this, recentContacts));
        }
    };
    /**
     * 最近的删除
     */
    public final Observer<RecentContact> recentDeleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {

            // Converted once, and the same RecentChat goes to every live observer.
            RecentChat recentChat = MessageConverter.toRecentChat(recentContact);
            for (WeakReference<ObserverRecentChat> observeRecent : recentChatObservers) {
                ObserverRecentChat recent = observeRecent.get();
                if (recent != null) {
                    recent.onRecentDelete(recentChat);
                }
            }
        }
    };
    /**
     * 自定义通知消息
     */
    public final Observer<CustomNotification> customNotifyObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            // parseContent returns null for malformed content or an unknown key; such
            // notifications are dropped here.
            CustomNotify customNotify = CustomNotify.parseContent(customNotification.getContent());
            if (customNotify != null && customNotify instanceof SitesNotification) {
                // Posted to MainHandler.handler, so the task runs later on that handler's thread
                // rather than inside this callback.
                MainHandler.handler.post(new CustomNotifyTask(customNotify));
            }
        }
    };

    /**
     * 聊天室消息接收
     */
    public Observer<List<ChatRoomMessage>> chatRoomMessageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            ArrayList<IMMsg> imMessages = new ArrayList<>();
            // ChatRoomMessage is used through its IMMessage type, so the converter used for
            // ordinary messages also handles chat-room messages.
            for (IMMessage message : messages) {
                IMMsg imMsg = MessageConverter.fromNimMessage(message);
                imMessages.add(imMsg);
            }
            // Every live chat-room observer receives the same converted list; cleared references
            // are skipped.
            for (WeakReference<ObserverChatRoomMsg> observeReceive : chatRoomObservers) {
                ObserverChatRoomMsg receive = observeReceive.get();
                if (receive != null) {
                    receive.onReceiveChatRoomMsg(imMessages);
                }
            }
        }
    };
}
