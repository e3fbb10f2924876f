/*
 * Adapts ExoPlayer's Player.EventListener to a two-method callback: it forwards only playback
 * state changes and player errors and ignores every other event. The callback sits in a nullable
 * field so that clear() can detach it. Events that arrive after that reach the null-checked calls
 * and do nothing.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

class ExoPlayerListener(private var callback: StateChangeCallback?) : Player.EventListener {

    /**
     * Narrow interface the owner implements to receive just the two forwarded events.
     */
    interface StateChangeCallback {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)
        fun onPlayerError(error: ExoPlaybackException)
    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        callback?.onPlayerStateChanged(playWhenReady, playbackState)
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onSeekProcessed() {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onPlayerError(error: ExoPlaybackException) {
        callback?.onPlayerError(error)
    }

    /**
     * Drops the callback reference so the listener no longer holds its owner; call it when the
     * owner goes away while the player may still send events.
     */
    fun clear() {
        callback = null
    }
}
