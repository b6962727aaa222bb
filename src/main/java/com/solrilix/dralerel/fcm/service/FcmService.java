/*
 * Receives Firebase Cloud Messaging callbacks for the app. When a new token arrives, a
 * TopicSubscribeTask is handed to a thread pool. registerPushToken stores the token locally and,
 * for a logged-in user, sends it to the server wrapped in the common request envelope. Incoming
 * data messages are copied key by key into PushDataStore; the remaining callbacks only log.
 */
package com.solrilix.dralerel.fcm.service;

import app.util2.Logger;
import app.util2.MmkvStore;
import app.common.lifecycle.ActivityTracker;
import app.common.session.LoginAwareResponse;
import app.network.ApiClient;
import app.base.main.notify.PushDataStore;
import app.notify.token.TopicSubscribeTask;

import app.common.util.CommonUtils;

import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import dralerel_message.Push;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Firebase Messaging Service
 */
public class FcmService extends FirebaseMessagingService {

    public static final AtomicBoolean pushTokenSyncing = new AtomicBoolean(false);

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Logger.log("NotificationMessageHandler", "onNewToken() called with: s = [" + token + "]");
        // Moves the token work off the callback thread.
        CommonUtils.getThreadPool().execute(new TopicSubscribeTask(this, token));
    }

    // 注册推送  NotificationMessageHandler
    public static void registerPushToken(String token) {
        // The token is stored before the login check, so it is kept even when no user is logged
        // in.
        MmkvStore.put("push_token", token);

        if (User.getInstance().isLogin()) {
            MineRequest request = MineRequest.getInstance();
            LoginAwareResponse callback = new LoginAwareResponse() {
                @Override
                public GeneratedMessageV3 onDataReady(Object e) throws InvalidProtocolBufferException {
                    // Unwraps the packed Any bytes of the common response into a
                    // RegisterPushInfoResp; bad bytes throw InvalidProtocolBufferException.
                    Common.Response response = (Common.Response) e;
                    return Push.RegisterPushInfoResp.parseFrom(response.getData().getValue());
                }

                // Neither outcome is acted on; the token stays stored locally either way.
                @Override
                public void onSuccess(GeneratedMessageV3 generatedMessageV3) {
                }

                @Override
                public void onFailed(int i, String e) {
                }
            };
            // The RegisterPushInfoReq carrying the token is packed into an Any inside the common
            // request.
            request.doRequest(ApiClient.getInstance().service
                    .registerPush(request.getCommonRequest(Any.pack(Push.RegisterPushInfoReq.newBuilder().setDeviceToken(token).build()))
                    .build()), callback);
        }

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Logs the whole data map, token-bearing fields included if present.
        Logger.log("NotificationMessageHandler", "onMessageReceived() called with: remoteMessage = [" + remoteMessage.getData().toString() + "]");

        // When a tracker exists, data is stored only while the app is in the foreground. When the
        // holder is null, data is stored unconditionally.
        ActivityTracker tracker = ActivityTracker.Holder.INSTANCE;
        if (tracker != null) {
            if (tracker.foreground) {
                Map<String, String> data = remoteMessage.getData();
                if (data != null && data.size() > 0) {
                    // Messages carrying this key are dropped whole; none of their entries reach
                    // the store.
                    if (data.containsKey("af-uinstall-tracking")) {
                        return;
                    }
                    for (String key : data.keySet()) {
                        PushDataStore store = PushDataStore.getInstance();
                        String value = data.get(key);
                        // Each put locks the store singleton, so it is serialized with any other
                        // code that synchronizes on the same instance.
                        synchronized (store) {
                            store.put(key, value);
                        }
                    }
                }
            }
        } else {
            Map<String, String> data = remoteMessage.getData();
            if (data != null && data.size() > 0) {
                if (data.containsKey("af-uinstall-tracking")) {
                    return;
                }
                for (String key : data.keySet()) {
                    PushDataStore store = PushDataStore.getInstance();
                    String value = data.get(key);
                    synchronized (store) {
                        store.put(key, value);
                    }
                }
            }
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Logger.log("NotificationMessageHandler", "onDeletedMessages() called");
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        Logger.log("NotificationMessageHandler", "onMessageSent() called with: s = [" + s + "]");
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
        Logger.log("NotificationMessageHandler", "onSendError() called with: s = [" + s + "], e = [" + e + "]");
    }
}
