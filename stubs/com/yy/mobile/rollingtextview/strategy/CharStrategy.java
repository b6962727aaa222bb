// A replacement for RollingText's CharStrategy (com.yy.mobile.rollingtextview), written for this
// app: how a RollingTextView rolls from the old characters to the new ones. The stand-in view
// shows the new text at once, so a strategy only records the choice.
package com.yy.mobile.rollingtextview.strategy;

public interface CharStrategy {
}
