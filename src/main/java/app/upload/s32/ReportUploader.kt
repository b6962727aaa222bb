package app.upload.s32

/**
 * The report thread, started once the S3 credentials have arrived: it hands what the log reporter
 * holds to the uploader right away and then once every reporting interval (the three minutes that
 * LogUploader sets), since the reporter does not wake itself.
 */
class ReportUploader {
    @Volatile
    var started = false

    val thread = Thread({
        while (true) {
            LogUploader.InstanceHolder.INSTANCE.reporter?.reaWaken()
            try {
                Thread.sleep(3 * 60 * 1000L)
            } catch (e: InterruptedException) {
                return@Thread
            }
        }
    }, "log-report").apply { isDaemon = true }

    object Holder {
        val instance = ReportUploader()
    }
}
