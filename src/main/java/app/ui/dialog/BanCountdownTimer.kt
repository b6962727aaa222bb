/*
 * Ticks once per second, putting the remaining time into the dialog's timer text by formatting it
 * with timeFormat and inserting that into pattern; when finished, hides the timer view.
 */
package app.ui.dialog

import android.os.CountDownTimer
import androidx.core.view.isGone
import java.text.SimpleDateFormat
import java.util.Date

class BanCountdownTimer(private val dialog: BannedDialog,private val pattern:String,private val timeFormat:SimpleDateFormat,millisInFuture:Long) :
    CountDownTimer(millisInFuture,1000){
    override fun onFinish() {
        dialog.binding.atvBanTimer.isGone = true
    }

    override fun onTick(millisUntilFinished: Long) {
        val message = pattern.format(timeFormat.format(Date(millisUntilFinished)))
        dialog.binding.atvBanTimer.text = message
    }
}
