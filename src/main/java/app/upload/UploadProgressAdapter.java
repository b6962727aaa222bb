/*
 * A base upload callback that ignores progress, so subclasses only implement success and failure.
 */
package app.upload;

import app.core.feature.upload.listener.UploadCallback;

public abstract class UploadProgressAdapter implements UploadCallback {
    @Override // app.core.feature.upload.listener.UploadCallback
    public void onProgress(double d) {
    }
}
