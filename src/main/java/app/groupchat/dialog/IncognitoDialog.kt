/*
 * Bottom-docked dialog for typing a quick reply. The init block inflates the layout, wraps its
 * children in a binding and wires the counter, dismiss and submit helpers, which reach back
 * through the public binding and mContext. The edit field's alpha animation runs between onStart
 * and onStop. show() resizes the window and opens the keyboard, and submitted text goes to the
 * OnSubmitListener passed in.
 */
package app.groupchat.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogEditIncognitoBinding

class IncognitoDialog(val mContext: Context, val clickListener: OnSubmitListener) :
    Dialog(mContext, R.style.go_lemon_dialog) {

    interface OnSubmitListener {
        fun onSubmit(name: String?)
    }

    /**
     * Assigned once in init before any helper listener is attached, because those listeners read
     * it.
     */
    lateinit var binding: DialogEditIncognitoBinding

    private val animatorSet = AnimatorSet()

    init {
        val view = layoutInflater.inflate(R.layout.dialog_edit_incognito, null, false)

        // Fails the same way generated view binding does when a child view is absent
        fun <T : View> requireView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The arguments are positional, so their order must match the binding constructor's
        // parameters.
        binding = DialogEditIncognitoBinding(
            view as ConstraintLayout,
            requireView(R.id.aet_edit_incognito),
            requireView(R.id.atv_edit_incognito_hint),
            requireView(R.id.atv_edit_incognito_title),
            requireView(R.id.atv_show_incognito_cancel),
            requireView(R.id.atv_show_incognito_count),
            requireView(R.id.atv_show_incognito_done),
            requireView(R.id.bg_edit_incognito),
            requireView(R.id.v_edit_incognito_line)
        )
        setContentView(view)

        binding.hintText.setOnClickListener(DismissClickListener(this))
        binding.aetEditIncognito.addTextChangedListener(CounterTextWatcher(this))
        binding.titleText.text = context.getText(R.string.quick_reply)
        binding.confirmText.setOnClickListener(SubmitClickListener(this))
        // setOnClickListener makes it clickable; like the counter, an empty field keeps it off
        binding.confirmText.isClickable = false
        // Gives this field focus so the keyboard opened in show() types into it.
        binding.aetEditIncognito.requestFocus()
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false)

        // The edit field's alpha pulses between 0.2 and 1.0 forever, reversing every 600 ms;
        // it is cancelled in onStop and started again in onStart.
        val alphaAnimator = ObjectAnimator.ofFloat(binding.aetEditIncognito, "alpha", 0.2f, 1.0f)
        alphaAnimator.repeatMode = ValueAnimator.REVERSE
        alphaAnimator.repeatCount = ValueAnimator.INFINITE
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(alphaAnimator)
        animatorSet.duration = 600L
        animatorSet.start()
    }

    override fun onStart() {
        super.onStart()
        // The guard avoids restarting the set when it is still running from init on the first
        // show.
        if (!animatorSet.isStarted) animatorSet.start()
    }

    override fun onStop() {
        // Cancelling stops the infinite repeat so it does not keep running while the dialog is
        // stopped.
        animatorSet.cancel()
        super.onStop()
    }

    override fun show() {
        super.show()
        // Attributes are changed only after super.show(), when the window exists, giving full
        // width, content height and bottom gravity.
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window!!.attributes = layoutParams
        window?.setWindowAnimations(R.style.BottomPopupAnimation)

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A forced toggleSoftInput follows showSoftInput to bring up the keyboard for the focused
        // field.
        imm.showSoftInput(binding.aetEditIncognito, InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )

    }
}
