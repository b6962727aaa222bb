/*
 * Holds one player for the whole process, built the first time this object is used, and plays raw
 * app resources through it a chosen number of times. The init block builds the player and a
 * progressive media source factory. That factory's data source sends a user agent made of the
 * package name, app version, Android release and library version. playRawResource resolves a
 * resource URI, wraps it in a looping source and starts playback. pause only clears playWhenReady,
 * so the loaded source stays until the next playRawResource replaces it.
 */
package app.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.solrilix.dralerel.DralerelApplication
import com.google.android.exoplayer2.ExoPlayerLibraryInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource

object ExoPlayerManager {

    var player: SimpleExoPlayer
    var mediaSourceFactory: ProgressiveMediaSource.Factory

    init {
        // DralerelApplication.instance must already be set when this object is first touched,
        // because the player and factories are built from its context.
        val context = DralerelApplication.instance.applicationContext
        // 创建一个基本的 SimpleExoPlayer
        val trackSelector = DefaultTrackSelector(context)
        player = SimpleExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build()

        // If the package info lookup throws NameNotFoundException, the version part of the user
        // agent becomes "?" and the rest is still built.
        val userAgent = context.packageName + "/" + try {
            context.packageName.let { context.packageManager.getPackageInfo(it, 0).versionName }
        } catch (ignored: PackageManager.NameNotFoundException) {
            "?"
        } + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/" + ExoPlayerLibraryInfo.VERSION
        val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
        mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())

        player.apply {
            // Passing true lets the player manage audio focus itself using the default attributes.
            setAudioAttributes(AudioAttributes.DEFAULT, true)
        }
    }

    /**
     * Each call replaces whatever media source was set before, so only the latest resource plays.
     */
    fun playRawResource(context: Context, resource: Int, repeatCount: Int) {
        try {
            val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(resource))
            val rawResourceDataSource = RawResourceDataSource(context)
            // Opening the raw data source resolves the resource and gives its URI. The source is
            // closed at once, and only the URI is used after that. If opening fails, the exception
            // is printed and nothing plays.
            rawResourceDataSource.open(dataSpec)
            val uri = rawResourceDataSource.uri
            rawResourceDataSource.close()
            uri?.let {
                val item = MediaItem.fromUri(uri)
                val rawSource: MediaSource = mediaSourceFactory.createMediaSource(item)
                // repeatCount is the loop count, so a value of 3 plays the clip three times back
                // to back.
                val loopingSource = LoopingMediaSource(rawSource, repeatCount)
                player.setMediaSource(loopingSource)

                player.apply {
                    // The player is prepared first, and then playWhenReady starts playback as soon
                    // as the player is ready.
                    prepare()
                    playWhenReady = true
                }
            }
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        }
    }

    fun pause() {
        player.playWhenReady = false
    }
}
