/*
 * A lazily created, process-wide singleton that forwards single and batch uploads to the Uploader
 * held in its public uploader field, which starts as an HttpUploader.
 */
package app.upload;

import app.core.feature.upload.listener.UploadCallback;
import app.core.feature.upload.listener.UploadResultListener;
import app.upload.s3.HttpUploader;

import java.util.List;

public class UploadManager implements Uploader {
    public static volatile UploadManager instance;
    public Uploader uploader = new HttpUploader();

    /**
     * Double-checked creation under the class lock; the field is volatile.
     */
    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    @Override // app.upload.Uploader
    public void uploadBatch(int type, List<String> paths, UploadResultListener uploadResultListener) {
        // The field is read once into a local, so the check and the call see the same object. A
        // null uploader drops the request silently and no callback ever fires.
        Uploader current = this.uploader;
        if (current == null) {
            return;
        }
        current.uploadBatch(type, paths, uploadResultListener);
    }

    @Override // app.upload.Uploader
    public void uploadFile(int type, String path, UploadCallback uploadCallback) {
        Uploader current = this.uploader;
        if (current == null) {
            return;
        }
        current.uploadFile(type, path, uploadCallback);
    }
}
