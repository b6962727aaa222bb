package im.callback;

/**
 * Callback for the sending, success and failure of a message this app sends (MessageManager calls
 * it with an IMMsg).
 */
public interface IMMessageListener {

    void onMessageSending(Object message);

    void onMessageSuccess(Object message);

    void onMessageFailed(Object message, int code);
}
