package com.solrilix.dralerel.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns an AppBarLayout's offset into three states and reports only when the state changes:
 * fully open, fully collapsed, or anywhere between.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state, verticalOffset)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State, i: Int)
}
