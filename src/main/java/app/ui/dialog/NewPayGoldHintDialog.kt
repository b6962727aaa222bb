/*
 * Shows a hint dialog whose confirm button logs a click tagged with source, then requests the
 * new-user first-charge offer. On success the parsed response opens NewUserGoldDialog and this
 * dialog closes. On failure code 21006 clears the user's new-user state and shows a toast while
 * this dialog stays open; any other failure code opens recharge and closes it. The close button
 * only dismisses.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.common.session.LoginAwareResponse
import app.common.util.CommonUtils
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogNewPayGoldHintBinding
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common
import syvelin.Order

class NewPayGoldHintDialog(context: Context, private val source: String) :
    Dialog(context, R.style.go_lemon_dialog), View.OnClickListener {
    private lateinit var binding: DialogNewPayGoldHintBinding

    init {
        binding = DialogNewPayGoldHintBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.dialogNewGoldHintOk.setOnClickListener(this)
        binding.dialogNewGoldClose.setOnClickListener(this)
    }

    override fun show() {
        // Showing a dialog on a destroyed activity's window can throw, so the call is skipped in
        // that case.
        if (CommonUtils.isActivityDestroyed(context)) return
        super.show()
        val window = window
        val layoutParams = window!!.attributes
        val screenWidth = DisplayUtils.getDisplayWidth(context)
        // The window is 43 dp narrower than the display width, with height wrapping the content.
        layoutParams.width = screenWidth - DisplayUtils.dpToPx(context, 43)
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_new_gold_close -> {
                dismiss()
            }
            R.id.dialog_new_gold_hint_ok -> {
                // A tap rejected by CommonUtils.allowClick sends neither the log entry nor the
                // request.
                if (!CommonUtils.allowClick())
                    return
                AliyunLogUtil.addEntityLog("New_lucy", StatEntity("click", source))
                MineRequest.getInstance().requestNewMenFirstCharge(object : LoginAwareResponse<GeneratedMessageV3>() {
                    override fun onDataReady(data: Any?): GeneratedMessageV3 {
                        // Unwraps the common response envelope: its data field's bytes are parsed
                        // as the first-charge response.
                        return Order.NewMenFirstChargeResponse.parseFrom((data as Common.Response?)?.data?.value)
                    }

                    override fun onSuccess(message: GeneratedMessageV3?) {
                        val body = message as Order.NewMenFirstChargeResponse?
                        if (CommonUtils.isActivityDestroyed(context) || body == null)
                            return
                        // The follow-up dialog is shown before this one is dismissed, both on the
                        // same context.
                        NewUserGoldDialog(context, source, body).show()
                        dismiss()
                    }

                    override fun onFailed(code: Int, msg: String) {
                        when (code) {
                            // the new-user gold offer was already used
                            21006 -> {
                                User.getInstance().newUserTime = 0L
                                User.getInstance().setPayNewGold(false)
                                BunToast.showShort(context.getString(R.string.pay_new_gold_repeat_hint))
                            }
                            else -> {
                                // Any other failure code, not just network errors, falls back to
                                // the recharge screen for the same source.
                                CommonUtils.openRecharge(context, source)
                                dismiss()
                            }
                        }
                    }
                })

            }
        }
    }

}
