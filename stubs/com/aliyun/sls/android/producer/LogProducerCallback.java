// Stand-in for the Aliyun SLS producer's send callback, written for this app. The stand-in client
// sends nothing, so it never calls back.
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {

    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
