// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk;

/** Receives one event from an observer service; called on the main thread. */
public interface Observer<T> {
    void onEvent(T t);
}
