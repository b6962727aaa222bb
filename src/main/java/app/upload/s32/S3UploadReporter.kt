/*
 * Upload hook for DataReporter. upload writes the given byte chunks to the cache file
 * upload/<fileId> through LogFileWriter, or reuses that file if it already exists. uploadFile
 * sends the file to S3 under logPath + logPrefix + fileId. Success or failure is reported back to
 * reporter, and the local file is deleted. config and reporter must be assigned before use; a null
 * reporter just skips the callbacks.
 */
package app.upload.s32

import app.notification.CacheUtils
import app.util2.UriFileUtil
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.solrilix.dralerel.DralerelApplication
import com.iget.datareporter.DataReporter
import com.iget.datareporter.IReport
import java.io.File
import java.io.IOException

class S3UploadReporter : IReport {

    var config: S3UploadConfig? = null
    var reporter: DataReporter? = null

    override fun upload(
        fileId: Long,
        datas: Array<ByteArray?>?
    ) {
        // Null data returns without any success or failure callback.
        datas ?: return

        // For example, fileId 42 maps to <cacheRoot>/upload/42.
        val file = File(
            CacheUtils.getCacheRootPath(DralerelApplication.instance.applicationContext)
                    + File.separator
                    + "upload"
                    + File.separator
                    + fileId
        )

        // An existing file is uploaded as it is, and the new datas are not written.
        if (UriFileUtil.fileExists(DralerelApplication.instance.applicationContext, file)) {
            uploadFile(fileId, file)
            return
        }

        // True only when the path ends up as a regular file. A directory at the path, a missing
        // parent that mkdirs cannot create, or an IOException all yield false.
        val createSuccessOnCriticalSection: Boolean =
            if (file.exists()) {
                /* Make sure the path refers to an existing plain file. */
                file.isFile
            } else {
                /* Try to create the file. */
                val parent: File? = file.parentFile
                // A null parent or a parent that is a plain file counts as failure.
                if (parent != null
                    && if (parent.exists()) /* The parent file must denote a directory. */ parent.isDirectory else /* Create the parent file and its parents if necessary. */ parent.mkdirs()
                ) {
                    try {
                        /* Create the file. */
                        file.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // createNewFile also returns false if the file appeared in the meantime,
                        // which likewise counts as failure.
                        false
                    }
                } else false
            }

        if (createSuccessOnCriticalSection) {
            val task = LogFileWriter(file, datas, this, fileId)
            // run is called directly, so the write happens synchronously on the caller's thread.
            task.run()
        }  else {
            reporter?.uploadFailed(fileId)
        }
    }

    fun uploadFile(fileId: Long, file: File) {

        // Checked again because uploadFile is public and may be reached without going through
        // upload.
        if (!UriFileUtil.fileExists(DralerelApplication.instance, file)) return

        // A null config returns silently, with no callback to reporter.
        if (config != null) {
            val fileIdStr = fileId.toString()
            val observer = object : TransferListener {

                override fun onStateChanged(id: Int, state: TransferState) {
                    // On success the reporter is told before the file is deleted. On failure the
                    // file is deleted first. Other states, such as in-progress, are ignored.
                    if (TransferState.COMPLETED == state) {
                        reporter?.uploadSucess(fileId)
                        UriFileUtil.deleteFile(file)
                    } else if (TransferState.FAILED == state) {
                        UriFileUtil.deleteFile(file)
                        reporter?.uploadFailed(fileId)
                    }
                }

                override fun onProgressChanged(
                    id: Int,
                    bytesCurrent: Long,
                    bytesTotal: Long
                ) {
                }

                // Errors are handled like FAILED: the file is deleted and the reporter is told.
                override fun onError(
                    id: Int,
                    ex: Exception?
                ) {
                    UriFileUtil.deleteFile(file)
                    reporter?.uploadFailed(fileId)
                }
            }

            // No separator is added. For example, logPath "logs/", prefix "Android_Log_123_" and
            // fileId 42 give "logs/Android_Log_123_42".
            val as3Path = config!!.logPath + config!!.logPrefix + fileIdStr

            // Exceptions while building or starting the transfer are printed and the reporter
            // gets a failure call.
            try {
                val transferUtility = config!!.createTransferUtility()
                // The key goes to the default bucket set in createTransferUtility.
                val transferObserver = transferUtility.upload(as3Path, file)
                transferObserver?.setTransferListener(observer)
            } catch (e: Exception) {
                e.printStackTrace()
                reporter?.uploadFailed(fileId)
            }
        }
    }
}
