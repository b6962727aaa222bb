// A replacement for RollingText's Direction (com.yy.mobile.rollingtextview), written for this app:
// which way the characters roll when the text changes.
package com.yy.mobile.rollingtextview.strategy;

public enum Direction {
    SCROLL_UP,
    SCROLL_DOWN
}
