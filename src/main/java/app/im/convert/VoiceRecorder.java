/*
 * Wraps an AudioRecorder, acting as its callback, and counts whole seconds of recording with a
 * Handler on the main looper. onRecordStart resets the count and schedules a tick one second
 * later; each tick adds one, reschedules itself and reports onTick. Success, failure and cancel
 * hand the count to the listener, reset it and stop the ticks, and failure and cancel also delete
 * the output file.
 */
package app.im.convert;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import audio.recorder.AudioRecorder;
import audio.recorder.RecordCallback;

import java.io.File;
import java.lang.ref.WeakReference;

/*
录音管理
 */
public class VoiceRecorder implements RecordCallback {
    public final AudioRecorder recorder;
    /**
     * Set once the recorder reports ready; nothing here clears it.
     */
    public boolean isReady = false;
    /**
     * Seconds counted by ticks: a recording stopped 3.5 seconds after start has seen ticks at 1, 2
     * and 3, so it reports 3.
     */
    public long duration = 0;
    public final TimerHandler handler;
    public RecordListener listener;

    public VoiceRecorder(Context context) {
        recorder = new AudioRecorder(context, 60);
        recorder.callback = this;
        handler = new TimerHandler(Looper.getMainLooper(), this);
    }


    @Override
    public void onRecordSuccess(File audioFile, int audioLength) {
        if (listener != null) {
            // The listener receives the tick count rather than audioLength, and gets it before
            // duration is reset.
            listener.onFinished(true, duration, audioFile);
        }
        duration = 0;
        handler.removeMessages(MESSAGE_TIME);
    }

    @Override
    public void onRecordStart(File audioFile) {
        if (listener != null) {
            listener.onStart();
        }
        duration = 0;

        Message msg = handler.obtainMessage(MESSAGE_TIME);
        handler.sendMessageDelayed(msg, 1000);
    }

    @Override
    public void onRecordFail() {
        if (listener != null) {
            listener.onFinished(false, duration, null);
        }
        duration = 0;
        recorder.deleteOutputFile();
        handler.removeMessages(MESSAGE_TIME);
    }

    @Override
    public void onRecordCancel() {
        if (listener != null) {
            listener.onFinished(false, duration, null);
        }
        duration = 0;
        recorder.deleteOutputFile();
        handler.removeMessages(MESSAGE_TIME);
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {

    }

    @Override
    public void onRecordReady() {
        isReady = true;
    }

    // Message that counts recording seconds
    final static int MESSAGE_TIME = 0x1144;

    public static class TimerHandler extends Handler {
        /**
         * Held weakly so queued tick messages do not keep the recorder alive; once the recorder is
         * collected, a tick does not reschedule, which ends the chain.
         */
        public final WeakReference<VoiceRecorder> recorderRef;

        public TimerHandler(@NonNull Looper looper, VoiceRecorder recorder) {
            super(looper);
            recorderRef = new WeakReference<>(recorder);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            VoiceRecorder recorder = recorderRef.get();
            if (msg.what == MESSAGE_TIME && recorder != null) {
                recorder.duration++;
                Message message = obtainMessage(MESSAGE_TIME);
                sendMessageDelayed(message, 1000);
                if (recorder.listener != null) {
                    recorder.listener.onTick(recorder.duration);
                }
            }
        }
    }

    public interface RecordListener {
        void onStart();

        void onFinished(boolean success, long duration, File file);

        void onTick(long duration);
    }
}
