package com.solrilix.dralerel.chat

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.amigo.together.pw.R
import com.solrilix.dralerel.SCALE_VIDEOVIEW
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chat.model.CallInvitationModel
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.isShowFloatWindow
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager
import com.solrilix.dralerel.utils.agora.listener.IRtcEvent
import app.call.FloatVideoStopTask
import app.call.FloatWindowCloseListener
import app.call.FloatWindowDismissListener
import app.call.FloatWindowTextUpdater
import app.common.CountdownTimer
import app.util2.DisplayUtils
import io.agora.rtc.IRtcEngineEventHandler

/**
 * Keeps a running call on screen in a small overlay window once MediaChatActivity is minimized
 * (MediaChatActivity.minimizeToFloatWindow). The window shows the remote video (SCALE_VIDEOVIEW)
 * of a video call and the call time; a tap goes back to the call screen. When the other side
 * leaves the channel, FloatVideoStopTask closes the window and opens the call-end screen.
 */
class FloatVideoWindowService : Service(), IRtcEvent {

    companion object {
        // The overlay never takes focus and lets touches outside it reach the app below.
        const val DEFAULT_FLAG = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

        private const val CHANNEL_ID = "float_call"
        private const val NOTIFICATION_ID = 1101
    }

    // The call this window stands for, read once when the window opens.
    @JvmField
    var invitation: CallInvitationModel? = null

    @JvmField
    var timerText: TextView? = null

    @JvmField
    var videoView: SurfaceView? = null

    private var floatView: View? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    // The timer ticks off the main thread, so the text is updated through the main handler.
    private val timingCallback = object : CountdownTimer.TimingCallback {
        override fun onTick(duration: Long, timeText: String) {
            mainHandler.post(FloatWindowTextUpdater(this@FloatVideoWindowService))
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // MediaChatActivity starts this with startForegroundService from API 26 on, which
        // requires startForeground within a few seconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
            startForeground(
                NOTIFICATION_ID,
                Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .build()
            )
        }
        isShowFloatWindow = true
        invitation = callInvitationModel
        showFloatView()
        CountdownTimer.addCallback(timingCallback)
        DralerelAgoraManager.getInstance().registerRtcEventListener(this)
    }

    private fun showFloatView() {
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        // Only a video call has a remote view to carry over; it must leave its old parent first.
        val remote = SCALE_VIDEOVIEW
        if (invitation?.invitationModel == 1 && remote != null) {
            (remote.parent as? ViewGroup)?.removeView(remote)
            remote.setOnClickListener(FloatWindowCloseListener(this))
            root.addView(remote, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            videoView = remote
        }
        val text = TextView(this)
        text.setTextColor(Color.WHITE)
        text.text = CountdownTimer.timeText
        root.addView(text, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        timerText = text
        root.setOnClickListener(FloatWindowDismissListener(this))

        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        val params = WindowManager.LayoutParams(
            DisplayUtils.dpToPx(this, 90), DisplayUtils.dpToPx(this, 160),
            type, DEFAULT_FLAG, PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.END
        (getSystemService(WINDOW_SERVICE) as WindowManager).addView(root, params)
        floatView = root
    }

    /**
     * Takes the window down; the call itself goes on. Safe to call more than once.
     */
    fun removeFloatView() {
        CountdownTimer.removeCallback(timingCallback)
        DralerelAgoraManager.getInstance().unRegisterRtcEventListener(this)
        val view = floatView ?: return
        floatView = null
        // The remote view goes back to the call screen, so it is detached rather than kept here.
        videoView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(view)
    }

    /**
     * Goes back to the call screen, which picks the running call up from callInvitationModel.
     */
    fun openCallActivity() {
        removeFloatView()
        isShowFloatWindow = false
        val intent = Intent(this, MediaChatActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        stopSelf()
    }

    override fun onDestroy() {
        removeFloatView()
        super.onDestroy()
    }

    // The other side left the channel: the call is over.
    override fun onUserOffline(uid: Int, reason: Int) {
        mainHandler.post(FloatVideoStopTask(this))
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {}
    override fun onError(err: Int) {}
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {}
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {}
    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {}
    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {}
    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {}
    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {}
    override fun onTokenPrivilegeWillExpire(token: String?) {}
    override fun onUserJoined(uid: Int, elapsed: Int) {}
    override fun onWarning(warn: Int) {}
}
