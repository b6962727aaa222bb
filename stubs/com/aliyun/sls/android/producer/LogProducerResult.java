// Stand-in for the Aliyun SLS producer's result codes, written for this app: only the results the
// app and the stand-in client use.
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
    LOG_PRODUCER_OK(0),
    LOG_PRODUCER_SEND_UNAUTHORIZED(6);

    private final int code;

    LogProducerResult(int code) {
        this.code = code;
    }

    /** The result for a callback's code, or null for a code this stand-in does not know. */
    public static LogProducerResult fromInt(int code) {
        for (LogProducerResult result : values()) {
            if (result.code == code) {
                return result;
            }
        }
        return null;
    }
}
