/*
 * Callback for an int and double level value, plus start and stop signals.
 */
package util.callback

interface StatusCallback {
    fun setLevel(mcTopics: Int, mcTopicAdvises: Double)
    fun onStart()
    fun onStop2()
}
