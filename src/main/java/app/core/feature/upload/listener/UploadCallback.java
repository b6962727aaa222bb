package app.core.feature.upload.listener;

/**
 * Progress and result of uploading one file: onSuccess gets the file's URL.
 */
public interface UploadCallback {
    void onProgress(double progress);

    void onSuccess(String url);

    void onFailed(int code, String msg);
}
