package app.upload.s3;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import app.core.feature.upload.listener.UploadCallback;

/**
 * Adapts S3 transfer events to an upload callback and reports the remote key rather than the local
 * path on success.
 */
public class S3TransferListener implements TransferListener {
    public final String filePath;
    public final S3UploadCallback uploadCallback;

    public S3TransferListener(S3UploadCallback s3UploadCallback, String str) {
        this.uploadCallback = s3UploadCallback;
        this.filePath = str;
    }

    @Override // com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
    public void onError(int i, Exception exc) {
        UploadCallback uploadCallback2 = this.uploadCallback.callback;
        if (uploadCallback2 != null) {
            // Only the exception text reaches the callback; the int passed on is the transfer id.
            uploadCallback2.onFailed(i, exc.toString());
        }
    }

    @Override // com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
    public void onProgressChanged(int i, long j, long j2) {
        UploadCallback uploadCallback2 = this.uploadCallback.callback;
        if (uploadCallback2 != null) {
            // Forwards the raw transferred byte count, not a fraction or percentage.
            uploadCallback2.onProgress(j);
        }
    }

    @Override // com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
    public void onStateChanged(int i, TransferState transferState) {
        UploadCallback uploadCallback2;
        // Only COMPLETED counts as success; other states, including failures, are not reported
        // here.
        if (TransferState.COMPLETED == transferState && (uploadCallback2 = this.uploadCallback.callback) != null) {
            uploadCallback2.onSuccess(this.filePath);
        }
    }
}
