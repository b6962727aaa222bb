package com.solrilix.base.network.listener;

/**
 * 服务器请求异常
 */
public class ServerException extends Exception {
    /**
     * Stays 0 when the one-argument constructor is used.
     */
    public int code;
    public String message;

    public ServerException(String message) {
        super(message);
    }

    public ServerException(int code, String message) {
        this(message);
        this.code = code;
        // A separate copy of the message in a public field, which DralerelObserver reads directly.
        this.message = message;
    }
}
