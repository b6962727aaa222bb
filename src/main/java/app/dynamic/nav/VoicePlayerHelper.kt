/*
 * Holds one shared AudioPlayer and relays its playback events to a single replaceable callback.
 * init() must run before use: it creates the player once with the application context and
 * registers this object as the player's listener.
 */
package app.dynamic.nav

import android.content.Context
import audio.player.AudioPlayer
import com.solrilix.dralerel.DralerelApplication

object VoicePlayerHelper: audio.player.PlayerCallback {

    @JvmField var player: AudioPlayer? = null
    @JvmField var tag: String? = null
    /**
     * Only one listener at a time is supported; while it is null, player events are dropped.
     */
    @JvmField var callback: PlayerCallback? = null
    private var appContext:Context? = null
    fun init(){
        appContext = DralerelApplication.instance.applicationContext
        if(player == null) {
            player = AudioPlayer(appContext)
            player?.callback = this
        }
    }

    fun isPlaying(): Boolean {
        // Returns false when init() has not yet created a player.
        return player?.isPlaying?: false
    }

    fun release(){
        try {
            player?.release()
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCompletion() {
        callback?.onCompletion()
    }

    override fun onError(errorMsg: String?) {
        callback?.onError(errorMsg)
    }

    override fun onInterrupt() {
        // Interruptions reach the callback as an error with a fixed message.
        callback?.onError("interrput")
    }

    override fun onPlaying(ts: Long) {
        // Position is integer-divided by 1000, so 2500 becomes 2.
        callback?.onPlaying((ts/1000).toInt())
    }

    override fun onPrepared() {
        callback?.onPerpared()
    }

    interface PlayerCallback {
        fun onPerpared()
        fun onPlaying(progress: Int)
        fun onError(errMsg: String?)
        fun onCompletion()
    }
}
