// Stand-in for Agora RTC's IRtcEngineEventHandler, written for this app: the real SDK is native code
// and a remote media service. Only the callbacks the app overrides are here, each a no-op by default.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /** Channel statistics; the stand-in fills in the time spent in the channel. */
    public static class RtcStats {
        /** Seconds since the local user joined the channel. */
        public int totalDuration;
    }

    public static class RemoteVideoStats {
    }

    public static class RemoteAudioStats {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onError(int err) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onWarning(int warn) {
    }
}
