/*
 * Wraps one Agora RtcEngine behind a single process-wide instance and keeps three flags that
 * record the last mute and speaker settings passed through it. init must run before any other
 * engine call, because mRtcEngine is assigned only there; if RtcEngine.create throws, the
 * exception is printed and the field keeps its earlier value. All engine callbacks go to the one
 * RtcEventListener handed to create, which relays them to the IRtcEvent objects added through
 * registerRtcEventListener. joinChannel sets video encoding and mutes local and remote audio
 * before joining.
 */
package com.solrilix.dralerel.utils.agora;

import android.content.Context;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.solrilix.dralerel.utils.agora.listener.IRtcEvent;
import com.solrilix.dralerel.utils.agora.listener.RtcEventListener;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class DralerelAgoraManager {

    private RtcEngine mRtcEngine;
    /**
     * Created together with the manager, so listeners can be registered before init; this same
     * instance is later passed to RtcEngine.create.
     */
    private final RtcEventListener rtcEventListener = new RtcEventListener();
    /**
     * These flags only echo the argument of the last setter call and are never read back from the
     * engine; videoStream and voiceStream are true when the stream is muted.
     */
    private boolean videoStream = false;    // video stream state
    private boolean voiceStream = false;    // voice stream state
    private boolean soundStream = true;     // sound stream state

    /**
     * Holder is initialized only when getInstance first reads INSTANCE, and class initialization
     * runs once, so exactly one manager is built.
     */
    public static class Holder {
        private static final DralerelAgoraManager INSTANCE = new DralerelAgoraManager();

        private Holder() {}
    }

    public static DralerelAgoraManager getInstance() {
        return Holder.INSTANCE;
    }

    // clear status
    public void clearStatus() {
        videoStream = false;
        voiceStream = false;
        // The field starts as true, but after clearStatus getSoundModel returns false until
        // setSoundModel is called again.
        soundStream = false;
    }

    // destroy
    public void destroy() {
        // Calls the static RtcEngine.destroy and leaves mRtcEngine assigned, so init must run
        // again before the engine is reused; onDestroy does the same.
        RtcEngine.destroy();
    }

    // get sound model
    public boolean getSoundModel() {
        return soundStream;
    }

    // get video status
    public boolean getVideoStatus() {
        return videoStream;
    }

    // get voice status
    public boolean getVoiceStatus() {
        return voiceStream;
    }

    // init
    public void init(Context mContext, String appId) {
        try {
            mRtcEngine = RtcEngine.create(mContext, appId, rtcEventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // join channel
    public int joinChannel(@NonNull String channelName, String token, int uid) {
        mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_960x720,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        mRtcEngine.setChannelProfile(0);
        // Mutes the engine directly instead of through muteLocalAudioStream, so voiceStream is not
        // updated by a join.
        mRtcEngine.muteLocalAudioStream(true);

        muteAllRemoteAudioStreams(true);

        // The engine's int result is returned unchanged; the third argument, optional info, is
        // passed as null.
        return mRtcEngine.joinChannel(channelName, token, null, uid);
    }

    // leave channel
    public int leaveChannel() {
        return mRtcEngine.leaveChannel();
    }

    // mute all remote audio streams
    public void muteAllRemoteAudioStreams(boolean mute) {
        mRtcEngine.muteAllRemoteAudioStreams(mute);
    }

    // mute local audio stream
    public void muteLocalAudioStream(boolean mute) {
        // Stores the mute flag itself, so true means local audio is muted, unlike soundStream,
        // where true means the speakerphone is on.
        voiceStream = mute;
        mRtcEngine.muteLocalAudioStream(mute);
    }

    // mute local video stream
    public void muteLocalVideoStream(boolean mute) {
        videoStream = mute;
        mRtcEngine.muteLocalVideoStream(mute);
    }

    // destroy engine
    public void onDestroy() {
        RtcEngine.destroy();
    }

    // register callback listener
    public void registerRtcEventListener(IRtcEvent listener) {
        rtcEventListener.registerEventListener(listener);
    }

    // renew token
    public void renewToken(String token) {
        mRtcEngine.renewToken(token);
    }

    // set sound model
    public void setSoundModel(boolean enabled) {
        soundStream = enabled;
        mRtcEngine.setEnableSpeakerphone(enabled);
    }

    // local video view
    public void setupLocal(SurfaceView surfaceView, int uid) {
        // Video is enabled here rather than in joinChannel, so the local view should be set up for
        // video calls before expecting frames.
        mRtcEngine.enableVideo();

        // Lets this surface draw above another SurfaceView in the same window, such as the remote
        // view.
        surfaceView.setZOrderMediaOverlay(true);
        VideoCanvas localCanvas = new VideoCanvas(surfaceView, 1, uid);

        mRtcEngine.setupLocalVideo(localCanvas);
    }

    // remote video view
    public void setupRemote(int uid, SurfaceView surfaceView) {
        // The uid ties this canvas to that remote user's stream, so one call is needed for each
        // remote user shown.
        VideoCanvas remoteCanvas = new VideoCanvas(surfaceView, 1, uid);

        mRtcEngine.setupRemoteVideo(remoteCanvas);
    }

    // switch camera
    public void switchCamera() {
        mRtcEngine.switchCamera();
    }

    // remove callback listener
    public void unRegisterRtcEventListener(IRtcEvent listener) {
        rtcEventListener.removeEventListener(listener);
    }
}
