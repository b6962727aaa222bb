package app.report.callback;

import java.util.List;

/**
 * Upload outcome callbacks, reported as lists of file names.
 */
public interface UploadResultListener {

    /**
     * 每轮文件上传后的结果集, 以及失败重新加入队列后的结果集
     *
     * @param successCallbackList 成功文件名
     * @param failCallbackList    失败文件名
     */
    void onResult(List<String> successCallbackList, List<String> failCallbackList);


    /**
     * 每一个文件上传结束的回调. 包括成功和失败的文件回调
     * @param callbackList 每一轮上传文件中, 成功的或者移出上传队列的文件名
     */
    void uploadSuccess(List<String> callbackList);

}
