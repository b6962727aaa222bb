/*
 * Handles the response to the upload-credential request and then performs the S3 upload itself.
 * onDataReady parses the response payload into an UploadS3Resp. onSuccess picks a key prefix by
 * type, names the object from the current time and the file's extension, and builds an S3 client
 * from the session credentials, endpoint and region in the response. It then starts a
 * TransferUtility upload whose events an S3TransferListener forwards to the caller. A request
 * failure, a missing file, or an exception while starting the transfer ends in callback.onFailed
 * when a callback is set.
 */
package app.upload.s3;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.google.protobuf.GeneratedMessageV3;

import common.Common;

import app.util.AppHelper;
import app.core.base.util.StringEncoder;
import app.common.session.LoginAwareResponse;
import app.core.feature.upload.listener.UploadCallback;

import dralerel_user.User;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public class S3UploadCallback extends LoginAwareResponse {
    public final UploadCallback callback;
    public final String filePath;
    public final int type;

    public S3UploadCallback(HttpUploader httpUploader, int type, String filePath, UploadCallback uploadCallback) {
        this.type = type;
        this.filePath = filePath;
        this.callback = uploadCallback;
    }

    @Override // app.common.session.LoginAwareResponse
    public GeneratedMessageV3 onDataReady(Object obj) {
        Common.Response response = (Common.Response) obj;
        try {
            // If the payload fails to parse, the stack trace is printed and null is returned.
            return User.UploadS3Resp.parseFrom(response.getData().getValue());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // app.common.session.LoginAwareResponse
    public void onFailed(int code, String message) {
        // Request failures pass through with the code and message unchanged.
        UploadCallback uploadCallback = this.callback;
        if (uploadCallback != null) {
            uploadCallback.onFailed(code, message);
        }
    }

    @Override // app.common.session.LoginAwareResponse
    public void onSuccess(GeneratedMessageV3 generatedMessageV3) {
        UploadCallback uploadCallback;
        String prefix;
        UploadCallback uploadCallback2;
        User.UploadS3Resp uploadS3Resp = (User.UploadS3Resp) generatedMessageV3;
        String typePrefix = "";
        // Types 1 to 5 pick the avatar, album, dynamic, voice and default prefixes. Any other type
        // also uses the default prefix but runs its own copy of the upload steps.
        if (this.type == 1) {
            typePrefix = uploadS3Resp.getPaths().getAvatar();
        } else if (this.type == 2) {
            typePrefix = uploadS3Resp.getPaths().getAlbum();
        } else if (this.type == 3) {
            typePrefix = uploadS3Resp.getPaths().getDynamic();
        } else if (this.type == 4) {
            typePrefix = uploadS3Resp.getPaths().getVoice();
        } else if (this.type == 5) {
            typePrefix = uploadS3Resp.getPaths().getDefault();
        } else {
            prefix = uploadS3Resp.getPaths().getDefault();
            // The file is checked again after the network round trip. If it is gone, failure code
            // 0 with a localized message is reported and no transfer starts.
            final File file = new File(this.filePath);
            if (!file.exists()) {
                uploadCallback = this.callback;
                if (uploadCallback != null) {
                    uploadCallback.onFailed(0, DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.media_file_error));
                }
                return;
            }
            // The extension is the text after the last dot, so /a/b/photo.jpg gives jpg. For a
            // path with no dot, split returns the whole path as the single element.
            String[] split = this.filePath.split("\\.");
            // The object name is the encoded millisecond timestamp, a dot, and the extension.
            final String objectName = StringEncoder.encode(String.valueOf(System.currentTimeMillis())) + "." + split[split.length - 1];
            // reportedKey, built by concatTwo, is what the caller receives on success. The upload
            // itself uses plain prefix + objectName as its key.
            final String reportedKey = AppHelper.concatTwo(prefix, objectName);
            String accessKeyId = uploadS3Resp.getAccessKeyId();
            String secretAccessKey = uploadS3Resp.getSecretAccessKey();
            String sessionToken = uploadS3Resp.getSessionToken();
            String bucket = uploadS3Resp.getBucket();
            String endPointUrl = uploadS3Resp.getEndPointUrl();
            String region = uploadS3Resp.getRegion();
            Intrinsics.checkNotNullParameter(accessKeyId, "accessKeyId");
            Intrinsics.checkNotNullParameter(secretAccessKey, "secretAccessKey");
            Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
            Intrinsics.checkNotNullParameter(bucket, "bucket");
            Intrinsics.checkNotNullParameter(endPointUrl, "endpoint");
            Intrinsics.checkNotNullParameter(prefix, "region_domain");
            Intrinsics.checkNotNullParameter(region, "region_name");
            // The listener keeps this object so it can reach callback, and it reports reportedKey
            // on completion.
            S3TransferListener s3TransferListener = new S3TransferListener(this, reportedKey);
            try {
                String key = prefix + objectName;
                TransferUtility.Builder builder = TransferUtility.builder();
                BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials(accessKeyId, secretAccessKey, sessionToken);
                AmazonS3 amazonS3Client = new AmazonS3Client(basicSessionCredentials, Region.getRegion(region));
                amazonS3Client.setEndpoint(endPointUrl);
                // Path-style access addresses the bucket as a path segment under endPointUrl
                // rather than as part of the host name.
                amazonS3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
                TransferUtility transferUtility = builder.s3Client(amazonS3Client).context(DralerelApplication.Companion.getInstance().getApplicationContext()).defaultBucket(bucket).build();
                Intrinsics.checkNotNullExpressionValue(transferUtility, "builder()\n            .s3Client(s3Cline())\n            .context(DralerelApplication.instance.applicationContext)\n            .defaultBucket(bucket)\n            .build()");
                // upload returns at once; progress, completion and errors arrive later through the
                // listener.
                transferUtility.upload(key, file).setTransferListener(s3TransferListener);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                uploadCallback = this.callback;
                if (uploadCallback != null) {
                    uploadCallback.onFailed(0, e.toString());
                }
                return;
            }
        }
        // Types 1 to 5 continue here. These steps mirror the branch above, so a change to one copy
        // has to be made to the other as well.
        prefix = typePrefix;
        final File file = new File(this.filePath);
        // The same missing-file check as the other branch: code 0 with the localized message, and
        // no transfer.
        if (!file.exists()) {
            uploadCallback2 = this.callback;
            if (uploadCallback2 != null) {
                uploadCallback2.onFailed(0, DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.media_file_error));
            }
            return;
        }
        String[] split = this.filePath.split("\\.");
        final String objectName = StringEncoder.encode(String.valueOf(System.currentTimeMillis())) + "." + split[split.length - 1];
        final String reportedKey = AppHelper.concatTwo(prefix, objectName);
        String accessKeyId = uploadS3Resp.getAccessKeyId();
        String secretAccessKey = uploadS3Resp.getSecretAccessKey();
        String sessionToken = uploadS3Resp.getSessionToken();
        String bucket = uploadS3Resp.getBucket();
        String endPointUrl = uploadS3Resp.getEndPointUrl();
        String region = uploadS3Resp.getRegion();
        Intrinsics.checkNotNullParameter(accessKeyId, "accessKeyId");
        Intrinsics.checkNotNullParameter(secretAccessKey, "secretAccessKey");
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(bucket, "bucket");
        Intrinsics.checkNotNullParameter(endPointUrl, "endpoint");
        Intrinsics.checkNotNullParameter(prefix, "region_domain");
        Intrinsics.checkNotNullParameter(region, "region_name");
        S3TransferListener s3TransferListener = new S3TransferListener(this, reportedKey);
        try {
            // As in the other branch, the stored key is prefix + objectName, while the listener
            // reports reportedKey.
            String key = prefix + objectName;
            TransferUtility.Builder builder = TransferUtility.builder();
            BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials(accessKeyId, secretAccessKey, sessionToken);
            AmazonS3 amazonS3Client = new AmazonS3Client(basicSessionCredentials, Region.getRegion(region));
            amazonS3Client.setEndpoint(endPointUrl);
            amazonS3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
            TransferUtility transferUtility = builder.s3Client(amazonS3Client).context(DralerelApplication.Companion.getInstance().getApplicationContext()).defaultBucket(bucket).build();
            Intrinsics.checkNotNullExpressionValue(transferUtility, "builder()\n            .s3Client(s3Cline())\n            .context(DralerelApplication.instance.applicationContext)\n            .defaultBucket(bucket)\n            .build()");
            transferUtility.upload(key, file).setTransferListener(s3TransferListener);
        } catch (Exception e) {
            e.printStackTrace();
            uploadCallback2 = this.callback;
            if (uploadCallback2 != null) {
                uploadCallback2.onFailed(0, e.toString());
            }
        }
    }
}
