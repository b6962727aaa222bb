/*
 * Shows the voice-recording overlay. It switches between an animated recording icon with a
 * swipe-up hint and a cancel icon with a release hint, and it shows the elapsed time. cancelled
 * starts true, which fits the animation being stopped in the constructor; updateCancelState
 * ignores a repeat of the current state, and reset hides the view and goes back to cancelled.
 */
package com.solrilix.dralerel.im.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.LayoutImRecordAudioBinding

class ImRecordAudioView : RelativeLayout {
    lateinit var dataBinding: LayoutImRecordAudioBinding
    /**
     * Because this starts as true, the first updateCancelState(false) starts the animation, and
     * updateCancelState(true) does nothing at first.
     */
    private var cancelled = true

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {

        dataBinding = LayoutImRecordAudioBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_im_record_audio, this))

        dataBinding.recordStatusImg.stopLoading()
    }

    fun updateCancelState(cancel: Boolean) {
        // Returning early on the same value means the animation is not restarted and the texts are
        // not set again.
        if (this.cancelled == cancel) return
        this.cancelled = cancel
        if (cancel) {
            dataBinding.recordStatusImg.stopLoading()
            dataBinding.recordStatusImg.setImageResource(R.drawable.ic_im_cancel_audio)
            dataBinding.recordStatusTv.text = context.getString(R.string.let_cancel_send)
        } else {
            dataBinding.recordStatusImg.setImageResource(R.drawable.anim_record_audio)
            dataBinding.recordStatusTv.text = context.getString(R.string.swipe_up_cancel_send)
            dataBinding.recordStatusImg.startLoading()
        }
    }

    fun reset() {
        visibility = GONE
        dataBinding.recordTimeTv.text = ""
        // stopLoading is called only when the current image is an AnimationDrawable.
        if (dataBinding.recordStatusImg.drawable is AnimationDrawable) {
            dataBinding.recordStatusImg.stopLoading()
        }
        cancelled = true
    }
    
    fun setRecordTime(duration:Long) {
        // The value is shown as given with an S after it, so 5 becomes "5S".
        dataBinding.recordTimeTv.text = "${duration}S"
    }
}
