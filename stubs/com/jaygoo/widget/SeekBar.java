// Replacement written for this app for one thumb of RangeSeekBar (com.jaygoo.widget is not served).
package com.jaygoo.widget;

public class SeekBar {

    float progress;

    public float getProgress() {
        return progress;
    }
}
