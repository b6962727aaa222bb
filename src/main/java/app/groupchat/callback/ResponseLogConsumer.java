package app.groupchat.callback;

import common.Common;

/**
 * Consumer that reads a response's code and trace id; a null response gives the text "null" for
 * both.
 */
public final class ResponseLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final ResponseLogConsumer INSTANCE = new ResponseLogConsumer();

    @Override
    public final void accept(Object obj) {
        Common.Response it = (Common.Response) obj;
        String code = String.valueOf(it == null ? null : Integer.valueOf(it.getCode()));
        String traceId = String.valueOf(it != null ? it.getTraceId() : null);
    }
}
