/*
 * Relays transfer events for one file to the caller's UploadCallback held by the owning
 * S3UploadCallback. An error becomes onFailed with the transfer id as its code, progress passes on
 * the byte count, and the COMPLETED state reports filePath as the success value.
 */
package app.upload.s3;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import app.core.feature.upload.listener.UploadCallback;

public class S3TransferListener implements TransferListener {
    public final String filePath;
    public final S3UploadCallback uploadCallback;

    public S3TransferListener(S3UploadCallback uploadCallback, String filePath) {
        this.uploadCallback = uploadCallback;
        this.filePath = filePath;
    }

    @Override // com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
    public void onError(int id, Exception e) {
        UploadCallback callback = this.uploadCallback.callback;
        if (callback != null) {
            callback.onFailed(id, e.toString());
        }
    }

    @Override // com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
    public void onProgressChanged(int id, long bytesTransferred, long totalBytes) {
        UploadCallback callback = this.uploadCallback.callback;
        if (callback != null) {
            // This passes the raw number of bytes transferred, not a fraction of totalBytes.
            callback.onProgress(bytesTransferred);
        }
    }

    @Override // com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
    public void onStateChanged(int id, TransferState transferState) {
        UploadCallback callback;
        // Only COMPLETED is reported; every other state is ignored here.
        if (TransferState.COMPLETED == transferState && (callback = this.uploadCallback.callback) != null) {
            callback.onSuccess(this.filePath);
        }
    }
}
