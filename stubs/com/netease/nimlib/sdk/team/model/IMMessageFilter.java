// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Decides whether an incoming message is dropped before it is stored. */
public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
