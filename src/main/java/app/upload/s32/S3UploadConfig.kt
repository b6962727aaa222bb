/*
 * Mutable holder for the S3 target and temporary credentials that S3CredentialCallback fills in.
 * createTransferUtility builds a TransferUtility on each call, but reuses one AmazonS3Client until
 * the access key, secret key or session token changes.
 */
package app.upload.s32

import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.solrilix.dralerel.DralerelApplication

class S3UploadConfig {

    var accessKey: String? = null
    var secretKey: String? = null
    var sessionToken: String? = null

    var bucket: String? = null
    var endpointUrl: String? = null

    var logPath: String? = null
    var logPrefix: String? = ""
    /**
     * Set to true only by S3CredentialCallback, after all fields are copied.
     */
    var ready: Boolean = false

    var region: String? = null

    /**
     * Built on first use and rebuilt when the credentials change.
     */
    private var s3Client: AmazonS3? = null
    /**
     * Snapshot of the three credential values the cached client was built with.
     */
    private var s3ClientCredentials: List<String?>? = null

    fun createTransferUtility(): TransferUtility {
        val builder = TransferUtility.builder()

        // List equality compares element by element. If only sessionToken differs, the client is
        // rebuilt. A change to region, endpoint or bucket alone does not trigger a rebuild.
        if (s3Client == null || s3ClientCredentials != listOf(accessKey, secretKey, sessionToken)) {
            // Called for its side effect of creating the SDK's network-loss handler singleton with
            // the application context before any transfer is built.
            TransferNetworkLossHandler.getInstance(
                DralerelApplication.instance.applicationContext
            )
            val cre = BasicSessionCredentials(accessKey, secretKey, sessionToken)
            val aclient = AmazonS3Client(
                cre,
                Region.getRegion(region)
            )
            // An explicit endpoint replaces the host the region would otherwise select.
            aclient.setEndpoint(endpointUrl)
            s3Client = aclient
            s3ClientCredentials = listOf(accessKey, secretKey, sessionToken)

            // Path-style access puts the bucket name in the URL path instead of the host name.
            s3Client?.setS3ClientOptions(
                S3ClientOptions.builder()
                    .setPathStyleAccess(true)
                    .build()
            )
        }
        // A fresh TransferUtility is built on each call around the cached client; the default
        // bucket is read from the current bucket value.
        val utility = builder
            .s3Client(s3Client)
            .context(DralerelApplication.instance)
            .defaultBucket(bucket)
            .build()

        return utility
    }
}
