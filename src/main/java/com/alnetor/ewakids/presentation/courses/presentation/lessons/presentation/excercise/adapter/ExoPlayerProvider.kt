/*
 * Holds one nullable SimpleExoPlayer to share: set it with initPlayer, read it with
 * provideExoPlayer, and drop it with clearPlayer.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.adapter

import com.google.android.exoplayer2.SimpleExoPlayer

interface ExoPlayerProvider {
    fun provideExoPlayer(): SimpleExoPlayer?
    fun initPlayer(player: SimpleExoPlayer)
    fun clearPlayer()
}
