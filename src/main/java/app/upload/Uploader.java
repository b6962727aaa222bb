/*
 * The upload contract: a single file reports through an UploadCallback and a batch through an
 * UploadResultListener. The int type is passed through to choose the storage prefix.
 */
package app.upload;

import app.core.feature.upload.listener.UploadCallback;
import app.core.feature.upload.listener.UploadResultListener;

import java.util.List;

public interface Uploader {
    void uploadBatch(int type, List<String> paths, UploadResultListener uploadResultListener);

    void uploadFile(int type, String path, UploadCallback uploadCallback);
}
