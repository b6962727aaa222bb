/*
 * Drives a recording widget: a presenter created in the constructor does the recording and calls
 * back into this view through the RecordView methods. Those methods switch icons, tips and button
 * visibility by a state code, and start or stop a self-reposting timer. The timer and the
 * presenter's callbacks both write the seconds label and the circular progress, which share a
 * 90-second limit. Clicks go to the presenter: record only after the audio and storage permissions
 * are all granted, delete to stopPlayback, and save to saveRecord.
 */
package com.solrilix.dralerel.mine.record;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.common.util.CommonUtils;
import app.record.RecordController;
import app.record.RecordObserver;
import app.record.RecordPresenter;
import app.record.RecordSaveListener;
import app.record.RecordView;
import app.util.AppHelper;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.trace.AliyunLogUtil;

public class MoodRecordView extends FrameLayout implements View.OnClickListener, RecordView {

    public android.view.View rootView;
    public ImageView deleteButton;
    public TextView durationView;
    public ImageView recordButton;
    public TextView tipView;
    public RecordController recorder;
    public CircleProgressView progressView;
    public ImageView saveButton;
    /**
     * One timer instance is reused for every recording; state 1 zeroes its counters and
     * showDuration overwrites them instead of creating a new timer.
     */
    public RecordTimer timer;
    /**
     * Set once in the constructor; logRecordEvent sends events only when it equals "dynamic", and
     * a null value would throw there.
     */
    public final String type;

    /**
     * 权限检查回调接口
     */
    public interface MoodRecordListener {
        /**
         * 权限检查通过后的回调
         */
        void onPermissionGranted();

        /**
         * 权限检查失败后的回调
         */
        void onPermissionDenied();
    }

    /**
     * When true, the seconds label is made invisible after save, delete or setDurationAutoHidden,
     * and each permitted record click shows it again. It is still false while the constructor
     * runs, so the check there never hides the label.
     */
    public boolean durationAutoHidden;
    public MoodRecordListener permissionCallback;

    /**
     * 每 500ms 触发一次，每两次计一秒，最多计到 90 秒
     */
    public class RecordTimer implements Runnable {
        /**
         * Elapsed whole seconds, capped at 90; showDuration can also set it directly.
         */
        public int seconds;
        /**
         * Half-second ticks since the last reset; an even count marks a full second.
         */
        public int tickCount;

        public RecordTimer(int i) {
            this.seconds = 0;
            this.tickCount = 0;
        }

        @Override
        public void run() {
            this.tickCount++;
            // Example: starting from zero, ticks 1 to 4 leave seconds at 2 and the label at "2S";
            // odd ticks only refresh the progress.
            if (this.tickCount % 2 == 0) {
                this.seconds++;
                if (this.seconds > 90) {
                    this.seconds = 90;
                }
                durationView.setText(this.seconds + "S");
            }
            // 0 is View.VISIBLE, so progress advances only while the ring is shown, which state 2
            // turns on and state 3 turns off.
            if (progressView.getVisibility() == 0) {
                progressView.setProgress(this.seconds);
            }
            // Reposting stops once the cap is reached, so from zero the chain ends by itself after
            // 180 ticks; otherwise only removeCallbacks ends it.
            if (this.seconds < 90) {
                MoodRecordView.this.postDelayed(this, 500);
            }
        }
    }

    @Override
    public void showRecordState(int i) {
        progressView.setProgress(i);
    }

    @Override
    public void showPlayState(int i) {
        // State changes that arrive after the hosting activity is destroyed are ignored.
        if (!CommonUtils.isActivityDestroyed(getContext())) {
            switch (i) {
                // State 1 restores the look set up in the constructor and stops and zeroes the
                // timer, so the next count starts again from 0S.
                case 1:
                    saveButton.setVisibility(GONE);
                    deleteButton.setVisibility(GONE);
                    progressView.setProgress(0);
                    tipView.setText(getContext().getString(R.string.record_speek_tip));
                    recordButton.setImageResource(R.drawable.ic_mood_record_start);
                    durationView.setText("0S");
                    MoodRecordView.this.removeCallbacks(timer);
                    timer.seconds = 0;
                    timer.tickCount = 0;
                    return;
                // State 2 starts the timer chain with its first tick half a second later; posting
                // it again without a removal would run two chains and count twice as fast.
                case 2:
                    logRecordEvent("", "Recor");
                    tipView.setText(getContext().getString(R.string.record_stop_tip));
                    recordButton.setImageResource(R.drawable.ic_mood_record_stop);
                    MoodRecordView.this.postDelayed(timer, 500);
                    progressView.setVisibility(VISIBLE);
                    return;
                // State 3 reveals save and delete and hides the ring, then falls through with no
                // return into the shared code of states 5 and 6.
                case 3:
                    saveButton.setVisibility(VISIBLE);
                    deleteButton.setVisibility(VISIBLE);
                    progressView.setVisibility(GONE);
                // States 3, 5 and 6 all end with the play icon and tip and stop the timer, so the
                // last shown seconds stay on the label.
                case 5:
                case 6:
                    logRecordEvent("", "Stop");
                    tipView.setText(getContext().getString(R.string.record_play_tip));
                    recordButton.setImageResource(R.drawable.ic_mood_record_play);
                    MoodRecordView.this.removeCallbacks(timer);
                    return;
                // State 4 only swaps the tip and icon and leaves the timer as it is.
                case 4:
                    logRecordEvent("", "listen");
                    tipView.setText(getContext().getString(R.string.record_pause_tip));
                    recordButton.setImageResource(R.drawable.ic_mood_record_pause);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void showDuration(int seconds) {
        // Zeroing tickCount means the next whole second is added after two more ticks; for
        // example, 12 shows "12S" at once and "13S" about a second later.
        timer.seconds = 0;
        timer.tickCount = 0;
        timer.seconds = seconds;
        MoodRecordView.this.durationView.setText(seconds + "S");
        // Posts the timer without removing any earlier post.
        MoodRecordView.this.postDelayed(timer, 500);
    }

    public MoodRecordView(@NonNull Context context, String type) {
        super(context, null, 0);
        this.type = type;
        // The widget stays hidden until showView is called.
        setVisibility(GONE);
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.mood_record_view, this, true);
        rootView.setOnClickListener(this);
        recordButton = rootView.findViewById(R.id.iv_record);
        recordButton.setOnClickListener(this);
        deleteButton = rootView.findViewById(R.id.iv_delete);
        deleteButton.setVisibility(GONE);
        deleteButton.setOnClickListener(this);
        saveButton = rootView.findViewById(R.id.iv_save);
        saveButton.setVisibility(GONE);
        saveButton.setOnClickListener(this);
        tipView = rootView.findViewById(R.id.tv_tip);
        tipView.setText(getContext().getString(R.string.record_speek_tip));
        durationView = rootView.findViewById(R.id.tv_duration);
        durationView.setText("0S");
        progressView = rootView.findViewById(R.id.progress);
        progressView.setVisibility(GONE);
        if (durationAutoHidden) {
            durationView.setVisibility(INVISIBLE);
        }
        // The presenter receives this view and reports back through showPlayState, showRecordState
        // and showDuration.
        recorder = new RecordPresenter(this);
        timer = new RecordTimer(90);
        // The maximum equals the timer cap, so progress values are plain seconds.
        progressView.setMax(90);
    }

    @Override
    public void resetView() {
        // Cancels the presenter's current work and stops the timer before handing this view to the
        // context, if that context is a RecordObserver.
        recorder.cancelRecord();
        this.removeCallbacks(timer);
        if (getContext() instanceof RecordObserver) {
            ((RecordObserver) getContext()).registerView(this);
        }
    }

    public void showView() {
        // Makes the widget visible and, when the context is a RecordObserver, passes this view to
        // its unregisterView.
        setVisibility(VISIBLE);
        if (getContext() instanceof RecordObserver) {
            ((RecordObserver) getContext()).unregisterView(this);
        }
    }

    public final void logRecordEvent(String key, String refer) {
        // Events are logged only for the "dynamic" type, under key with refer in the entity.
        if (type.equals("dynamic")) {
            AppHelper.logEntityWithExtras("click", "", refer, AliyunLogUtil.INSTANCE, key);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == rootView) {
            // A click on the background acts only when the presenter reports it is idle.
            if (recorder.isIdle()) {
                resetView();
            }
        } else {
            int id = view.getId();
            // Ids are checked in order: delete, then record, then save; any other id does nothing.
            if (id != R.id.iv_delete) {
                if (id != R.id.iv_record) {
                    if (id == R.id.iv_save) {
                        recorder.saveRecord();
                        if (durationAutoHidden && durationView != null) {
                            durationView.setVisibility(View.INVISIBLE);
                        }
                    }
                } else if (CommonUtils.allowClick()) {
                    // Record clicks that CommonUtils.allowClick rejects are dropped. All three
                    // permissions must be granted; if any one is missing, only onPermissionDenied
                    // is called, the presenter is not touched, and no permission is requested
                    // here.
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // 所有权限都已授予，调用权限检查回调
                        if (permissionCallback != null) {
                            permissionCallback.onPermissionGranted();
                        }
                        // 显示时间
                        if (durationView != null) {
                            // The label is shown before togglePlayback, so it becomes visible even
                            // if auto-hide had hidden it.
                            durationView.setVisibility(View.VISIBLE);
                        }
                        // The presenter picks the next step, and the result comes back through
                        // showPlayState.
                        recorder.togglePlayback();
                    } else {
                        // 权限检查失败，调用失败回调
                        if (permissionCallback != null) {
                            permissionCallback.onPermissionDenied();
                        }
                    }
                }
            } else {
                // Delete stops playback through the presenter; the label is hidden only in
                // auto-hide mode.
                recorder.stopPlayback();
                if (durationAutoHidden && durationView != null) {
                    durationView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void setDurationAutoHidden(boolean durationAutoHidden) {
        this.durationAutoHidden = durationAutoHidden;
        // Enabling hides the label at once; disabling does not show it again, which only happens
        // on the next permitted record click.
        if (durationAutoHidden && durationView != null) {
            durationView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setOnRecordSaveListener(RecordSaveListener onRecordSaveListener) {
        if (recorder != null) {
            recorder.setOnRecordSaveListener(onRecordSaveListener);
        }
    }

    /**
     * 设置权限检查回调
     *
     * @param callback 权限检查回调
     */
    public void setPermissionCheckCallback(MoodRecordListener callback) {
        // The callback is read only on record clicks; when it is null, neither outcome is
        // reported.
        this.permissionCallback = callback;
    }
}
