/*
 * Declares the twelve engine events that RtcEventListener relays to the app, each with the same
 * name and arguments as the IRtcEngineEventHandler callback it mirrors.
 */
package com.solrilix.dralerel.utils.agora.listener;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Any implementation must define all twelve methods; extending IRtcDecirator avoids that.
 */
public interface IRtcEvent {

    void onConnectionStateChanged(int state, int reason);

    void onError(int err);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    void onTokenPrivilegeWillExpire(String token);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onWarning(int warn);
}
