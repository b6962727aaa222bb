package app.core.feature.upload.listener;

import java.util.List;

/**
 * Told once every file of a batch upload has answered: uploadSuccess when all succeeded,
 * onResult with both lists when some failed.
 */
public interface UploadResultListener {
    void onResult(List<String> successUrls, List<String> failedUrls);

    void uploadSuccess(List<String> urls);
}
