/*
 * Mirrors a RangeSeekBar's current range into the owning FilterDialog's primary text while the
 * user drags.
 */
package app.ui.dialog

import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

/** 显示范围拖动文本 */
class FilterRangeListener(
    private val owner: FilterDialog,
    private val format: String
) : OnRangeChangedListener {

    override fun onRangeChanged(
        view: RangeSeekBar,
        leftValue: Float,
        rightValue: Float,
        isFromUser: Boolean
    ) {
        // Changes made by code are ignored, so programmatic range updates never overwrite the
        // text.
        if (isFromUser) {
            // The format must take two integers, left then right, and toInt truncates, so with
            // "%d-%d", 18.7 and 30.2 show "18-30".
            owner.binding.textPrimary.text = format.format(leftValue.toInt(), rightValue.toInt())
        }
    }

    override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) = Unit
    override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) = Unit
}
