/*
 * Row holder that binds nothing: both view setup and refresh are empty.
 */
package com.solrilix.dralerel.ghost.adapter.holder

import android.view.View
import com.solrilix.dralerel.im.ui.IMBaseHolder

class EmptyViewHolder(itemView: View) : IMBaseHolder(itemView) {

    override fun initView(itemView: View?) {

    }

    override fun refresh() {

    }
}
