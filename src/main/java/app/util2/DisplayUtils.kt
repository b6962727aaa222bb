package app.util2

import android.content.Context
import android.content.res.Resources

/**
 * Adding 0.5 before truncating rounds to nearest, e.g. 10dp at density 2.625 gives 26.25+0.5,
 * stored as 26.
 */
fun dpToPxSystem(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

fun Context.displayWidth(): Int = resources.displayMetrics.widthPixels

/**
 * Uses scaledDensity so the result follows the user's font size setting.
 */
fun spToPx(context: Context, spValue: Float): Int = (spValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
