/*
 * Drives one voice recording from capture through playback as a state machine. togglePlayback
 * picks the next action from the current state. AudioRecorder and AudioPlayer report back through
 * the callback methods, which set the state and mirror it to the view. recordFile and
 * recordSeconds hold the kept recording. playPosition holds the playback point in milliseconds, so
 * interrupted playback resumes where it stopped.
 */
package app.record;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.widget.BunToast;

import audio.player.AudioPlayer;
import audio.recorder.AudioRecorder;

import java.io.File;

/**
 * 状态: 1 初始, 2 录制中, 3 录制完成, 4 播放中, 5 播放被打断, 6 播放完毕
 */
public class RecordPresenter implements RecordController {
    public final RecordView view;
    public final AudioRecorder recorder;
    public final AudioPlayer player;
    public int state;
    public int playPosition; //播放进度
    public int recordSeconds; //录制总时长
    public File recordFile;
    public RecordSaveListener saveListener; //保存语音回调

    public RecordPresenter(RecordView view) {
        this.view = view;
        recorder = new AudioRecorder(view.getContext(), 90); //录制总时长最大90s
        recorder.callback = this;
        player = new AudioPlayer(view.getContext()); //音乐播放器
        player.callback = this;
        state = 1; //初始状态 未播放 未录制
    }

    @Override
    public void setOnRecordSaveListener(RecordSaveListener listener) {
        saveListener = listener;
    }

    @Override
    public void onRecordReady() { }

    @Override
    public void onRecordStart(File audioFile) {
        state = 2; //设置录制状态
        view.showPlayState(2); //页面显示
        recordFile = audioFile; //保存录制的本地文件
    }

    @Override
    public void onRecordReachedMaxTime(int maxTimeInSecond) {
        view.showRecordState(100); //页面显示
    }

    @Override
    public void onRecordFail() {
        state = 1; //录制失败 回到初始状态
        view.showPlayState(1);
        BunToast.showShort(DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.record_failed));
        recordFile = null;
        recordSeconds = 0;
    }

    @Override
    public void onRecordSuccess(File audioFile, int recordTime) {
        // Recordings under 5 seconds are discarded. For example, recordTime 4 deletes the file,
        // returns to state 1 and shows the too-short toast formatted with 5. A recordTime of 95 is
        // kept as 90 seconds.
        if (recordTime < 5) {
            recorder.deleteOutputFile();
            recordFile = null;
            recordSeconds = 0;
            state = 1;
            view.showPlayState(1);
            BunToast.showShort(String.format(DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.record_too_short_tip), 5));
        } else {
            state = 3; //录制完成，保留录制文件及录制时长
            view.showPlayState(3);
            recordFile = audioFile;
            recordSeconds = recordTime >= 90 ? 90 : recordTime;
        }
    }

    @Override
    public void onRecordCancel() {
        // Clears the kept recording but leaves the state and view unchanged. cancelRecord sets
        // those itself.
        recordFile = null;
        recordSeconds = 0;
    }

    @Override
    public void togglePlayback() {
        switch (state) {
            case 1:
                // start recording
                recorder.startRecording();
                // Resetting here makes the first playback of a new recording start at 0 in
                // onPrepared.
                playPosition = 0;
                break;
            case 2:
                {
                    //立即结束录音
                    Handler handler = recorder.handler;
                    if (handler != null) {
                        // Message 2 with obj false ends recording through the recorder's own
                        // handler. cancelRecord sends the same message with obj true.
                        Message msg = handler.obtainMessage(2);
                        msg.obj = false;
                        msg.sendToTarget();
                    }
                    break;
                }
            case 3:
                // Playback needs the file from onRecordSuccess. Setting the source here lets
                // states 5 and 6 replay with play(3) alone.
                if (recordFile != null) {
                    player.setSourcePath(recordFile.getAbsolutePath());
                    player.play(3);
                }
                break;
            case 4:
                // stop playback
                player.stop();
                break;
            case 5:
            // State 6 replays from the start because onCompletion reset playPosition. State 5
            // keeps the position, so playback resumes at the interrupted point.
            case 6:
                //播放完毕或被打断后重新开始播放
                player.play(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void stopPlayback() {
        if (player.isPlaying()) { //正在播放时
            player.stop();
        }
        // The file is deleted and recordFile and recordSeconds are cleared with it.
        recorder.deleteOutputFile(); //删除录制文件
        recordFile = null;
        recordSeconds = 0;
        state = 1;
        view.showPlayState(1);
    }

    @Override
    public void cancelRecord() {
        // Recording and playback are each stopped only if active, and the state then returns to 1
        // either way. The file is not deleted here.
        if (recorder != null && recorder.isRecording()) {
            Handler handler = recorder.handler;
            if (handler != null) {
                Message msg = handler.obtainMessage(2);
                msg.obj = true;
                msg.sendToTarget();
            }
        }
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        state = 1;
        view.showPlayState(1);
    }

    @Override
    public void saveRecord() {
        // The listener receives the absolute path and the clamped seconds. resetView runs even
        // when nothing was saved.
        if (saveListener != null && recordFile != null) {
            saveListener.onRecordSaved(recordFile.getAbsolutePath(), recordSeconds);
        }
        view.resetView();
    }

    @Override
    public void onPlaying(long time) {
        // Truncates the reported time to int, and onPrepared later seeks to this value.
        playPosition = (int) time;
    }

    @Override
    public void onPrepared() {
        state = 4;
        view.showPlayState(4); //准备播放时改状态
        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(playPosition); //从播放断点开始播放
        }
        // With playPosition 12500 the view shows 12. After a completion or a new recording it
        // shows 0.
        view.showDuration(playPosition / 1000);
    }

    @Override
    public void onInterrupt() {
        state = 5;
        view.showPlayState(5);
    }

    @Override
    public void onCompletion() {
        playPosition = 0;
        state = 6;
        view.showPlayState(6); //播放完毕改状态
    }

    @Override
    public void onError(String msg) {
        // A playback error returns to state 3, so the next toggle sets the source again and
        // retries play.
        state = 3;
        view.showPlayState(3);
        BunToast.showShort(DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.record_play_failed));
    }

    @Override
    public boolean isIdle() {
        // Only state 1 counts as idle. A kept recording in state 3 or an interrupted playback in
        // state 5 does not.
        return state == 1;
    }

}
