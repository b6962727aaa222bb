/*
 * Bottom-anchored filter dialog that restores a saved gender choice and age range from MmkvStore
 * and lets the user adjust them. On confirm it writes them back, notifies the listener and logs
 * the choice. Construction wires the seek bar and radio listeners first and then restores state.
 * show() resizes the window once it exists, and every click ends in dismiss().
 */
package app.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.util2.MmkvStore
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogFilterBinding
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.ui.SearchActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import android.app.Dialog

class FilterDialog(private val mContext: Context, listener: OnFilterConfirmListener?) :
    Dialog(mContext, R.style.go_lemon_dialog), View.OnClickListener {

    val binding = DialogFilterBinding.inflate(layoutInflater)
    private val listener = listener
    /**
     * Confirm saves this under "gender"; it starts at -1 and nothing in this class assigns it, so
     * -1 is stored unless other code sets it first.
     */
    @JvmField var selectedGender: Int = -1

    init {
        setContentView(binding.root)
        binding.optionsLayout.setOnClickListener(this)
        // Age bounds are 18 to 80, and the seek bar's existing minimum interval is kept.
        binding.rangeSeekBar.setRange(18f, 80f, binding.rangeSeekBar.minInterval)
        val contentText = context.getString(R.string.filter_age)
        binding.rangeSeekBar.setOnRangeChangedListener(FilterRangeListener(this, contentText))
        // Listeners are attached before the saved choice is checked below, so checking a radio
        // there fires its listener just as a tap would.
        binding.radioFirst.setOnCheckedChangeListener(CheckedModeTwoListener(this))
        binding.radioSecond.setOnCheckedChangeListener(CheckedModeOneListener(this))
        binding.radioThird.setOnCheckedChangeListener(CheckedModeFourListener(this))
        binding.textSecondary.setOnClickListener(this)

        var gender = MmkvStore.get("gender", -1)
        // With nothing saved, a female user defaults to 1 (radioSecond) and everyone else to 2
        // (radioFirst).
        if (gender == -1) {
            gender = if (User.getInstance().gender == User.GENDER_FEMALE) {
                1
            } else {
                2
            }
        }

        // Saved values other than 1, 2 and 4 leave every radio unchecked.
        when (gender) {
            2 ->
                binding.radioFirst.isChecked = true
            1 ->
                binding.radioSecond.isChecked = true
            4 ->
                binding.radioThird.isChecked = true
        }
        var min = MmkvStore.get("ageMin", -1)
        if (min == -1) {
            min = 18
        }
        var max = MmkvStore.get("ageMax", -1)
        if (max == -1) {
            max = 80
        }
        binding.textPrimary.text = contentText.format(min, max)
        binding.rangeSeekBar.setProgress(min.toFloat(), max.toFloat())
    }

    override fun show() {
        super.show()
        AliyunLogUtil.addEntityLog("Group_HeadBoard", StatEntity("show", "textGroup_head"))
        // Attributes change only after super.show() creates the window: full width, bottom
        // gravity, bottom popup animation.
        if (window != null) {
            val layoutParams = window?.attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

            window?.setGravity(Gravity.BOTTOM);
            window?.attributes = layoutParams
            window?.setWindowAnimations(R.style.BottomPopupAnimation);
        }
        AliyunLogUtil.addEntityLog("filter_show", StatEntity("show"))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_dialog_filter_search -> {
                mContext.startActivity(Intent(mContext, SearchActivity::class.java))
            }
            R.id.atv_dialog_filter_confirm -> {
                // Progress floats are truncated, e.g. 24.9 is saved as 24.
                val min = binding.rangeSeekBar.getLeftSeekBar().getProgress().toInt()
                val max = binding.rangeSeekBar.getRightSeekBar().getProgress().toInt()
                MmkvStore.put("gender", selectedGender)
                MmkvStore.put("ageMin", min)
                MmkvStore.put("ageMax", max)
                listener?.onConfirm()
                AliyunLogUtil.addEntityLog("filter_send", StatEntity("click", "$selectedGender", "$min-$max"))
            }
        }
        // Runs for every click, including ids that match neither branch.
        dismiss()
    }

    interface OnFilterConfirmListener {
        fun onConfirm()
    }

}
