/*
 * A vertical strip of the 27 index letters, "#" then A to Z, each given an equal share of the
 * view's height. A touch maps its y position to a letter, shows that letter in the optional text
 * view while the finger is down and passes it to the listener. On lift or cancel the text view is
 * hidden and no letter is reported.
 */
package com.solrilix.dralerel.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z strip beside the area-code list: touching a letter shows it in the given text view and tells the
 * listener which letter it is.
 */
public class SideBar extends View {

    /** Told the letter under the finger. */
    public interface OnLetterSelectedListener {
        default void onLetterSelected(String letter) {
        }
    }

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView textView;
    private OnLetterSelectedListener listener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnLetterSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Each letter sits in its own band of height row, with its baseline a quarter band
            // above the band's bottom; with row 20, "#" is drawn at y 15 and "A" at y 35.
            canvas.drawText(LETTERS[i], getWidth() / 2f, row * (i + 1) - row / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a letter index; at height 540, y 100 gives 100/540*27 = 5, "E". The cast
        // truncates toward zero, so y slightly above the top still gives 0, "#".
        int i = (int) (event.getY() / getHeight() * LETTERS.length);
        boolean up = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
        if (textView != null) textView.setVisibility(up ? INVISIBLE : VISIBLE);
        // Moves past the bottom give an index of 27 or more and are ignored, leaving the last
        // letter shown.
        if (!up && i >= 0 && i < LETTERS.length) {
            if (textView != null) textView.setText(LETTERS[i]);
            if (listener != null) listener.onLetterSelected(LETTERS[i]);
        }
        // Returning true claims the whole gesture, so moves and the final up keep coming to this
        // view.
        return true;
    }
}
