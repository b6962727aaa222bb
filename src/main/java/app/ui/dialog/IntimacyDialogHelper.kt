/*
 * Holds a process-wide queue of dialogs and shows them one at a time, and builds numbered step
 * lines of icon plus text. Callers add to dialogQueue and then call showNext. showNext only
 * advances when current is null or no longer showing, so calling it while a dialog is visible does
 * nothing. Only ContextDialog entries whose context is an Activity that is not finishing are
 * shown; any other entry becomes current without being shown. buildStepText pairs a 16dp number
 * icon with the matching content string for steps 1 to 3.
 */
package app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.widget.CenteredImageSpan
import app.common.lifecycle.ActivityTracker
import app.util2.DisplayUtils
import kotlin.collections.ArrayDeque

object IntimacyDialogHelper {
    /**
     * Shared by every caller; entries are shown first in, first out.
     */
    var dialogQueue = ArrayDeque<Dialog>()
    /**
     * The dialog most recently taken from the queue; showNext checks it so that only one queued
     * dialog is visible at a time.
     */
    var current: Dialog? = null

    fun showNext() {
        if (current == null || current?.isShowing == false) {
            // On an empty queue current becomes null and nothing is shown.
            current = dialogQueue.removeFirstOrNull()
            if (current != null && current is ContextDialog) {
                (current as ContextDialog).let {
                    if (it.context is Activity &&
                        !(it.context as Activity).isFinishing
                    ) {
                        // If show throws, the error is printed and current stays set but not
                        // showing, so the next showNext call moves on.
                        try {
                            it.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // A finishing or non-Activity context drops every queued dialog, not only
                        // this one.
                        dialogQueue.clear()
                        current = null
                    }
                }
            }
        }
    }

    /**
     * Returns a single space carrying the step's icon span, followed by that step's string. Any
     * step other than 1, 2 or 3 returns an empty builder.
     */
    fun buildStepText(step: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // The space is the character the icon span covers, so the icon takes exactly one character
        // position.
        val textIcon = SpannableString(" ")
        if (step == 1) {
            // The icon is scaled to a square whose side is 16dp converted to pixels.
            val stepSize =
                DisplayUtils.dpToPx(
                    DralerelApplication.instance.applicationContext,
                    16,
                )
            val oneDrawable = BitmapFactory.decodeResource(
                DralerelApplication.instance.applicationContext.resources,
                R.drawable.ic_index_one,
            )
            val bitmap =
                CenteredImageSpan.imageScale(
                    oneDrawable,
                    stepSize,
                    stepSize,
                )

            val span =
                CenteredImageSpan(DralerelApplication.instance.applicationContext, bitmap)
            // The span covers the whole one-character string.
            textIcon.setSpan(span, 0, textIcon.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(textIcon)
            // The string comes from the most recent tracked activity's resources, and from the
            // application context when there is none.
            ActivityTracker.instance.getLatestActivity()?.let {
                builder.append(
                    it.resources.getString(R.string.main_im_dialog_content1),
                )
            } ?: let {
                DralerelApplication.instance.run {
                    builder.append(
                        applicationContext.resources.getString(
                            R.string.main_im_dialog_content1,
                        ),
                    )
                }
            }
        } else if (step == 2) {
            // Steps 2 and 3 repeat the step 1 pattern with their own icon and string resource.
            val stepSize =
                DisplayUtils.dpToPx(
                    DralerelApplication.instance.applicationContext,
                    16,
                )
            val towDrawable = BitmapFactory.decodeResource(
                DralerelApplication.instance.applicationContext.resources,
                R.drawable.ic_index_two,
            )
            val bitmap =
                CenteredImageSpan.imageScale(
                    towDrawable,
                    stepSize,
                    stepSize,
                )

            val span =
                CenteredImageSpan(DralerelApplication.instance.applicationContext, bitmap)
            textIcon.setSpan(span, 0, textIcon.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(textIcon)
            ActivityTracker.instance.getLatestActivity()?.let {
                builder.append(
                    it.resources.getString(R.string.main_im_dialog_content2),
                )
            } ?: let {
                DralerelApplication.instance.run {
                    builder.append(
                        applicationContext.resources.getString(
                            R.string.main_im_dialog_content2,
                        ),
                    )
                }
            }
        } else if (step == 3) {
            val stepSize =
                DisplayUtils.dpToPx(
                    DralerelApplication.instance.applicationContext,
                    16,
                )
            val towDrawable = BitmapFactory.decodeResource(
                DralerelApplication.instance.applicationContext.resources,
                R.drawable.ic_index_three,
            )
            val bitmap =
                CenteredImageSpan.imageScale(
                    towDrawable,
                    stepSize,
                    stepSize,
                )

            val span =
                CenteredImageSpan(DralerelApplication.instance.applicationContext, bitmap)
            textIcon.setSpan(span, 0, textIcon.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(textIcon)
            ActivityTracker.instance.getLatestActivity()?.let {
                builder.append(
                    it.resources.getString(R.string.main_im_dialog_content3),
                )
            } ?: let {
                DralerelApplication.instance.run {
                    builder.append(
                        applicationContext.resources.getString(
                            R.string.main_im_dialog_content3,
                        ),
                    )
                }
            }
        }
        return builder
    }
}
