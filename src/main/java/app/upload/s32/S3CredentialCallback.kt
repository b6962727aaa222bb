/*
 * Handles the server's upload-credential reply. It unpacks an UploadS3Resp, copies its credentials
 * and target fields into the shared S3UploadConfig, and marks that config ready. It then starts
 * the ReportUploader thread the first time a success arrives.
 */
package app.upload.s32

import app.common.session.LoginAwareResponse
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_user.User

class S3CredentialCallback(val config: S3UploadConfig): LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(arg: Any?): GeneratedMessageV3? {
        val res = arg as Common.Response
        // parseFrom throws if the packed bytes are not a valid UploadS3Resp.
        val result = User.UploadS3Resp.parseFrom(res.data.value)
        return result
    }

    override fun onSuccess(arg: GeneratedMessageV3?) {
        val res : User.UploadS3Resp?= (arg as User.UploadS3Resp?)
        res?.let {
            // The prefix embeds the server timestamp, so log keys from different credential
            // fetches do not collide.
            config.logPrefix="Android_Log_"+ serverTimeStamp+ "_"
            config.bucket=it.bucket
            config.accessKey=it.accessKeyId
            config.secretKey=it.secretAccessKey
            config.sessionToken=it.sessionToken
            config.endpointUrl=it.endPointUrl
            config.logPath=it.paths.log
            config.region=it.region
            config.ready=true
        }
        val reporter = ReportUploader.Holder.instance
        // The flag guards against a second Thread.start, which would throw; the thread starts even
        // when res is null.
        if (!reporter.started){
            reporter.started=true
            reporter.thread.start()
        }
    }
}
