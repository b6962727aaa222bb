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

/**
 * Server response handler for the upload request: reads the S3 credentials and path prefix for the
 * upload type, then starts the S3 transfer.
 */
public class S3UploadCallback extends LoginAwareResponse {
    public final UploadCallback callback;
    public final String filePath;
    public final int type;

    public S3UploadCallback(HttpUploader httpUploader, int i, String str, UploadCallback uploadCallback) {
        this.type = i;
        this.filePath = str;
        this.callback = uploadCallback;
    }

    @Override // app.common.session.LoginAwareResponse
    public GeneratedMessageV3 onDataReady(Object obj) {
        Common.Response response = (Common.Response) obj;
        try {
            return User.UploadS3Resp.parseFrom(response.getData().getValue());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // app.common.session.LoginAwareResponse
    public void onFailed(int i, String str) {
        UploadCallback uploadCallback = this.callback;
        if (uploadCallback != null) {
            uploadCallback.onFailed(i, str);
        }
    }

    /**
     * Types 1–5 choose the avatar, album, dynamic, voice or default prefix. Any other type uses
     * the default prefix too, in its own copy of the same upload steps.
     */
    @Override // app.common.session.LoginAwareResponse
    public void onSuccess(GeneratedMessageV3 generatedMessageV3) {
        UploadCallback uploadCallback;
        String str;
        UploadCallback uploadCallback2;
        User.UploadS3Resp uploadS3Resp = (User.UploadS3Resp) generatedMessageV3;
        String str2 = "";
        if (this.type == 1) {
            str2 = uploadS3Resp.getPaths().getAvatar();
        } else if (this.type == 2) {
            str2 = uploadS3Resp.getPaths().getAlbum();
        } else if (this.type == 3) {
            str2 = uploadS3Resp.getPaths().getDynamic();
        } else if (this.type == 4) {
            str2 = uploadS3Resp.getPaths().getVoice();
        } else if (this.type == 5) {
            str2 = uploadS3Resp.getPaths().getDefault();
        } else {
            str = uploadS3Resp.getPaths().getDefault();
            final File file = new File(this.filePath);
            // A file missing by now fails with code 0 and a localized message, and nothing is
            // uploaded.
            if (!file.exists()) {
                uploadCallback = this.callback;
                if (uploadCallback != null) {
                    uploadCallback.onFailed(0, DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.media_file_error));
                }
                return;
            }
            // The extension is the text after the last dot. A path with no dot uses the whole path
            // as the extension.
            String[] split = this.filePath.split("\\.");
            // The object name is the encoded current time in milliseconds plus the extension, so
            // two uploads in the same millisecond of the same type get the same key.
            final String str3 = StringEncoder.encode(String.valueOf(System.currentTimeMillis())) + "." + split[split.length - 1];
            // The key reported on success is built with concatTwo, while the uploaded key below is
            // built by plain concatenation; both join the same prefix and name.
            final String concatTwo = AppHelper.concatTwo(str, str3);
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
            Intrinsics.checkNotNullParameter(str, "region_domain");
            Intrinsics.checkNotNullParameter(region, "region_name");
            S3TransferListener s3TransferListener = new S3TransferListener(this, concatTwo);
            try {
                String l = Intrinsics.stringPlus(str, str3);
                TransferUtility.Builder builder = TransferUtility.builder();
                BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials(accessKeyId, secretAccessKey, sessionToken);
                AmazonS3 amazonS3Client = new AmazonS3Client(basicSessionCredentials, Region.getRegion(region));
                amazonS3Client.setEndpoint(endPointUrl);
                // Path-style access puts the bucket in the URL path, which the custom endpoint set
                // above needs.
                amazonS3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
                TransferUtility build = builder.s3Client(amazonS3Client).context(DralerelApplication.Companion.getInstance().getApplicationContext()).defaultBucket(bucket).build();
                Intrinsics.checkNotNullExpressionValue(build, "builder()\n            .s3Client(s3Cline())\n            .context(DralerelApplication.instance.applicationContext)\n            .defaultBucket(bucket)\n            .build()");
                // The transfer runs asynchronously; success and failure arrive through the
                // listener.
                build.upload(l, file).setTransferListener(s3TransferListener);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // Types 1–5 continue here with the prefix chosen above.
        str = str2;
        final File file2 = new File(this.filePath);
        if (!file2.exists()) {
            uploadCallback2 = this.callback;
            if (uploadCallback2 != null) {
                uploadCallback2.onFailed(0, DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.media_file_error));
            }
            return;
        }
        // Same extension rule as above: the text after the last dot, or the whole path when there
        // is none.
        String[] split = this.filePath.split("\\.");
        final String str32 = StringEncoder.encode(String.valueOf(System.currentTimeMillis())) + "." + split[split.length - 1];
        final String concatTwo2 = AppHelper.concatTwo(str, str32);
        String accessKeyId2 = uploadS3Resp.getAccessKeyId();
        String secretAccessKey2 = uploadS3Resp.getSecretAccessKey();
        String sessionToken2 = uploadS3Resp.getSessionToken();
        String bucket2 = uploadS3Resp.getBucket();
        String endPointUrl2 = uploadS3Resp.getEndPointUrl();
        String region2 = uploadS3Resp.getRegion();
        Intrinsics.checkNotNullParameter(accessKeyId2, "accessKeyId");
        Intrinsics.checkNotNullParameter(secretAccessKey2, "secretAccessKey");
        Intrinsics.checkNotNullParameter(sessionToken2, "sessionToken");
        Intrinsics.checkNotNullParameter(bucket2, "bucket");
        Intrinsics.checkNotNullParameter(endPointUrl2, "endpoint");
        Intrinsics.checkNotNullParameter(str, "region_domain");
        Intrinsics.checkNotNullParameter(region2, "region_name");
        S3TransferListener s3TransferListener2 = new S3TransferListener(this, concatTwo2);
        try {
            String l2 = Intrinsics.stringPlus(str, str32);
            TransferUtility.Builder builder2 = TransferUtility.builder();
            BasicSessionCredentials basicSessionCredentials2 = new BasicSessionCredentials(accessKeyId2, secretAccessKey2, sessionToken2);
            AmazonS3 amazonS3Client2 = new AmazonS3Client(basicSessionCredentials2, Region.getRegion(region2));
            amazonS3Client2.setEndpoint(endPointUrl2);
            amazonS3Client2.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
            TransferUtility build2 = builder2.s3Client(amazonS3Client2).context(DralerelApplication.Companion.getInstance().getApplicationContext()).defaultBucket(bucket2).build();
            Intrinsics.checkNotNullExpressionValue(build2, "builder()\n            .s3Client(s3Cline())\n            .context(DralerelApplication.instance.applicationContext)\n            .defaultBucket(bucket)\n            .build()");
            build2.upload(l2, file2).setTransferListener(s3TransferListener2);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
