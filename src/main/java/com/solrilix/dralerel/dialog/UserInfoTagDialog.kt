/*
 * A bottom-sheet dialog for picking one profile tag option and saving it to the server. The
 * constructor turns the 1-based index into the 0-based selectedIndex. It then either shows a
 * height text (type 2) or fills a RecyclerView with a string array chosen by type. Each row's
 * click goes to UserTagSelectClick with this dialog, the row position, the row text and the
 * callback. saveTag sends the index and, on success, calls the callback, dispatches a
 * "saveUserInfo" event and dismisses. show() resizes the window only after super.show().
 */
package com.solrilix.dralerel.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.util2.DisplayUtils
import app.ui.dialog.EmptyClick
import app.ui.dialog.UserInfoTagDismissClick
import app.ui.dialog.UserInfoTagInitTask
import app.ui.dialog.UserTagSelectClick
import dralerel.picker.dialog.PickerDialog
import app.common.session.LoginAwareResponse
import app.dynamic.nav.EventBus
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogUserinfoTagBinding
import com.solrilix.dralerel.databinding.ItemUserTagBinding
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.widget.BunToast
import com.solrilix.dralerel.widget.LinearDividerItemDecoration
import common.Common
import dralerel_user.User
import app.common.util.CommonUtils

/**
 * Summary: 资料标签项
 */
class UserInfoTagDialog(
    private val mContext: Context,
    @JvmField val type: Int,
    private val title: String,
    @DrawableRes
    private val backgroundRes: Int,
    private val height: String = "",
    index: Int = -1,
    val callback: PickerDialog.Callback?)
    : Dialog(mContext, R.style.go_lemon_dialog) {
    /**
     * 0-based row to highlight. The default index of -1 gives -2, which matches no position, so no
     * row is highlighted; index 3 gives 2, the third row.
     */
    @JvmField var selectedIndex: Int = -1
    private lateinit var binding: DialogUserinfoTagBinding
    /**
     * Stays null for type 2, since no list is built there.
     */
    @JvmField var adapter: TagAdapter? = null

    init {
        // The given index is 1-based
        selectedIndex = index - 1
        // The binding must exist before setContentView and the view setup below use it.
        binding = DialogUserinfoTagBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.aivUserinfoTagTitle.text = title
        binding.aivUserinfoTag.setBackgroundResource(backgroundRes)
        binding.aivUserinfoTagClose.setOnClickListener(UserInfoTagDismissClick(this))

        // Type 2 shows the height text; the other types list their tag options
        if (2 == type) {
            binding.atvItemUserTagHight.visibility = View.VISIBLE
            binding.atvItemUserTagHight.text = height
            binding.atvItemUserTagHight.setOnClickListener(EmptyClick.instance)
            // Runs UserInfoTagInitTask with this dialog 500 ms later through the height view's
            // message queue.
            binding.atvItemUserTagHight.postDelayed(UserInfoTagInitTask(this), 500L)
        } else {
            binding.rvUserinfoContent.visibility = View.VISIBLE

            binding.rvUserinfoContent.addItemDecoration(
                LinearDividerItemDecoration(
                    RecyclerView.VERTICAL,
                    DisplayUtils.dpToPx(mContext, 28),
                    DisplayUtils.dpToPx(mContext, 4)
                )
            )
            // Types 3 and 5 share their arrays with 2 and 6. Any type outside 2–9 yields an empty
            // array, so the list shows no rows.
            val titles = when (type) {
                2 -> mContext.resources.getStringArray(R.array.work_out_options_list)
                3 -> mContext.resources.getStringArray(R.array.work_out_options_list)
                4 -> mContext.resources.getStringArray(R.array.education_options_list)
                5 -> mContext.resources.getStringArray(R.array.drink_options_list)
                6 -> mContext.resources.getStringArray(R.array.drink_options_list)
                7 -> mContext.resources.getStringArray(R.array.pet_options_list)
                8 -> mContext.resources.getStringArray(R.array.wantknow_options_list)
                9 -> mContext.resources.getStringArray(R.array.kid_options_list)
                else -> emptyArray()

            }

            adapter = TagAdapter(titles, callback)
            binding.rvUserinfoContent.adapter = adapter
        }

        // The dialog closes only through the close button or after a successful save, not by a
        // touch outside it.
        setCanceledOnTouchOutside(false)
    }

    /**
     * Saves the chosen tag option and, on success, notifies [callback] and closes the dialog.
     */
    fun saveTag(type: Int, value: String, index: Int, callback: PickerDialog.Callback?) {
        // Only the type and the index (as a string) are sent; value is used only for the callback.
        // These parameters shadow the dialog's own type and callback.
        MineRequest.getInstance().requestProfileTagSave(
            type,
            index.toString(),
            object : LoginAwareResponse<User.ProfileTagSaveResp>() {
                // Unwraps the bytes in Common.Response's data field and parses them as a
                // ProfileTagSaveResp.
                override fun onDataReady(data: Any): User.ProfileTagSaveResp =
                    User.ProfileTagSaveResp.parseFrom((data as Common.Response).data.value)

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    // Skips the failure toast once the hosting activity is gone; the dialog stays
                    // open either way.
                    if (CommonUtils.isActivityDestroyed(context)) {
                        return
                    }
                    BunToast.showShort(context.getString(R.string.modified_f))
                }

                override fun onSuccess(resp: User.ProfileTagSaveResp) {
                    // Nothing happens if the activity has been destroyed. Otherwise the callback
                    // runs first, then the toast and event, and dismiss comes last.
                    if (!CommonUtils.isActivityDestroyed(context)) {
                        callback?.onSelected(type, value, index)
                        BunToast.showShort(context.getString(R.string.modified_s))
                        EventBus.dispatch(context, "saveUserInfo", null)
                        dismiss()
                    }
                }
            })
    }

    /**
     * Window attributes take effect only after the window exists, so they are set after
     * super.show(): full width and height, bottom gravity, slide animation.
     */
    override fun show() {
        super.show()

        val win = window
        val params = win?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        win?.setGravity(Gravity.BOTTOM)
        win?.setWindowAnimations(R.style.BottomPopupAnimation)
        win?.attributes = params
    }
    inner class TagAdapter(
        private val list: Array<String>,
        private val click: PickerDialog.Callback?
    ) :
        RecyclerView.Adapter<UserTagHolder>() {
        /**
         * Rows are inflated with the parent for layout params but not attached; RecyclerView
         * attaches them itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserTagHolder =
            UserTagHolder(
                ItemUserTagBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: UserTagHolder, position: Int) {
            val item = list[position]
            val cb = click
            holder.binding.run {
                secondText.text = item

                // Uses the outer dialog's selectedIndex, so a row's look depends on the value at
                // bind time; with selectedIndex 2, only position 2 gets the bg_ffb800 drawable.
                secondText.setBackgroundResource(
                    if (position == selectedIndex)
                        R.drawable.bg_ffb800_r12_stroke
                    else R.drawable.bg_e3e9ee_r12_stroke
                )

                // A new listener on each bind, carrying the current position, so recycled rows
                // never keep a stale position.
                secondText.setOnClickListener(
                    UserTagSelectClick(
                        this@UserInfoTagDialog,
                        position,
                        item,
                        cb
                    )
                )
            }
        }
    }

    inner class UserTagHolder(itemView: ItemUserTagBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }


    companion object {
        /**
         * Passed as the constructor index, 0 becomes selectedIndex -1, so no row starts
         * highlighted.
         */
        const val DEFAULT_INDEX = 0
    }
}
