// Stand-in for Agora RTC's RtcEngine, written for this app: the real SDK (3.4.0) is native code and a
// remote media service, so this engine sends and receives no audio or video. It keeps the channel,
// token, mute and camera state the app sets, and answers the app's handler the way the SDK does:
// from another thread, so the callbacks are posted to the main looper.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {

    /** Return codes with the values the SDK documents. */
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_NOT_INITIALIZED = -7;

    private static RtcEngine sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private boolean destroyed;

    private String channel;
    private String token;
    private int localUid;
    private long joinedAt;

    private int channelProfile;
    private VideoEncoderConfiguration encoderConfiguration;
    private boolean videoEnabled;
    private VideoCanvas localCanvas;
    private VideoCanvas remoteCanvas;
    private boolean frontCamera = true;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean remoteAudioMuted;
    private boolean speakerphone;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** One engine per process, bound to the handler given here, as in the SDK. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        if (sInstance == null) {
            sInstance = new RtcEngine(handler);
        }
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.destroyed = true;
            sInstance.channel = null;
            sInstance = null;
        }
    }

    /** A plain surface: there is no video to render into it. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * The only way a remote user enters the channel here, since no media service exists: something in
     * the process (a test) says so. The handler hears the user join and its first video frame.
     * Returns false when no engine is in a channel.
     */
    public static synchronized boolean remoteUserJoined(int uid) {
        final RtcEngine engine = sInstance;
        if (engine == null || engine.channel == null) {
            return false;
        }
        final int elapsed = engine.elapsedMs();
        engine.mainHandler.post(() -> {
            engine.handler.onUserJoined(uid, elapsed);
            VideoEncoderConfiguration.VideoDimensions size = engine.encoderConfiguration != null
                    ? engine.encoderConfiguration.dimensions : VideoEncoderConfiguration.VD_960x720;
            engine.handler.onFirstRemoteVideoDecoded(uid, size.width, size.height, elapsed);
        });
        return true;
    }

    /**
     * A remote user leaves the channel (its app left it, as after its hang-up): the handler hears it go offline as
     * having quit (reason 0, USER_OFFLINE_QUIT). Returns false when no engine is in a channel.
     */
    public static synchronized boolean remoteUserLeft(int uid) {
        final RtcEngine engine = sInstance;
        if (engine == null || engine.channel == null) {
            return false;
        }
        engine.mainHandler.post(() -> engine.handler.onUserOffline(uid, 0));
        return true;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (channelName == null || channelName.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        this.token = token;
        this.channel = channelName;
        // Uid 0 asks the SDK to pick one.
        this.localUid = optionalUid != 0 ? optionalUid : 1 + (int) (Math.random() * (Integer.MAX_VALUE - 1));
        this.joinedAt = SystemClock.elapsedRealtime();
        final String joined = channelName;
        final int uid = localUid;
        mainHandler.post(() -> handler.onJoinChannelSuccess(joined, uid, 0));
        return 0;
    }

    public int leaveChannel() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (channel != null) {
            final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = elapsedMs() / 1000;
            channel = null;
            remoteCanvas = null;
            mainHandler.post(() -> handler.onLeaveChannel(stats));
        }
        return 0;
    }

    public int renewToken(String token) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        this.token = token;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvas = canvas;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    private int elapsedMs() {
        return channel == null ? 0 : (int) (SystemClock.elapsedRealtime() - joinedAt);
    }
}
