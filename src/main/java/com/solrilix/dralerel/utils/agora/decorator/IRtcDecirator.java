/*
 * Implements every IRtcEvent callback with an empty body, so a subclass or anonymous instance can
 * override only the events it needs and be registered through
 * DralerelAgoraManager.registerRtcEventListener.
 */
package com.solrilix.dralerel.utils.agora.decorator;

import com.solrilix.dralerel.utils.agora.listener.IRtcEvent;

import io.agora.rtc.IRtcEngineEventHandler;

public class IRtcDecirator implements IRtcEvent {
    @Override
    public void onConnectionStateChanged(int state, int reason) {
    }

    @Override
    public void onError(int err) {
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
    }

    /**
     * Unless overridden, nothing reacts to an expiring token; DralerelAgoraManager.renewToken is
     * the call that supplies a new one.
     */
    @Override
    public void onTokenPrivilegeWillExpire(String token) {
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
    }

    @Override
    public void onUserOffline(int uid, int reason) {
    }

    @Override
    public void onWarning(int warn) {
    }
}
