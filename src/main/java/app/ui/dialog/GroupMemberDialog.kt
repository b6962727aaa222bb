/*
 * Builds a bottom-sheet profile card for a group member from an already-fetched UserHomeResp. All
 * view state is set once in init. Afterwards only the follow button changes, and
 * FollowRequestCallback hides it when the follow request succeeds. Report, kick and chat taps
 * notify the optional listener and then dismiss the dialog. Follow and avatar taps act directly
 * and leave the dialog open.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.util.AppHelper
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogGroupMemberBinding
import com.solrilix.dralerel.dynamic.net.DynamicRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.usercenter.UserCenterActivity
import app.image.ImageLoader
import dralerel_user.User

/**
 * 群成员个人资料弹窗
 */
class GroupMemberDialog(
    private val mContext: Context,
    private val userId: Long,
    private val from: Int,
    private val user: User.UserHomeResp,
    private val listener: GroupMemberListener?
) : Dialog(mContext, R.style.go_lemon_dialog), View.OnClickListener {


    /**
     * This field is public because FollowRequestCallback hides the follow button through it.
     */
    lateinit var binding : DialogGroupMemberBinding

    init {
        val view = layoutInflater.inflate(R.layout.dialog_group_member, null, false)
        binding = DialogGroupMemberBinding.bind(view)
        setContentView(binding.root)
        // The dp value is converted to pixels before it is passed to the avatar loader, along with
        // white.
        val avatarMargins = DisplayUtils.dpToPx(mContext, 2)
        ImageLoader.loadAvatar(binding.aivDialogGroupMemberAvatar, user.avatar, avatarMargins.toFloat(), Color.WHITE)
        ImageLoader.loadWebp(binding.aivGroupMemberAvatarWebp, user.avatarFrame.webp, true)

        binding.atvDialogMemberName.text = user.name
        // The certification badge appears only when ident.status is exactly 2.
        if (user.ident.status == 2) {
            binding.atvDialogMemberCer.visibility = View.VISIBLE
        } else {
            binding.atvDialogMemberCer.visibility = View.GONE
        }
        // The kick button appears only when from is 2, so other entry points can't kick from this
        // dialog.
        if (from == 2) {
            binding.atvDialogGroupMemberKick.visibility = View.VISIBLE
        } else {
            binding.atvDialogGroupMemberKick.visibility = View.GONE
            }
        // Values 1, 2 and 3 each set their own icon and background colour. Any other value keeps
        // the layout's default styling.
        when (user.gender) {
            1 -> {
                binding.atvDialogMemberSex.setIconNormal(ContextCompat.getDrawable(context, R.drawable.ic_male_n))
                binding.atvDialogMemberSex.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_4EABFF))
            }

            2 -> {
                binding.atvDialogMemberSex.setIconNormal(ContextCompat.getDrawable(context, R.drawable.ic_female_n))
                binding.atvDialogMemberSex.setBackgroundColorNormal(ContextCompat.getColor(context ,R.color.color_FF4E95))
            }

            3 -> {
                binding.atvDialogMemberSex.setIconNormal(ContextCompat.getDrawable(context, R.drawable.ic_keep_secret))
                binding.atvDialogMemberSex.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_EACDAA))
            }
        }
        // Follow is offered only when the user isn't already followed. The flag is read once here
        // and never refreshed.
        if (user.alreadyFollow) {
            binding.llDialogMemberAdmire.visibility = View.GONE
        } else {
            binding.llDialogMemberAdmire.visibility = View.VISIBLE
        }
        // The sex badge also shows the age as its text.
        binding.atvDialogMemberSex.text = user.age.toString()
        binding.atvDialogGroupMemberChat.setOnClickListener(this)
        binding.atvDialogGroupMemberKick.setOnClickListener(this)
        binding.llDialogMemberAdmire.setOnClickListener(this)
        binding.llDialogMemberReport.setOnClickListener(this)
        binding.aivDialogGroupMemberAvatar.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.llDialogMemberReport.id -> {
                listener?.onReport()
                dismiss()
            }

            // The alreadyFollow value captured at construction is passed along. The dialog stays
            // open so that the callback can hide this button on success.
            binding.llDialogMemberAdmire.id -> {
                //关注
                DynamicRequest.FollowRequests.instance!!.followUser(
                    user.uid,
                    user.alreadyFollow,
                    FollowRequestCallback(this)
                )
            }

            binding.atvDialogGroupMemberKick.id -> {
                AppHelper.logEntity("click", AliyunLogUtil, "Group_kickOut")
                // The listener identifies the member by imAccount, not by uid.
                listener?.onKick(user.imAccount)
                dismiss()
            }

            binding.atvDialogGroupMemberChat.id -> {
                listener?.onChat()
                dismiss()
            }

            // The user centre opens for the constructor's userId rather than user.uid, and the
            // dialog stays open.
            binding.aivDialogGroupMemberAvatar.id -> {
                UserCenterActivity.start(context, userId, "ghost")
            }
        }
    }

    /**
     * This logs the head-board impression after showing, then docks the window at the bottom with
     * full width, content height and the BottomPopupAnimation style.
     */
    override fun show() {
        super.show()
        // 统计
        AliyunLogUtil.addEntityLog("Group_HeadBoard", StatEntity("show", "textGroup_head"))
        val dialogWindow = window
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.attributes = params
            dialogWindow.setWindowAnimations(R.style.BottomPopupAnimation) // 动画
        }
    }

    /**
     * These callbacks carry no dialog, because the dialog dismisses itself after calling each one.
     */
    interface GroupMemberListener {
        fun onChat()
        fun onKick(kickImId: String)
        fun onReport()
    }
}
