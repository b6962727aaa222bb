/*
 * Inflates a box layout into this RelativeLayout and sends clicks on its recharge view to a
 * BoxClickListener built with this view.
 */
package com.solrilix.dralerel.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.common.CountdownHelper
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.LayoutNewBoxBinding
import mine.view.widget.BoxClickListener

class NewBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var downUtils : CountdownHelper? = null


    interface OnDownTimeListener {
    }

    // The listener is accepted but not used
    fun setDownTimeListener(listener: OnDownTimeListener){
    }

    lateinit var binding : LayoutNewBoxBinding

    init {
        val root = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_new_box, this)
        binding = LayoutNewBoxBinding.bind(root)
        // The `!!` makes construction throw if the inflated layout has no view with this id.
        findViewById<View>(R.id.apt_main_recharge)!!.setOnClickListener(
            BoxClickListener(this)
        )
        // The view starts GONE, so nothing shows until other code makes it visible.
        visibility = View.GONE
    }
}
