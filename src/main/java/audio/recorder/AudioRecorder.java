/*
 * Records microphone audio to an AAC file in a per-user directory and reports the outcome through
 * RecordEventRunnable. startRecording starts a dedicated HandlerThread and sends message 1; its
 * handler sets up MediaRecorder, starts capture and raises the recording flag. Stopping goes
 * through doStop or through message 3 to finishRecording. finishRecording picks a cancel, fail or
 * success event, clears the flag and calls releaseResources, which tears down the thread, the
 * recorder and audio focus. stopRequested is reset at each start and carries the cancel choice
 * from doStop to finishRecording.
 */
package audio.recorder;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;

import app.thread.MainHandler;
import app.util.AppHelper;
import app.util2.UriFileUtil;

import com.amigo.together.pw.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 录音模块封装，简化录音流程调用
 */
public class AudioRecorder implements MediaRecorder.OnInfoListener {

    public final AudioManager audioManager;
    public final int maxDuration;
    /**
     * Empty when no storage location could be found; a start attempt then only posts the failure
     * event.
     */
    public final String cacheDir;

    /**
     * True only between a successful start and finishRecording; startRecording and doStop both
     * check it.
     */
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public final AtomicBoolean stopRequested = new AtomicBoolean(false);

    public File outputFile;
    public MediaRecorder mediaRecorder;
    public RecordCallback callback;

    public HandlerThread handlerThread;
    public RecordHandler handler;

    /**
     * Set right after MediaRecorder.start, so the reported duration leaves out prepare time.
     */
    public long startTime;

    public AudioRecorder(Context context, int maxDuration) {
        String topPath;
        // The directory is named after the current user id, or "funny" when there is none, e.g. a
        // user id "42" gives .../audioRecord/42.
        String userId = AppHelper.getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            topPath = "funny";
        } else {
            topPath = userId;
        }

        // getExternalFilesDir returns null when shared storage is unavailable, so the code falls
        // back to a path under the external storage root built from the app name.
        final File root = context.getExternalFilesDir("/audioRecord/" + topPath);
        if (root != null) {
            cacheDir = root.getAbsolutePath();
        } else {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                StringBuilder sb = new StringBuilder();
                sb.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/");
                sb.append(context.getResources().getString(R.string.app_name)).append("/audioRecord/");
                sb.append(topPath);

                cacheDir = sb.toString();
            } else {
                cacheDir = "";
            }
        }

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.maxDuration = maxDuration;
    }

    // 事件类型：1失败 2就绪 3开始 4成功 5取消 6达到最大时长
    public final void postEvent(int eventType, int eventArg) {
        // The callback is checked only at posting time; the event itself runs later on
        // MainHandler.handler.
        if (callback == null) {
            return;
        }

        MainHandler.handler.post(new RecordEventRunnable(this, eventType, eventArg));
    }

    public void deleteOutputFile() {
        if (outputFile != null && outputFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            outputFile.delete();
        }
    }

    public void requestStop(boolean success, int playTime) {
        // Sends message 3, so this goes straight to finishRecording without calling
        // MediaRecorder.stop. success travels in obj and playTime in arg1. It does nothing when no
        // handler exists, that is, before a start or after resources are released.
        if (handler != null) {
            Message msg = handler.obtainMessage(3);
            msg.obj = success;
            msg.arg1 = playTime;
            msg.sendToTarget();
        }
    }

    public boolean isRecording() {
        return recording.get();
    }

    public final void doStop(boolean cancel) {
        if (!recording.get()) {
            return;
        }

        // finishRecording reads this flag: true means cancel, which deletes the file and posts
        // event 5.
        stopRequested.set(cancel);

        audioManager.abandonAudioFocus(null);

        try {
            if (mediaRecorder != null) {
                mediaRecorder.setOnErrorListener(null);
                mediaRecorder.setOnInfoListener(null);
                mediaRecorder.setPreviewDisplay(null);
                // stop() throws if no valid audio was captured; the catch then releases the
                // recorder at once.
                mediaRecorder.stop();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
        } finally {
            // Duration is in whole seconds, e.g. 12,800 ms gives 12. success is always true here,
            // so the outcome depends on the cancel flag and on whether the file is non-empty.
            finishRecording(true, (int) ((System.currentTimeMillis() - startTime) / 1000));

            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
    }

    public final void finishRecording(boolean success, int playTime) {
        // Priority: cancel wins over failure, and failure wins over success. Success also needs an
        // existing, non-empty file, otherwise event 1 is posted.
        if (stopRequested.get()) {
            deleteOutputFile();
            postEvent(5, 0);
        } else if (!success) {
            deleteOutputFile();
            postEvent(1, 0);
        } else if (outputFile != null && outputFile.exists() && outputFile.length() > 0) {
            postEvent(4, playTime);
        } else {
            postEvent(1, 0);
        }

        // The flag is cleared before teardown, so a startRecording call made from a callback is
        // not rejected as already recording.
        recording.set(false);
        releaseResources();
    }

    /**
     * Every step is null-checked, so this also works when nothing was ever allocated. When it runs
     * on the record thread itself, quit() lets the current message finish.
     */
    public final void releaseResources() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }

        try {
            if (mediaRecorder != null) {
                mediaRecorder.setOnErrorListener(null);
                mediaRecorder.setOnInfoListener(null);
                mediaRecorder.setPreviewDisplay(null);
                mediaRecorder.stop();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
        } finally {
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }

        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
    }

    public void startRecording() {
        // Ignored while a recording is active; otherwise a leftover thread or recorder from an
        // earlier session is torn down first.
        if (isRecording()) {
            return;
        }

        releaseResources();

        // 在非UI线程中处理所有录音动作
        handlerThread = new HandlerThread("record_thread");
        // Each start gets a new thread and handler, so no messages from a previous session are
        // delivered.
        handlerThread.start();

        handler = new RecordHandler(this, handlerThread.getLooper());
        handler.removeMessages(1);
        handler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_ERROR_SERVER_DIED || what == MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN) {
            requestStop(false, 0);
        } else if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            // When the time limit is reached, event 6 carries the extra value and doStop(false)
            // then finalizes the file as a normal success.
            postEvent(6, extra);
            doStop(false);
        }
    }

    // 消息类型：1开始录音 2停止录音 3停止后收尾
    public static class RecordHandler extends Handler {
        /**
         * The weak reference keeps queued messages from holding the recorder alive; messages
         * arriving after it is collected are dropped.
         */
        public final WeakReference<AudioRecorder> recorderRef;

        public RecordHandler(AudioRecorder recorder, Looper looper) {
            super(looper);
            recorderRef = new WeakReference<>(recorder);
        }

        @Override
        @SuppressWarnings("ResultOfMethodCallIgnored")
        public void handleMessage(Message msg) {
            AudioRecorder recorder = recorderRef.get();
            if (recorder == null) {
                return;
            }

            switch (msg.what) {
                case 1:
                    if (recorder.audioManager != null) {
                        // Focus is requested with a null listener, so focus changes are not
                        // observed; the abandonAudioFocus(null) calls elsewhere match this.
                        recorder.audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                        if (recorder.recording.get()) {
                            return;
                        }

                        if (TextUtils.isEmpty(recorder.cacheDir)) {
                            recorder.postEvent(1, 0);
                            return;
                        }

                        recorder.stopRequested.set(false);
                        // Stored in both the local and the field so that doStop and
                        // releaseResources can reach the recorder.
                        final MediaRecorder mediaRecorder = recorder.mediaRecorder = new MediaRecorder();
                        try {
                            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                            mediaRecorder.setAudioSamplingRate(22050);
                            // maxDuration is in seconds, e.g. 60 becomes a 60000 ms limit.
                            mediaRecorder.setMaxDuration(recorder.maxDuration*1000);
                            mediaRecorder.setOnInfoListener(recorder);

                            Calendar calendar = Calendar.getInstance(Locale.CHINA);
                            // Names have one-second resolution, so two starts within the same
                            // second write to the same file name.
                            String fileName = DateFormat.format("yyyyMMdd_HHmmss", calendar).toString() + ".aac";
                            UriFileUtil.ensureDirectory(recorder.cacheDir);
                            File outputFile = recorder.outputFile = new File(recorder.cacheDir + "/" + fileName);

                            mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
                            mediaRecorder.prepare();
                            mediaRecorder.start();
                            recorder.startTime = System.currentTimeMillis();

                            // Ready and start are posted, and recording is set, only if no stop
                            // was requested during setup.
                            if (!recorder.stopRequested.get()) {
                                recorder.postEvent(2, 0);
                                recorder.recording.set(true);
                                recorder.postEvent(3, 0);
                            }
                        } catch (Exception e) {
                            recorder.doStop(false);
                            e.printStackTrace();
                        }

                        // Every path that leaves recording false, including an exception, ends by
                        // posting failure event 1.
                        if (!recorder.recording.get()) {
                            recorder.postEvent(1, 0);
                        }
                    }
                    break;
                case 2:
                    // obj must hold a Boolean; a null obj throws on unboxing.
                    boolean cancel = (boolean) msg.obj;
                    recorder.doStop(cancel);
                    break;
                case 3:
                    recorder.finishRecording((boolean) msg.obj, msg.arg1);
                    break;
            }
        }
    }
}
