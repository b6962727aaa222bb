package app.report.callback;

/**
 * Upload progress, failure codes and plain messages.
 */
public interface ProgressCallback {

  /**
   * 上传进度回调
   *
   * @param progress  上传进度
   */
  void onProgress(double progress);

  /**
   * 上传失败时失败回调
   *
   * @param error   返回的错误码
   * @param msg     返回的错误信息
   */
  void onFailure(int error, String msg);

  /**
   * 展示消息的回调
   * @param msg 消息
   */
  void onMessage(String msg);
}
