/*
 * FrameLayout that inflates a layout holding an OvalProgressView and two text views, keeps them in
 * a view binding, and gives the oval an OvalTimeCountListener wrapping this view. It stores a
 * total and a remaining number of seconds. OvalProgressView.initCountDown reads both from here,
 * together with the binding's progress view, to build its timer, so initVariable must run first. A
 * finish listener can be set, but its interface declares no methods.
 */
package com.solrilix.dralerel.ghost.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.OvalCountdownTextLayoutBinding;

import app.groupchat.listener.OvalTimeCountListener;

/**
 * 包含椭圆形的倒计时布局
 */
public class OvalTimeCountView extends FrameLayout {
    public final OvalCountdownTextLayoutBinding binding;

    /**
     * Whole seconds, which initCountDown multiplies by 1000. For example, 45 becomes a 45000 ms
     * timer.
     */
    public int remainingSeconds;
    public int totalSeconds;

    public OnCountDownFinishedListener listener;

    public OvalTimeCountView(@NonNull Context context) {
        this(context, null);
    }

    public void setOnCountDownFinishedListener(OnCountDownFinishedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the full length and the seconds still left; OvalProgressView.initCountDown then runs it.
     */
    public void initVariable(int totalSeconds, int remainingSeconds) {
        this.totalSeconds = totalSeconds;
        this.remainingSeconds = remainingSeconds;
    }

    public OvalTimeCountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public OvalTimeCountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.oval_countdown_text_layout, null, false);
        // i tracks the id being looked up, so the exception below names the first missing view.
        // All three views must exist or construction fails.
        int i = R.id.opv;
        OvalProgressView opv = root.findViewById(i);
        if (opv != null) {
            i = R.id.tv_seconds;
            AppCompatTextView tvSeconds = root.findViewById(i);
            if (tvSeconds != null) {
                i = R.id.tv_seconds_time;
                AppCompatTextView tvSecondsTime = root.findViewById(i);
                if(tvSecondsTime != null){
                    this.binding = new OvalCountdownTextLayoutBinding((FrameLayout) root, opv, tvSeconds, tvSecondsTime);
                    addView(binding.getRoot());
                    // The oval's listener holds this view, which ties the progress view back to
                    // its enclosing time-count layout.
                    opv.setOnCountDownListener(new OvalTimeCountListener(this));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    public interface OnCountDownFinishedListener{
    }
}
