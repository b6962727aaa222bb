/*
 * Sets up log reporting once and requests upload credentials on every startUpload call. The first
 * call creates the S3UploadConfig, an S3UploadReporter and a DataReporter under the app storage
 * cache directory and wires them together. Each call then sends an UploadS3Req whose response goes
 * to an S3CredentialCallback holding the same config. NetworkReceiver wakes the reporter when a
 * connected network is reported.
 */
package app.upload.s32;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.notification.CacheUtils;

import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.upload.network.UploadRequest;
import com.google.protobuf.Any;
import com.iget.datareporter.DataReporter;

import dralerel_user.User;

import java.io.File;

/**
 * DataReporter 上传日志
 */
public class LogUploader {

    public DataReporter reporter;

    public boolean initialized = false;

    public boolean uploading = false;

    public S3UploadConfig s3Client;

    public NetworkReceiver networkReceiver;

    public void startUpload() {
        if (!initialized) {
            initialized = true;
            S3UploadReporter uploader;
            Context context = DralerelApplication.Companion.getInstance().getApplicationContext();
            // 容器
            s3Client = new S3UploadConfig();
            // 缓存路径
            String cachePath = CacheUtils.getStorageDir(context) + File.separator + "cache";
            // The uploader and reporter reference each other, so the uploader is created first and
            // given the reporter after makeDataReporter returns.
            uploader = new S3UploadReporter();
            reporter = DataReporter.makeDataReporter("logs",cachePath, "testKey", uploader);
            uploader.setReporter(reporter);
            // 容器设置给读写者
            uploader.setConfig(s3Client);
            // Report count is 3000; below, 3 * 60 * 1000 evaluates to 180000 and 40 * 1024 to
            // 40960.
            reporter.setReportCount(3000);
            // 过期时间
            reporter.setExpiredTime(0);
            // 上传间隔时间
            reporter.setReportingInterval(3 * 60 * 1000);
            reporter.setFileMaxSize(40 * 1024);
            // 重试间隔
            reporter.setRetryInterval(5);
        }
        // 开始请求
        UploadRequest request = new UploadRequest();
        // When initialized was already true, this reuses the s3Client from the first call.
        S3CredentialCallback credentialCallback = new S3CredentialCallback(s3Client);
        request.doRequest(DraleRelHttp.getInstance().httpService(UploadRequest.UploadApi.class)
                .uploadS3Log(request.getCommonRequest(Any.pack(User.UploadS3Req.newBuilder().build())).build()), credentialCallback);
    }

    /**
     * The JVM creates INSTANCE on first access to this holder class, and class initialization is
     * thread-safe.
     */
    public static class InstanceHolder {
        public static final LogUploader INSTANCE = new LogUploader();
    }

    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isConnect = false;

            try {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager != null) {
                    NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnected()) {
                        isConnect = true;
                    }
                }
            } catch (Exception e) {
                isConnect = false;
            }

            if (isConnect && LogUploader.this.reporter != null ) {
                LogUploader.this.reporter.reaWaken();
            }
        }

    }
}
