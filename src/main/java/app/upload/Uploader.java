package app.upload;

import app.core.feature.upload.listener.UploadCallback;
import app.core.feature.upload.listener.UploadResultListener;

import java.util.List;

/**
 * Uploads one file or a batch; the int is the upload type passed through to the implementation.
 */
public interface Uploader {
    void uploadBatch(int i, List<String> list, UploadResultListener uploadResultListener);

    void uploadFile(int i, String str, UploadCallback uploadCallback);
}
