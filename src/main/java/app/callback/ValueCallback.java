/*
 * Generic callback with one method, which hands a single value of type T to its receiver.
 */
package app.callback;

/**
 * 自定义回调接口
 */
public interface ValueCallback<T> {

    void onValue(T value);
}
