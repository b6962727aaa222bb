/*
 * Implements MessageListener, which declares no methods, so the class body stays empty.
 */
package app.im.dispatch;

import app.im.callback.MessageListener;

public class SessionListenerImpl implements MessageListener {
}
