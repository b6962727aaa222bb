/*
 * Builds a full-screen overlay that neither the back key nor an outside touch can close. Only
 * tapping llCenter or ivTop dismisses it. Each show() stretches the window to the whole screen and
 * starts a looping nudge animation on the hand image.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.SayHiTipLayoutBinding

// This dialog is for say hi user tip
class SayHiTipDialog(context: Context) : Dialog(context, R.style.go_lemon_dialog) {

    lateinit var binding: SayHiTipLayoutBinding

    init {
        binding = SayHiTipLayoutBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
        // With both flags off, the two click listeners below are the only way to close the
        // overlay.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.llCenter.setOnClickListener {
            dismiss()
        }
        binding.ivTop.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        // The hand moves down by 10% of its own height and back. A 200 px tall image travels 20
        // px.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.1f
        )
        // The 600 ms duration covers one direction. REVERSE mode plays it back, and a repeat count
        // of Int.MAX_VALUE keeps the bob running for as long as the dialog is open.
        animation.duration = 600L
        animation.repeatCount = Int.MAX_VALUE
        animation.repeatMode = Animation.REVERSE
        binding.ivHand.startAnimation(animation)
    }

}
