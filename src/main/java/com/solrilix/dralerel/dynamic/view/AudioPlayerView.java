/*
 * A voice-message button with a seconds label that drives the one player shared by all such views
 * through VoicePlayerHelper.INSTANCE. A view counts as playing only while its path equals the
 * helper's tag and the shared player reports playing, and only the view stored as the helper's
 * callback receives progress events. setAudioPath binds a path and a click handler that either
 * stops playback or takes the callback over from the previous view and starts the new source. Each
 * onPlaying tick counts down from the value given to setDurations and calls notifiyAutoStop, which
 * stops playback once the view is mostly scrolled out or near the top of the screen.
 */
package com.solrilix.dralerel.dynamic.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.databinding.ViewVoicePlayItemBinding;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.widget.BunToast;

import app.dynamic.nav.VoicePlayerHelper;
import app.util.AppHelper;

public class AudioPlayerView extends FrameLayout implements VoicePlayerHelper.PlayerCallback {

    /**
     * Length in seconds set by setDurations, shown as "Ns" when idle and used as the start of the
     * countdown.
     */
    private int duration;
    private String path = null;
    public ViewVoicePlayItemBinding binding;
    /**
     * -1 until setLocation is called; only the value 1 causes a log entry when playback starts.
     */
    private int condition = -1;
    private int[] location = new int[2];//用户控制是否可以自动停止 默认true
    private boolean isAutoStop = true;

    public AudioPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public AudioPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        // Inflating with a null parent drops the layout root's layout_* attributes, so addView
        // gives it FrameLayout's default MATCH_PARENT params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_voice_play_item, null, false);
        binding = ViewVoicePlayItemBinding.bind(view);
        addView(binding.getRoot());
        VoicePlayerHelper.INSTANCE.init();//初始化
    }

    public String getAudioPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isPlaying(){
        // Two views bound to the same path would both report playing, because the check compares
        // only the path with the shared tag.
        return path != null && path.equals(VoicePlayerHelper.INSTANCE.tag) && (VoicePlayerHelper.INSTANCE.player == null ? false : VoicePlayerHelper.INSTANCE.player.isPlaying());
    }

    public void notifiyAutoStop() {//可见区域过小或靠近屏幕顶部时停止播放
        if (isAutoStop) {
            if (isPlaying()) {
                Rect rect = new Rect();
                getLocalVisibleRect(rect);
                getLocationOnScreen(location);
                int height = getHeight();
                // Example: height 90, so the threshold is 60; a visible height of 60 or less stops
                // playback, as does a top edge at screen y 10 or above.
                int visibleHeight = rect.bottom - rect.top;//允许view的高度最小 h/3 *2
                if (visibleHeight <= height / 3d * 2 || location[1] <= 10) {
                    if (VoicePlayerHelper.INSTANCE.player == null ? false : VoicePlayerHelper.INSTANCE.player.isPlaying()) {
                        try {
                            if (VoicePlayerHelper.INSTANCE.player != null) {
                                VoicePlayerHelper.INSTANCE.player.stop();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        binding.ivStartPlayPublishdy.stopLoading();
                        binding.tvPlayTimePubishdy.setText(duration + "s");
                    }
                    return;
                }
            }
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    public void onCompletion() {
        // Also called by another view when it takes over the player, which returns this view to
        // idle with its full duration shown.
        binding.ivStartPlayPublishdy.setEnabled(true);
        binding.ivStartPlayPublishdy.stopLoading();
        binding.tvPlayTimePubishdy.setText(duration + "s");
    }

    @Override
    public void onError(String errorMessage) {
        // errorMessage must not be null; only this exact message resets the label, while other
        // errors leave the last countdown text shown.
        if (errorMessage.equals("interrput")) {
            binding.ivStartPlayPublishdy.setEnabled(true);
            binding.ivStartPlayPublishdy.stopLoading();
            binding.tvPlayTimePubishdy.setText(duration + "s");
        } else {
            binding.ivStartPlayPublishdy.setEnabled(true);
            binding.ivStartPlayPublishdy.stopLoading();
        }

    }

    @Override
    public void onPerpared() {
        // Re-enables the button that the click disabled while the source was being prepared.
        binding.ivStartPlayPublishdy.startLoading();
        binding.ivStartPlayPublishdy.setEnabled(true);
    }

    @Override
    public void onPlaying(int second) {
        // On the first ticks the button is re-enabled unless the loading animation is still
        // running.
        if (second <= 1 && !binding.ivStartPlayPublishdy.isLoading()) {
            binding.ivStartPlayPublishdy.setEnabled(true);
        }
        //更新播放时间
        int i = duration - second;
        if (i < 0) {
            i = 0;
        }
        binding.tvPlayTimePubishdy.setText(i + "s");
        // Runs the visibility check on every tick, so auto-stop follows scrolling while audio
        // plays.
        notifiyAutoStop();
    }


    public void setAudioPath(final String path) {
        // Happens when a list recycles this view for another item while it still holds the shared
        // callback.
        if (VoicePlayerHelper.INSTANCE.callback == this && this.path != null && !this.path.equals(path)) {
            //控件被复用到其他条目时，结束旧语音并解除回调
            if (isPlaying()) {
                try {
                    VoicePlayerHelper.INSTANCE.player.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Clearing the callback stops further events of the old playback from updating the
            // newly bound item.
            VoicePlayerHelper.INSTANCE.callback = null;
            binding.ivStartPlayPublishdy.setEnabled(true);
        }
        this.path = path;
        binding.ivStartPlayPublishdy.stopLoading();
        binding.ivStartPlayPublishdy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the path captured when the listener was set, not the field, which a later
                // rebind replaces along with the listener.
                if (path == null) return;
                if (ConstantKt.getChatIsConnection()) {
                    BunToast.showLong(R.string.cant_play_voice);
                }
                if (ConstantKt.getChatIsConnection()) return;
                if (isPlaying()) {
                    try {
                        if (VoicePlayerHelper.INSTANCE.player != null) {
                            VoicePlayerHelper.INSTANCE.player.stop();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onCompletion();
                } else {
                    // Stays disabled until onPerpared, onPlaying or onCompletion re-enables it.
                    binding.ivStartPlayPublishdy.setEnabled(false);
                    //通知上一个播放控件结束，再由当前控件接管播放回调
                    VoicePlayerHelper.PlayerCallback previous = VoicePlayerHelper.INSTANCE.callback;
                    if (previous != null) {
                        // If the previous callback is this view itself, its onCompletion
                        // re-enables the button that was just disabled.
                        previous.onCompletion();
                    }
                    VoicePlayerHelper.INSTANCE.callback = AudioPlayerView.this;
                    if (ConstantKt.getChatIsConnection()) {
                        BunToast.showLong(R.string.cant_play_voice);
                    }
                    if (!ConstantKt.getChatIsConnection()) {
                        // The tag must change before play starts so that isPlaying matches this
                        // view's path while events arrive.
                        VoicePlayerHelper.INSTANCE.tag = path;
                        if (VoicePlayerHelper.INSTANCE.player != null) {
                            VoicePlayerHelper.INSTANCE.player.stop();
                        }
                        if (VoicePlayerHelper.INSTANCE.player != null) {
                            VoicePlayerHelper.INSTANCE.player.setSourcePath(path);
                        }
                        if (VoicePlayerHelper.INSTANCE.player != null) {
                            VoicePlayerHelper.INSTANCE.player.play(3);
                        }
                    }
                    if (condition == 1) {
                        AppHelper.logEntityWithExtra("click", "Moment", AliyunLogUtil.INSTANCE, "Recommended_num3");
                    }
                }
            }
        });
    }

    public void setAutoStop(boolean autoStop) {
        isAutoStop = autoStop;
    }

    /**
     * 设置播放语音的时间
     *
     * @param seconds 播放的时间
     */
    public void setDurations(int seconds) {
        this.duration = seconds;
        try {
            binding.tvPlayTimePubishdy.setText(duration + "s");
            // The duration is also stored as the label's view tag.
            binding.tvPlayTimePubishdy.setTag(duration);
            binding.ivStartPlayPublishdy.stopLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a source code for logging, not a screen position.
     */
    public void setLocation(int condition) {
        this.condition = condition;
    }
}
