/*
 * Callback that receives a report of one nullable string and four integers.
 */
package util.callback

interface ProgressCallback {
    fun report(rhour: String?, wholeValue: Int, s1: Int, ratioValue: Int, value: Int)
}
