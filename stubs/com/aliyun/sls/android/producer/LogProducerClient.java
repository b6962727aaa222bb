// Stand-in for the Aliyun SLS producer client, written for this app: the real client sends logs to a
// remote log service from native code. This one keeps the logs in memory and sends nothing.
package com.aliyun.sls.android.producer;

import java.util.ArrayDeque;

public class LogProducerClient {

    /** Oldest logs are dropped past this many, so memory stays bounded in a long run. */
    private static final int MAX_KEPT = 10_000;

    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private final ArrayDeque<Log> logs = new ArrayDeque<>();

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public synchronized LogProducerResult addLog(Log log) {
        if (logs.size() >= MAX_KEPT) {
            logs.pollFirst();
        }
        logs.addLast(log);
        return LogProducerResult.LOG_PRODUCER_OK;
    }
}
