/*
 * Callback that receives a single nullable text message.
 */
package util.callback

interface MessageCallback {
    fun onMessage(s: String?)
}
