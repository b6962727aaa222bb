/*
 * Converts dp and sp to pixels and reads the screen size from display metrics. One conversion uses
 * the system resources; the others use the given context.
 */
package app.util2

import android.content.Context
import android.content.res.Resources

object DisplayUtils {

/**
 * Adds 0.5 before truncating, which rounds to nearest: 3 dp at density 2.75 is 8.25 + 0.5,
 * truncated to 8. It reads Resources.getSystem(), not any context's resources.
 */
@JvmStatic
fun dpToPxSystem(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmStatic
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

@JvmStatic
fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

@JvmStatic
fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

/**
 * This is a member extension of the object, and getDisplayWidth exposes it as a plain static call
 * for Java.
 */
fun Context.displayWidth(): Int = resources.displayMetrics.widthPixels

@JvmStatic
fun getDisplayWidth(context: Context): Int = context.displayWidth()

// Same conversion under the name some dialogs use.
@JvmStatic
fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp)

/**
 * scaledDensity includes the user's font scale, so 14 sp at density 2 with font scale 1.5 is 42 +
 * 0.5, truncated to 42.
 */
@JvmStatic
fun spToPx(context: Context, spValue: Float): Int = (spValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
