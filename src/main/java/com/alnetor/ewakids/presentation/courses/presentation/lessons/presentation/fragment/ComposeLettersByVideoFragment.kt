/*
 * Runs a compose-the-word exercise in which the child watches an HLS video, at normal or half
 * speed, and taps letters, while a pointing hand hints at the next letter. initializePlayer builds
 * a fresh video player on resume or on a play-button tap and starts it. The video player is
 * released on pause, on stop, and when the exercise finishes. ExoPlayerListener feeds player
 * events back into onPlayerStateChanged. The first READY after a prepare hides the progress bar
 * and play buttons, and ENDED shows the buttons again and starts a repeating hint through
 * hintTimer. The isPreparing, slow and isVideoPlayerBlocked flags are shared between the tap
 * handlers, the lifecycle callbacks and these player events.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.alnetor.commonui.dialogutils.DialogUtils
import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.R
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.courses.di.DaggerCoursesComponent
import com.alnetor.ewakids.presentation.courses.presentation.ComposeWordsView
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordSimpleExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ComposeHintData
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ComposeWordByLettersResult
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.ExoPlayerListener
import com.alnetor.ewakids.ui.CircleProgressBar
import com.alnetor.ewakids.utils.UiUtils
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem

/**
 * Implementing StateChangeCallback lets the ExoPlayerListener created in onCreate route player
 * state changes and errors back to this fragment.
 */
class ComposeLettersByVideoFragment: ComposeWordTypeExerciseFragment<ComposeWordSimpleExercise>(),
    ExoPlayerListener.StateChangeCallback {

    /**
     * Null whenever no player exists; onResume checks this to decide whether to build one, and
     * releaseVideoPlayer always sets it back to null.
     */
    private var videoPlayer: ExoPlayer? = null

    /**
     * True only between a successful prepare in initializePlayer and showPlayerPlaying, so only
     * the first READY after each prepare swaps the progress bar for the video; later READY states,
     * such as after buffering, change nothing.
     */
    private var isPreparing: Boolean = false
    /**
     * Set only by stopVideoAfterFinishExercise and never reset here, so once the exercise is
     * finished neither onResume nor the play buttons can build a player again.
     */
    private var isVideoPlayerBlocked: Boolean = false
    /**
     * Holds the speed of the last button tapped; onResume reuses it, so returning to the screen
     * replays at that same speed.
     */
    private var slow: Boolean = false

    private lateinit var audioPlayerListener: ExoPlayerListener

    override val layout: Int
        get() = R.layout.compose_word_exercise_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are already set when the base
        // class's onCreate executes.
        DaggerCoursesComponent.factory()
            .create(
                (requireActivity() as MainActivity).uiComponent,
                KidsApp.appComponent,
                KidsApp.appComponent,
                KidsApp.appComponent
            )
            .inject(this)
        super.onCreate(savedInstanceState)

        // A single listener instance serves every video player built later in initializePlayer.
        audioPlayerListener = ExoPlayerListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mComplexModel!! requires the base class to have loaded the model by now; otherwise this
        // throws.
        requireView().findViewById<ComposeWordsView>(R.id.compose_words)
            .setLetters(mComplexModel!!, ::onLetterClick)
        requireView().findViewById<RelativeLayout>(R.id.play_button).setOnClickListener {
            // Comparing with false makes a null exercise behave like a completed one: the tap is
            // ignored.
            if (exercise?.isCompleted == false) {
                startPlayVideo()
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.play_slow_button).setOnClickListener {
            if (exercise?.isCompleted == false) {
                startPlayVideoSlow()
            }
        }
        showGuessTextView()
        showHintIfClickOnEmptyPlace()
    }

    override fun onResume() {
        super.onResume()
        if (videoPlayer == null) {
            // Building the player also starts playback when a video URL exists, so coming back to
            // the screen replays the video automatically.
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Both releases are repeated in onStop; the safe calls make the second pass a no-op when
        // the fields are already null.
        releaseAudioPlayer()
        releaseVideoPlayer()
    }

    override fun onStop() {
        super.onStop()
        releaseAudioPlayer()
        releaseVideoPlayer()
    }

    override fun getContent(): ContentItem? {
        return exercise?.content
    }

    override fun showHint(cords: Point) {
        // exercise!! throws if no exercise is set; a completed exercise shows no hint.
        if (!exercise!!.isCompleted) {
            requireView().findViewById<HintHandView>(R.id.hint_hand)
                .hintAction(ComposeHintData(cords) {
                    hintTimer.startNewTaskAndInterval()
                })
        }
    }

    override fun stopVideoPlayerIfPlaying() {
        releaseVideoPlayer()
    }

    override fun stopVideoAfterFinishExercise() {
        // Blocking before releasing ensures no later resume or tap recreates the player.
        isVideoPlayerBlocked = true
        releaseVideoPlayer()
    }

    override fun hideHint() {
        requireView().findViewById<HintHandView>(R.id.hint_hand)
            .hideOnComposeLesson {
                hintTimer.intervalAfterAnimation()
            }
    }

    override fun releaseAudioPlayer() {
        // The listener is detached before release so this fragment stops receiving that player's
        // events.
        audioPlayer?.removeListener(audioPlayerListener)
        audioPlayer?.release()
        audioPlayer = null
    }

    private fun releaseVideoPlayer() {
        videoPlayer?.release()
        videoPlayer = null
    }

    private fun startPlayVideoSlow() {
        slow = true
        initializePlayer()
    }

    private fun startPlayVideo() {
        slow = false
        initializePlayer()
    }

    private fun initializePlayer() {
        if (!isVideoPlayerBlocked) {
            // Releasing both players first keeps a single playback at a time, and a replay tap
            // restarts the video from the beginning.
            releaseAudioPlayer()
            releaseVideoPlayer()
            videoPlayer = SimpleExoPlayer.Builder(
                requireContext(),
                DefaultRenderersFactory(requireContext())
            ).build()
            requireView().findViewById<PlayerView>(R.id.video_view)
                .setPlayer(videoPlayer)
            // Without a medium URL the new player stays attached to the view but unprepared, and
            // isPreparing stays false, so the progress bar is never swapped out.
            exercise?.videoItem?.playlist?.medium?.let {
                val uri = Uri.parse(it)
                val mediaSource = buildMediaSource(uri)
                val player = videoPlayer!!
                player.prepare(mediaSource)
                isPreparing = true
                // Slow mode plays at half speed, pitch unchanged
                val playbackParameters = PlaybackParameters(if (slow) 0.5f else 1f, 1f)
                player.playbackParameters = playbackParameters
                // isPreparing is already true when the listener is attached, so the READY event
                // that follows the asynchronous prepare is recognised.
                player.addListener(audioPlayerListener)
                player.playWhenReady = true
            }
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // The user agent uses the last dot-separated part of the application class name, so a
        // class named a.b.App yields App.
        val userAgent =
            Util.getUserAgent(
                requireContext(), requireContext().applicationInfo.className.split('.').last()
            )
        val dataSourceFactory =
            DefaultHttpDataSourceFactory(userAgent)
        // Both the HLS playlist and its segments are fetched through the same HTTP data source
        // factory.
        val manifestDataSourceFactory = DefaultHlsDataSourceFactory(dataSourceFactory)
        val hlsMediaSourceFactory = manifestDataSourceFactory.let {
            HlsMediaSource.Factory(it)
        }

        return hlsMediaSourceFactory.createMediaSource(uri)
    }

    companion object {
        fun newInstance(exercise: ComposeWordSimpleExercise): ComposeLettersByVideoFragment {
            return ComposeLettersByVideoFragment().apply {
                // The exercise travels in the fragment arguments, which Android keeps when it
                // recreates the fragment.
                arguments = BaseExerciseFragment.getArguments(exercise)
            }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Stops any pending hint and hides the hand while the video plays, so the hint does not
        // cover the video.
        if (isPreparing && playbackState == Player.STATE_READY) {
            hintTimer.clearTask()
            requireView().findViewById<HintHandView>(R.id.hint_hand).hideOnComposeLesson()
            showPlayerPlaying()
        } else if (playbackState == Player.STATE_ENDED) {
            // After the video ends both play buttons reappear so the child can replay it at either
            // speed.
            requireView().findViewById<RelativeLayout>(R.id.play_button)?.visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.play_slow_button)?.visibility =
                View.VISIBLE
            mComplexModel?.let { complexModel ->
                hintTimer.startTimerWithInterval {
                    // Each timer tick checks completion again, and clears the timer once the
                    // exercise is done.
                    if (!exercise!!.isCompleted) {
                        val hintView = requireView().findViewById<ComposeWordsView>(R.id.compose_words)
                            .getHintView(complexModel)
                        // If getHintView returns null, this tick shows no hint.
                        hintView?.let {
                            val cords = UiUtils.getViewPoint(it)
                            requireView().findViewById<HintHandView>(R.id.hint_hand).hintAction(
                                ComposeHintData(cords) {
                                    hintTimer.intervalAfterAnimation()
                                }
                            )
                        }
                    } else {
                        hintTimer.clearTask()
                    }
                }
            }

        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // Every playback error shows the same server-error message, whatever its cause.
        val message = getString(R.string.server_error_503)
        DialogUtils.showMessageDialog(requireContext(), this, message, null)
    }

    private fun showHintIfClickOnEmptyPlace() {
        requireView().findViewById<FrameLayout>(R.id.root_view).setOnClickListener {
            if (!exercise!!.isCompleted) {
                // The counter receives whether the hand animation is already running, and its
                // result is passed on as ComposeHintData's show-immediately flag.
                val showingHintImmediately =
                    explainTouchCounter.showHintIfCounterMax(requireView().findViewById<HintHandView>(R.id.hint_hand).isPlaying)
                mComplexModel?.let { complexModel ->
                    requireView().findViewById<ComposeWordsView>(R.id.compose_words)
                        .getHintView(complexModel)?.let { hintView ->
                            val cords = UiUtils.getViewPoint(hintView)
                            requireView().findViewById<HintHandView>(R.id.hint_hand).hintAction(
                                ComposeHintData(
                                    cords,
                                    showingHintImmediately
                                ) {
                                    hintTimer.startNewTaskAndInterval()
                                }
                            )
                        }
                }
            }
        }
    }

    private fun showGuessTextView() {
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result)
            .setResultView(mComplexModel?.showingText!!)
    }

    private fun showPlayerPlaying() {
        // Clearing the flag first stops later READY events from running this again.
        isPreparing = false
        requireView().findViewById<CircleProgressBar>(R.id.video_progress_bar).visibility = View.GONE
        requireView().findViewById<PlayerView>(R.id.video_view).visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the buttons' space in the layout while the video plays.
        requireView().findViewById<RelativeLayout>(R.id.play_button).visibility = View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.play_slow_button).visibility = View.INVISIBLE
    }
}
