package com.solrilix.dralerel.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label with an optional icon before its text and a rounded, solid background (tags, gift
 * count, sex badge).
 */
public class RichTextView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The icon drawn at the start of the text; null removes it. */
    public void setIconNormal(Drawable icon) {
        if (icon != null) icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        setCompoundDrawablesRelative(icon, null, null, null);
    }

    private int backgroundColorNormal;

    public void setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        background.setColor(color);
        setBackground(background);
    }

    public int getBackgroundColorNormal() {
        return backgroundColorNormal;
    }

    public void setCornerRadius(float radius) {
        background.setCornerRadius(radius);
        setBackground(background);
    }
}
