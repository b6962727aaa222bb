/*
 * Uploads each file by requesting upload credentials over HTTP and handing the file to an
 * S3UploadCallback. A batch fans out into one uploadFile per path, and each per-file result is
 * recorded in one of two shared maps. After every result, notifyResult compares the map sizes with
 * the batch size and reports only when they add up.
 */
package app.upload.s3;

import android.text.TextUtils;

import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.upload.network.UploadRequest;

import app.util.AppHelper;
import app.upload.Uploader;
import app.upload.UploadProgressAdapter;
import app.core.feature.upload.listener.UploadCallback;
import app.core.feature.upload.listener.UploadResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HttpUploader implements Uploader {
    /**
     * Reports only once every path has a result. For 3 paths: 2 successes and 0 failures reports
     * nothing, 3 and 0 calls uploadSuccess, and 2 and 1 calls onResult. The URL list follows the
     * order of paths, not the order in which uploads finished.
     */
    public static void notifyResult(HttpUploader httpUploader, List paths, Map successes, Map failures, UploadResultListener uploadResultListener) {
        Objects.requireNonNull(httpUploader);
        if (uploadResultListener != null && paths != null && paths.size() > 0 && successes != null && failures != null) {
            int size = paths.size();
            int successCount = successes.size();
            int failureCount = failures.size();
            // When every path succeeded, uploadSuccess receives the URLs and onResult is not
            // called.
            if (size == successCount) {
                ArrayList<String> urls = new ArrayList<>();
                for (String path : (List<String>) paths) {
                    if (successes.containsKey(path)) {
                        urls.add((String) successes.get(path));
                    }
                }
                uploadResultListener.uploadSuccess(urls);
            } else if (size == successCount + failureCount) {
                ArrayList<String> urls = new ArrayList<>();
                ArrayList<String> failedPaths = new ArrayList<>();
                for (String path : (List<String>) paths) {
                    if (successes.containsKey(path)) {
                        urls.add((String) successes.get(path));
                    } else if (failures.containsKey(path)) {
                        failedPaths.add(path);
                    }
                }
                uploadResultListener.onResult(urls, failedPaths);
            }
        }
    }

    @Override // app.upload.Uploader
    public void uploadBatch(int type, List<String> paths, UploadResultListener uploadResultListener) {
        // A null or empty list returns without ever calling the listener.
        if (paths != null && paths.size() > 0) {
            // successes map file path to uploaded path, failures map file path to itself
            Map successes = new HashMap<>();
            Map failures = new HashMap<>();
            // Each path gets its own callback, which records into the shared maps and then
            // rechecks whether the batch is complete.
            for (String path : paths) {
                uploadFile(type, path, new UploadProgressAdapter() {

                    @Override // app.core.feature.upload.listener.UploadCallback
                    public void onSuccess(String url) {
                        successes.put(path, url);
                        HttpUploader.notifyResult(HttpUploader.this, paths, successes, failures, uploadResultListener);
                    }

                    @Override // app.core.feature.upload.listener.UploadCallback
                    public void onFailed(int code, String message) {
                        failures.put(path, path);
                        HttpUploader.notifyResult(HttpUploader.this, paths, successes, failures, uploadResultListener);
                    }
                });
            }
        }
    }

    @Override // app.upload.Uploader
    public void uploadFile(int type, String path, UploadCallback uploadCallback) {
        // Passes when the path is non-empty and the file exists.
        if (!TextUtils.isEmpty(path) && AppHelper.fileExists(path)) {
            UploadRequest uploadRequest = new UploadRequest();
            // The S3UploadCallback receives the credential response and carries out the actual
            // transfer.
            uploadRequest.uploadFile(DraleRelHttp.getInstance().httpService(UploadRequest.UploadApi.class), new S3UploadCallback(this, type, path, uploadCallback));
            return;
        }
        // Rejected paths fail at once with code -1; in a batch this counts as a failure before any
        // network call is made.
        uploadCallback.onFailed(-1, "file is not exist");
    }
}
