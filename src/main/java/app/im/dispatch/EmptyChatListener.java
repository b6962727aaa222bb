/*
 * Implements NotifyListener but declares no fields or methods of its own.
 */
package app.im.dispatch;

import app.im.callback.NotifyListener;

public class EmptyChatListener implements NotifyListener {
}
