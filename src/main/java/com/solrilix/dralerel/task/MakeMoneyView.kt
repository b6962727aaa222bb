/*
 * Shows the user's money as a rolling number next to a purse or coin icon. The layout depends on
 * the gender, read once from the User singleton when the view is built. For users who are not
 * female it also shows a countdown, and updateMoney hides both the amount and the countdown when
 * the amount is zero. Clicks anywhere on the view go to MakeMoneyViewClickListener, which receives
 * this view.
 */
package com.solrilix.dralerel.task

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.amigo.together.pw.R
import app.common.util.CommonUtils
import com.solrilix.dralerel.databinding.LayoutMakeMoneyBinding
import com.solrilix.dralerel.login.user.User
import com.yy.mobile.rollingtextview.strategy.Direction

import app.task.ui.MakeMoneyViewClickListener
import com.yy.mobile.rollingtextview.strategy.SameDirectionStrategy

class MakeMoneyView : ConstraintLayout {

    /**
     * Fixed at construction, so a later gender change is only reflected in a new view.
     */
    @JvmField val female: Boolean = User.getInstance().gender == User.GENDER_FEMALE

    lateinit var binding: LayoutMakeMoneyBinding

    constructor(context: Context) : this(context, null)

    /**
     * Every constructor ends in the three-argument one with defStyleAttr 0, which builds the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defaultValue)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_make_money, this)
        binding = LayoutMakeMoneyBinding.bind(view)
        val typeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-Bold.otf")
        binding.moneyTv.typeface = typeface
        binding.moneyTv.charStrategy = SameDirectionStrategy(Direction.SCROLL_UP)
        binding.root.setOnClickListener(MakeMoneyViewClickListener(this))
        if (female) {
            binding.purseImg.setImageResource(R.drawable.ic_home_purse)
            binding.countdownTv.visibility = GONE
        } else {
            binding.purseImg.setImageResource(R.drawable.ic_coin_red)
            binding.countdownTv.visibility = VISIBLE
        }
    }

    fun updateMoney(data: String, freeTime: Long) {
        var money = data
        val index = data.length - 1
        val strIndex = data.indexOf(".")
        // Pads to two decimals: "12" gives "12.00" and "12.5" gives "12.50", while "12.55" or
        // longer fractions stay as they are.
        money = if (strIndex == -1) {
            "$data.00"
        } else if (index - strIndex > 1) {
            data
        } else {
            "${data}0"
        }
        binding.moneyTv.text = money
        if (!female) {
            binding.countdownTv.text = CommonUtils.formatDuration(freeTime)
            // Tests the raw data rather than the padded text, so "0" hides both the amount and the
            // countdown.
            val isShow = data.toLong() > 0
            binding.moneyTv.visibility = if (isShow) VISIBLE else GONE
            binding.countdownTv.visibility = if (isShow) VISIBLE else GONE
        } else {
            // The countdown keeps the GONE visibility set in the constructor.
            binding.moneyTv.visibility = VISIBLE
        }
    }


    companion object {
        const val defaultValue = 0
    }

}
