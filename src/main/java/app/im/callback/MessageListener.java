/*
 * Declares a callback interface for messages that has no methods.
 */
package app.im.callback;

public interface MessageListener {
}
