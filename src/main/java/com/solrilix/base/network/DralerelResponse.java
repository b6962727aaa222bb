/*
 * Callback contract for protobuf requests: onSuccess gets the message L, and onFailed gets the
 * code and message that DralerelObserver derives.
 */
package com.solrilix.base.network;

import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;

public interface DralerelResponse<L extends GeneratedMessageV3, T> {

    /**
     * 请求成功回调
     */
    void onSuccess(L l) ;

    public L onDataReady(T updateResponse) throws IOException;

    public int parseData(T updateResponse, String mPrice);

    public String getErrorMsg(T updateResponse);

    /**
     * 请求失败回调
     */
    void onFailed(int code, String msg);

}
