// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk;

/** Folds the three outcomes into one onResult(code, result, exception); 200 means success. */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(200, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(ResponseCode.RES_EXCEPTION, null, exception);
    }
}
