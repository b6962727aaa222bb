package com.solrilix.dralerel.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a list screen's content and shows its state over it: loading, empty (with a text), error
 * or no network (tap to reload). Status codes as the callers pass them.
 */
public class LoadDataLayout extends FrameLayout {

    public static final int LOADING = 10;
    public static final int SUCCESS = 11;
    public static final int EMPTY = 12;
    public static final int ERROR = 13;
    public static final int NO_NETWORK = 14;

    /** Called when the user taps the error or no-network state; id is that status. */
    public interface OnReloadListener {
        void onReload(View v, int id);
    }

    private final ProgressBar loadingView;
    private final TextView stateView;
    private OnReloadListener reloadListener;
    private String emptyText = "No data";
    private int status = SUCCESS;

    public LoadDataLayout(Context context) {
        this(context, null);
    }

    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setOnClickListener(v -> {
            if (reloadListener != null && (status == ERROR || status == NO_NETWORK)) {
                reloadListener.onReload(v, status);
            }
        });
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView.setVisibility(GONE);
        stateView.setVisibility(GONE);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        reloadListener = listener;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String text) {
        emptyText = text;
        if (status == EMPTY) stateView.setText(text);
    }

    public int getDataStatus() {
        return status;
    }

    public void setDataStatus(int status) {
        this.status = status;
        // An empty list stays under its words, so it can still be pulled to refresh
        boolean content = status == SUCCESS || status == EMPTY;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView && child != stateView) child.setVisibility(content ? VISIBLE : GONE);
        }
        loadingView.setVisibility(status == LOADING ? VISIBLE : GONE);
        stateView.setVisibility(status == EMPTY || status == ERROR || status == NO_NETWORK ? VISIBLE : GONE);
        stateView.setClickable(status != EMPTY); // the empty words let a pull through to the list
        if (status == EMPTY) stateView.setText(emptyText);
        else if (status == ERROR) stateView.setText("Loading failed, tap to retry");
        else if (status == NO_NETWORK) stateView.setText("No network, tap to retry");
        // The state views are added first, so they are moved over the content added from XML.
        loadingView.bringToFront();
        stateView.bringToFront();
    }
}
