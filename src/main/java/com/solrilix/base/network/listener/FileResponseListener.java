/*
 * Success and failure callbacks for a file result, where failure carries an integer code and a
 * message.
 */
package com.solrilix.base.network.listener;

/**
 * @des 获取文件的成功/错误回调
 */
public interface FileResponseListener<T> {
    void onSucess(T t);

    void onFailed(int code, String msg);
}
