/*
 * Maps a tag-type number to a dialog title and an icon resource, then opens UserInfoTagDialog with
 * both. Types 2 through 9 have a resource title and a drawable; other types get fixed text and -1
 * as the icon. The shared callback is read when the dialog is created, so it must be set before
 * showUserInfoTagDialog is called.
 */
package dralerel.picker.dialog

import android.content.Context
import com.amigo.together.pw.R
import com.solrilix.dralerel.dialog.UserInfoTagDialog

object TagDialogs {

    interface TagDialogCallback

    /**
     * This is one static slot shared by every dialog opened here; a null value is passed through
     * unchanged.
     */
    @JvmField
    var callback: PickerDialog.Callback? = null

    /**
     * 获取各个类型TagDialog的标题
     *
     * @param tagType 类型
     * @return 标题
     */
    fun getOptionsTitle(context: Context, tagType: Int): String {
        // Type 0 and any type outside 0 and 2–9 return fixed literal strings instead of string
        // resources, so those titles are not localised.
        return when (tagType) {
            2 -> context.getString(R.string.high_options_title)
            3 -> context.getString(R.string.work_out_options_title)
            4 -> context.getString(R.string.education_options_title)
            5 -> context.getString(R.string.drink_options_title)
            6 -> context.getString(R.string.smoking_options_title)
            7 -> context.getString(R.string.pet_options_title)
            8 -> context.getString(R.string.wantknow_options_title)
            9 -> context.getString(R.string.kid_options_title)
            0 -> "232"
            else -> "升高！！"
        }
    }

    /**
     * 获取各个类型TagDialog的图标
     *
     * @param tagType 类型
     * @return 图标
     */
    fun getOptionsIcon(tagType: Int): Int {
        // Any type outside 2–9 returns -1, which is not a drawable id.
        return when (tagType) {
            2 -> R.drawable.ic_y_height
            3 -> R.drawable.ic_y_workout
            4 -> R.drawable.ic_y_education
            5 -> R.drawable.ic_y_drink
            6 -> R.drawable.ic_y_smoking
            7 -> R.drawable.ic_y_pet
            8 -> R.drawable.ic_y_wantknow
            9 -> R.drawable.ic_y_kid
            else -> -1
        }
    }

    /**
     * 弹出TagDialog
     *
     */
    @JvmStatic
    fun showUserInfoTagDialog(
        context: Context,
        tagType: Int,
        location: Int,
    ) {
        // The title and the icon both come from the same tagType; the empty string and location
        // are passed positionally.
        val title = getOptionsTitle(context, tagType)
        UserInfoTagDialog(
            context,
            tagType,
            title,
            getOptionsIcon(tagType),
            "",
            location,
            callback
        ).show()
    }
}
