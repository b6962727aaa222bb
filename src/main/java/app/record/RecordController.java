/*
 * Contract the record presenter fulfils: recorder and player callbacks, plus user actions to
 * record, play, cancel, save and check idleness.
 */
package app.record;

import audio.player.PlayerCallback;
import audio.recorder.RecordCallback;

/**
 * 语音录制
 */
public interface RecordController extends RecordCallback, PlayerCallback {

    //开始录制或者播放
    void togglePlayback();

    //停止播放并删除录制文件
    void stopPlayback();

    //弃置录制
    void cancelRecord();

    //保存语音录制
    void saveRecord();

    boolean isIdle();

    //语音保存回调
    void setOnRecordSaveListener(RecordSaveListener listener);
}
