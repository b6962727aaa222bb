package core.app.main.match

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Holds the one pending match task, so a new "match_video_switch_open" event can dispose the
 * previous one before starting again.
 */
object MatchTaskHolder {
    var pendingTask: Disposable? = null
}
