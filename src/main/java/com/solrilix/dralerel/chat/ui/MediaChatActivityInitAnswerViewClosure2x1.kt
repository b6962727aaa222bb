/*
 * Simulates a tap on the answer button, so its click handler runs.
 */
package com.solrilix.dralerel.chat.ui

class MediaChatActivityInitAnswerViewClosure2x1(
    private val activity: MediaChatActivity
) : () -> Unit {
    override fun invoke() {
        activity.answerBinding.ivAnswerAnswer.performClick()
    }
}
