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

/**
 * Uploads each file through a server request that returns S3 credentials and a target path, then
 * puts the file to S3.
 */
public class HttpUploader implements Uploader {
    /**
     * Called after every single file result. Reports only once all files have answered: all
     * succeeded gives uploadSuccess, a mix gives onResult. Until then neither size test matches
     * and nothing is reported.
     */
    public static void notifyResult(HttpUploader httpUploader, List list, Map map, Map map2, UploadResultListener uploadResultListener) {
        Objects.requireNonNull(httpUploader);
        // A null or empty list, or a missing listener or map, reports nothing.
        if (uploadResultListener != null && list != null && list.size() > 0 && map != null && map2 != null) {
            int size = list.size();
            int size2 = map.size();
            int size3 = map2.size();
            // All succeeded: results are in input order. Duplicate paths share one map key, so
            // with duplicates the sizes never match and nothing is reported.
            if (size == size2) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (String str : (List<String>) list) {
                    if (map.containsKey(str)) {
                        arrayList.add((String) map.get(str));
                    }
                }
                uploadResultListener.uploadSuccess(arrayList);
            } else if (size == size2 + size3) {
                ArrayList<String> arrayList2 = new ArrayList<>();
                ArrayList<String> arrayList3 = new ArrayList<>();
                for (String str2 : (List<String>) list) {
                    if (map.containsKey(str2)) {
                        arrayList2.add((String) map.get(str2));
                    } else if (map2.containsKey(str2)) {
                        arrayList3.add(str2);
                    }
                }
                uploadResultListener.onResult(arrayList2, arrayList3);
            }
        }
    }

    @Override // app.upload.Uploader
    public void uploadBatch(int i, List<String> list, UploadResultListener uploadResultListener) {
        // A null or empty list starts no uploads and never calls the listener.
        if (list != null && list.size() > 0) {
            // successes map file path to uploaded path, failures map file path to itself
            Map hashMap = new HashMap<>();
            Map hashMap2 = new HashMap<>();
            for (String str : list) {
                // Every file's callback shares the same two maps, so each result re-checks the
                // whole batch.
                uploadFile(i, str, new UploadProgressAdapter() {

                    @Override // app.core.feature.upload.listener.UploadCallback
                    public void onSuccess(String url) {
                        hashMap.put(str, url);
                        HttpUploader.notifyResult(HttpUploader.this, list, hashMap, hashMap2, uploadResultListener);
                    }

                    @Override // app.core.feature.upload.listener.UploadCallback
                    public void onFailed(int code, String message) {
                        hashMap2.put(str, str);
                        HttpUploader.notifyResult(HttpUploader.this, list, hashMap, hashMap2, uploadResultListener);
                    }
                });
            }
        }
    }

    @Override // app.upload.Uploader
    public void uploadFile(int i, String str, UploadCallback uploadCallback) {
        // Passes when the path is non-empty, or when the file exists.
        if (!TextUtils.isEmpty(str) || AppHelper.fileExists(str)) {
            UploadRequest uploadRequest = new UploadRequest();
            uploadRequest.uploadFile(DraleRelHttp.getInstance().httpService(UploadRequest.UploadApi.class), new S3UploadCallback(this, i, str, uploadCallback));
            return;
        }
        // The callback is called without a null check, so callers of this path must supply one.
        uploadCallback.onFailed(-1, "file is not exist");
    }
}
