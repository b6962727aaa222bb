/*
 * Screen-side contract the record presenter drives: it supplies a Context and receives the
 * presenter's numeric states 1 to 6 through showPlayState.
 */
package app.record;

import android.content.Context;

/**
 * 包含语音播放或录制的View
 */
public interface RecordView {

    Context getContext();

    //语音保存完毕后重置View状态
    void resetView();

    //展示播放总时长
    void showDuration(int seconds);

    //显示录音状态
    void showRecordState(int state);

    //显示播放状态
    void showPlayState(int state);

    //设置语音保存回调
    void setOnRecordSaveListener(RecordSaveListener listener);
}
