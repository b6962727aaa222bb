package app.im.dispatch;

import app.im.callback.ImListener;

/**
 * Marker implementation with no members.
 */
public class DefaultListenerImpl implements ImListener {
}
