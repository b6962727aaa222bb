/*
 * Drives hold-to-talk recording from touches on the talk button, sharing pointPressed,
 * recordStartTime and the recorder with GroupChatBottom. A press starts recording only when no
 * press is active, enough time has passed since the last release, and every audio permission is
 * granted. Moves report whether the finger is above the button. Release or cancel stamps the time
 * and hands the final y to updateRecordHint. Every event returns true.
 */
package app.groupchat.listener

import android.app.Activity
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.amigo.together.pw.R
import com.solrilix.dralerel.ghost.widget.GroupChatBottom
import com.solrilix.dralerel.widget.BunToast

class PushToTalkTouchListener(val bottom: GroupChatBottom) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Measures milliseconds since the last release, because recordStartTime is set on
                // release, not on press.
                val value = System.currentTimeMillis() - bottom.recordStartTime
                var isReady = bottom.recorder.isReady
                isReady = isReady && !bottom.recorder.recorder.isRecording

                // Example: with a 1000 ms limit, a press 400 ms after the previous release fails
                // this test and gets the too-short toast.
                if (!bottom.pointPressed && value >= bottom.recordTimeLimit) {
                    bottom.pointPressed = true
                    var hasPermission = true
                    for (permission in bottom.audioPermission) {
                        val result = ContextCompat.checkSelfPermission(bottom.context, permission)
                        if (result == PackageManager.PERMISSION_DENIED) {
                            hasPermission = false
                            break
                        }
                    }

                    // When any permission is missing, the system prompt is requested with code 401
                    // and the press is dropped, so the user must press again.
                    if (!hasPermission) {
                        ActivityCompat.requestPermissions(bottom.context as Activity, bottom.audioPermission, 401)
                        bottom.pointPressed = false
                        return true
                    }

                    bottom.dataBinding.talkTv.setBackgroundResource(R.drawable.bg_d1_20)
                    bottom.dataBinding.talkTv.text = bottom.context.getString(R.string.release_the_end)

                    if (bottom.pointPressed) {
                        bottom.recorder.recorder.startRecording()
                    }
                } else {
                    // This branch is also reached by a second ACTION_DOWN while a press is active,
                    // which clears that press.
                    bottom.pointPressed = false
                    BunToast.showShort(R.string.talk_duration_so_short)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (bottom.pointPressed) {
                    if (bottom.slideEventListener != null) {
                        // y is relative to the button, so a negative value means the finger is
                        // above its top edge.
                        bottom.slideEventListener?.onSlideChanged(event.y < 0)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (bottom.pointPressed) {
                    bottom.recordStartTime = System.currentTimeMillis()
                    bottom.pointPressed = false
                    bottom.updateRecordHint(event.y)
                }
            }
        }

        return true
    }


}
