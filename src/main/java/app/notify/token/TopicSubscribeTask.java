/*
 * Registers a push token with FcmService, then subscribes the device to Firebase Messaging topics:
 * "allUser", the topics chosen by CacheUtils.subscribeTopics, "release" and "28".
 */
package app.notify.token;

import app.notification.CacheUtils;

import com.solrilix.dralerel.fcm.service.FcmService;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

public final class TopicSubscribeTask implements Runnable {
  private final FcmService service;
  private final String token;

  public TopicSubscribeTask(FcmService service, String token) {
    this.service = service;
    this.token = token;
  }

  @Override public final void run() {
    FcmService service = this.service;

    final String token = this.token;

    // A null service throws here, before the token is registered.
    Objects.requireNonNull(service);

    FcmService.registerPushToken(token);

    final FirebaseMessaging instance = FirebaseMessaging.getInstance();

    instance.subscribeToTopic("allUser");

    CacheUtils.subscribeTopics(service);

    instance.subscribeToTopic("release");


    instance.subscribeToTopic(String.valueOf(28));
  }
}
