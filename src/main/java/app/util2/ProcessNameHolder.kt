package app.util2

/**
 * The name of the process this app instance runs in, found once at startup so later checks
 * (main process or not) need not look it up again.
 */
object ProcessNameHolder {
    @JvmField
    var processName: String? = null
}
