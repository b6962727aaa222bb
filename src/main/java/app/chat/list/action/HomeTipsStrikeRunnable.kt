/*
 * The guide is shown from the passed queue before the flag is stored with MmkvStore, so if
 * showGuideFor throws, the flag stays unwritten.
 */
package app.chat.list.action

import app.guide.popup.GuideManager
import app.util2.MmkvStore
import kotlin.collections.ArrayDeque

/**
 * 展示引导提示，随后把 tips_home_stirke 标记保存为 true。
 */
class HomeTipsStrikeRunnable(private val strikeObservers: ArrayDeque<GuideManager.TipItem>) : Runnable {

    override fun run() {
        GuideManager.showGuideFor(strikeObservers, true, false, null)
        MmkvStore.put("tips_home_stirke", true)
    }
}
