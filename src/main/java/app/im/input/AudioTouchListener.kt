/*
 * Drives hold-to-talk recording on the input layout's audio button. A press starts recording only
 * when no press is active, the last release is far enough back and audio permission is held. A
 * move reports whether the finger has slid above the button. A release or cancel hands the final y
 * position to onRecordMove. The layout's pointPressed flag links these phases, and lastClickTime
 * carries the gap between gestures.
 */
package app.im.input

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import com.amigo.together.pw.R
import com.solrilix.dralerel.im.ui.ImInputLayout
import com.solrilix.dralerel.widget.BunToast

class AudioTouchListener(val inputLayout: ImInputLayout) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        with(inputLayout) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Milliseconds since the last accepted release. With an inputLimit of 500, a
                    // press 300 ms after a release fails the check and shows the too-short toast.
                    val duration = System.currentTimeMillis() - lastClickTime
                    if (!pointPressed && duration >= inputLimit) {
                        pointPressed = true
                        // check audio permission first
                        if (!inputLayout.hasPermissions(inputLayout.audioPermission)) {
                            // pointPressed is cleared right after the request, so no move or
                            // release from this gesture reaches the recorder.
                            ActivityCompat.requestPermissions(inputLayout.context as Activity, inputLayout.audioPermission, 401)
                            pointPressed = false
                        } else {
                            dataBinding.audioTv.setBackgroundResource(R.drawable.bg_send_audio)
                            dataBinding.audioTv.text = context.getString(R.string.release_the_end)
                            if (pointPressed) {
                                voiceRecorder.recorder.startRecording()
                            }
                        }
                    } else {
                        pointPressed = false
                        BunToast.showShort(R.string.talk_duration_so_short)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (pointPressed) {
                        // y is relative to this view, so a negative value means the finger is
                        // above the button's top edge.
                        inputCallback?.onSlideChanged(event.y < 0)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (pointPressed) {
                        // touchTime is stamped on a release or a cancelled gesture, and that drives
                        // the next press's interval check.
                        lastClickTime = System.currentTimeMillis()
                        pointPressed = false
                        onRecordMove(event.y)
                    }
                }
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the later move and up events
        // of the gesture coming to this listener.
        return true
    }
}
