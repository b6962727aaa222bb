/*
 * Like the 2x1 closure, this triggers the answer button's click handler from code.
 */
package com.solrilix.dralerel.chat.ui

class MediaChatActivityInitAnswerViewClosure3(
    private val activity: MediaChatActivity
) : () -> Unit {
    override fun invoke() {
        activity.answerBinding.ivAnswerAnswer.performClick()
    }
}
