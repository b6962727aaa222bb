/*
 * Builds a ban notice dialog whose content depends on blockType and banType. For blockType 1,
 * banType picks a title and one of AccountPermission's stored times. If that time is positive, it
 * becomes remaining milliseconds and a BanCountdownTimer refreshes the timer text each second. For
 * blockType 2 only an account-block title is set. show() then sizes the window to the screen width
 * less 60 dp.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.image.ImageLoader
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.AccountPermission
import com.solrilix.dralerel.databinding.DialogBannedBinding
import java.text.FieldPosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * banType is read only when blockType is 1; values outside 1..6 give an empty title and no
 * countdown, because remainingMillis stays 0.
 */
class BannedDialog(
    private val mContext: Context,
    private val banType: Int,
    private var blockType: Int = 1,
    @JvmField var listener: ConfirmListener? = null
) : Dialog(mContext, R.style.go_lemon_dialog) {
    /**
     * Public so BanCountdownTimer can update and hide the timer view.
     */
    lateinit var binding: DialogBannedBinding
    /**
     * Stays null when no countdown was started, so callers must null-check it before cancelling.
     */
    @JvmField var countDownTimer: CountDownTimer? = null
    private var remainingMillis: Long = 0L


    interface ConfirmListener {
        fun onConfirm()
    }

    init {
        binding = DialogBannedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (blockType == 1) {
            binding.atvBanTimer.isVisible = true
            val message = when (banType) {
                1 -> {
                    remainingMillis = AccountPermission.dyanmic
                    // The ban string is a format template filled with the banned feature's name;
                    // case 6 uses the separate mute string instead.
                    mContext.getString(R.string.ban).format(mContext.getString(R.string.ban_dynamic))
                }
                2 -> {
                    remainingMillis = AccountPermission.imChat
                    mContext.getString(R.string.ban).format(mContext.getString(R.string.ban_im))
                }
                3 -> {
                    remainingMillis = AccountPermission.cityRadio
                    mContext.getString(R.string.ban).format(mContext.getString(R.string.ban_radiocity))
                }
                4 -> {
                    remainingMillis = AccountPermission.videoMatch
                    mContext.getString(R.string.ban).format(mContext.getString(R.string.ban_videomatch))
                }
                5 -> {
                    remainingMillis = AccountPermission.voiceMatch
                    mContext.getString(R.string.ban).format(mContext.getString(R.string.ban_voicematch))

                }
                6 -> {
                    remainingMillis = AccountPermission.mute
                    mContext.getString(R.string.mute)
                }
                else -> {
                    ""
                }
            }
            if (remainingMillis > 0L) {
                // Formats the Date's raw milliseconds as total hours, minutes and seconds, so the
                // output never depends on a calendar date.
                val formatter = object : SimpleDateFormat("HH:mm:ss", Locale.getDefault()) {
                    override fun format(date: Date, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer {
                        val seconds = date.time / 1000
                        return toAppendTo.append(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
                    }
                }
                // The duration is shown as elapsed time in hours, minutes and seconds, e.g.
                // 3,723,000 ms shows 01:03:43; hours keep counting past 24.
                formatter.timeZone = (TimeZone.getTimeZone("GMT+00:00"));
                val message = mContext.getString(R.string.ban_time)
                // ban end time minus the current time, corrected by the server clock offset
                remainingMillis -= (System.currentTimeMillis() + AccountPermission.timeDifference)
                // The timer gets the ban_time template, which receives the formatted duration on
                // each tick.
                countDownTimer = BanCountdownTimer(this, message, formatter, remainingMillis)
                countDownTimer?.start()
            }
            // This is the when-result above; the message declared inside the if block is a
            // separate local used only for the timer.
            binding.atvBanTitle.text = message
        } else if (blockType == 2) {
            val message = mContext.getString(R.string.account_block)
            binding.atvBanTitle.text = message
        }
        // top image is a drawable referenced by its resource id
        ImageLoader.loadWebp(
            binding.sivTopImg,
            "res://" + getContext().packageName + "/" + R.drawable.banned_top_img,
            true
        )
        binding.atvBanSubmit.setOnClickListener(CountdownCancelClick(this))
        // Back presses and outside taps cannot close the dialog; it has to be dismissed from code.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        val window = window
        val layoutParams = window?.attributes
        val screenWidth = DisplayUtils.getScreenWidth(context)
        // Example: a 1080 px screen where 60 dp is 180 px gives a 900 px wide window, with height
        // wrapping the content.
        layoutParams?.width = screenWidth - DisplayUtils.dpToPx(context, 60)
        layoutParams?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
    }


}
