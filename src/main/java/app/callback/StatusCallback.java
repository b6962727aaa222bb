/*
 * Callback interface that reports an integer status, the status as text, and a size.
 */
package app.callback;

/**
 * 状态回调接口
 */
public interface StatusCallback {
    void onStatus(int status, String statusStr, int size);
}
