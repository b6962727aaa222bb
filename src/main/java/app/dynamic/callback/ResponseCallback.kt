/*
 * Reports a request's result: an untyped payload, or an error code with a message.
 */
package app.dynamic.callback

interface ResponseCallback {
    fun onSuccess(response: Any?)
    fun onFail(errorCode: Int, errorMsg: String?)
}
