/*
 * Shows one explain exercise: its source text and translation, plus an HLS video played through a
 * player held by an ExoPlayerProvider set from outside. onCreate reads the arguments written by
 * newInstance. The provider must be set through setPlayerProvider before any play call has an
 * effect. Every play request goes through initializePlayer, which swaps the provider's player for
 * a fresh one. Player events return through ExoPlayerListener into onPlayerStateChanged, which
 * reveals the video after the first READY that follows a prepare, and shows the play buttons and
 * starts the hint timer when playback ends.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alnetor.commonui.dialogutils.DialogUtils
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Exercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExplainExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ExerciseHint
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.ExoPlayerListener
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.adapter.ExoPlayerProvider
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.ExplainTouchCounter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.HintTimer
import com.alnetor.ewakids.ui.CircleProgressBar
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util

class VideoExplainFragment : Fragment(), ExoPlayerListener.StateChangeCallback {

    private val hintTimer = HintTimer()
    private var mPlayerListener: ExoPlayerListener? = null
    private var mUri: Uri? = null
    private var mExplainExercise: ExplainExercise? = null
    /**
     * Set just before prepare and cleared on the next READY, so only the first READY after each
     * initializePlayer call reveals the video.
     */
    private var mIsPreparing = false
    /**
     * Stays -1 when the arguments carry no position; only position 0 lets onStart and onResume
     * autoplay.
     */
    private var mPosition: Int = 0
    private var mPlayerProvider: ExoPlayerProvider? = null
    /**
     * Records whether the latest initializePlayer call autoplays; the delayed reveal shows the
     * play buttons only when this is false.
     */
    private var mPlayWhenReady = false
    private val explainTouchCounter = ExplainTouchCounter()

    companion object {
        private const val EXTRA_EXERCISE = "extra_exercise"
        private const val EXTRA_POSITION = "extra_position"

        // Both values travel in the arguments bundle, so onCreate reads them back after the
        // fragment is recreated.
        fun newInstance(exercise: Exercise, position: Int): VideoExplainFragment {
            return VideoExplainFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_EXERCISE, exercise)
                    putInt(EXTRA_POSITION, position)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mExplainExercise = it.getParcelable(EXTRA_EXERCISE)
            // getUrl reads mExplainExercise, so the exercise must be assigned on the line before.
            mUri = Uri.parse(getUrl())
            mPosition = it.getInt(EXTRA_POSITION, -1)
        }
        // Must exist before initializePlayer runs, which attaches it with !!.
        mPlayerListener = ExoPlayerListener(this)
    }

    override fun onStart() {
        super.onStart()
        if (isFirstAndVisibleExercise()) {
            initializePlayer(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // Rebuilds the player only when a provider is set but currently holds none; with no
        // provider nothing happens.
        if (mPlayerProvider != null && mPlayerProvider?.provideExoPlayer() == null && isFirstAndVisibleExercise()
            ) {
            initializePlayer(true)
        }
    }

    override fun onPause() {
        super.onPause()

        // Hides the hint hand and cancels the pending hint, so no hint runs while paused.
        requireView().findViewById<HintHandView>(R.id.hint_hand).hideHintOnExplain(screenWidth())
        hintTimer.clearTask()
    }

    override fun onDestroy() {
        super.onDestroy()

        hintTimer.clearTask()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_explain_exercise, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RelativeLayout>(R.id.play_slow_button).setOnClickListener { startPlayVideoSlow() }

        // Both play buttons stay hidden until the delayed reveal in onPlayerStateChanged, or until
        // playback ends.
        requireView().findViewById<RelativeLayout>(R.id.play_slow_button).visibility = View.INVISIBLE

        requireView().findViewById<RelativeLayout>(R.id.play_button)?.setOnClickListener { startPlayVideo() }

        requireView().findViewById<RelativeLayout>(R.id.play_button)?.visibility = View.INVISIBLE

        mExplainExercise?.let {
            val sourceTextView = requireView().findViewById<TextView>(R.id.source_text_view)
            sourceTextView.text = it.text
            requireView().findViewById<TextView>(R.id.translation_text_view).text = it.translation
        }

        // A tap anywhere on the root restarts the video at normal speed and counts toward showing
        // the hint.
        requireView().findViewById<FrameLayout>(R.id.root_layout).setOnClickListener {
            startPlayVideo()
            showHintClickCounter()
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Any player state change cancels a pending hint; a hint is rescheduled only on
        // STATE_ENDED.
        hintTimer.clearTask()

        when {
            mIsPreparing && playbackState == Player.STATE_READY -> {
                mIsPreparing = false
                val playerView = requireView().findViewById<PlayerView>(R.id.video_view)

                // Waits 100 ms before revealing; the view? lookup skips the work if the view is
                // gone by then.
                playerView.postDelayed({
                    view?.findViewById<PlayerView>(R.id.video_view)?.run {
                        requireView().findViewById<CircleProgressBar>(R.id.video_progress)?.visibility = View.GONE
                        requireView().findViewById<PlayerView>(R.id.video_view).visibility = View.VISIBLE
                        // For example, startVideoByPause sets mPlayWhenReady to false, so the
                        // video appears paused with both buttons visible.
                        requireView().findViewById<RelativeLayout>(R.id.play_slow_button).visibility =
                                if (mPlayWhenReady) View.INVISIBLE else View.VISIBLE

                        requireView().findViewById<RelativeLayout>(R.id.play_button)?.visibility =
                                if (mPlayWhenReady) View.INVISIBLE else View.VISIBLE
                    }
                }, 100)

            }
            playbackState == Player.STATE_ENDED -> {
                requireView().findViewById<RelativeLayout>(R.id.play_slow_button)?.visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.play_button)?.visibility = View.VISIBLE

                // Each time the hint fires, its callback calls startNewTaskAndInterval on the same
                // timer.
                hintTimer.startTimerWithInterval {
                    requireView().findViewById<HintHandView>(R.id.hint_hand)
                        .hintAction(
                        ExerciseHint(screenWidth()) {
                            hintTimer.startNewTaskAndInterval()
                        }
                    )
                }
            }
        }

    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // requireContext would throw without an attached context, so the dialog is skipped then;
        // every playback error gets the same message.
        if (context != null) {
            val errorMessage: String = getString(R.string.server_error_503)
            DialogUtils.showMessageDialog(requireContext(), this, errorMessage, null)
        }
    }

    fun setPlayerProvider(playerProvider: ExoPlayerProvider?) {
        mPlayerProvider = playerProvider
    }

    fun startPlayVideo() {
        initializePlayer(true)
    }

    private fun startPlayVideoSlow() {
        initializePlayer(true, true)
    }

    fun startVideoByPause() {
        initializePlayer(false)
    }

    /**
     * userVisibleHint is the legacy ViewPager visibility flag.
     */
    private fun isFirstAndVisibleExercise() = mPosition == 0 && userVisibleHint

    private fun showHintClickCounter() {
        // Passes whether the hint hand is already animating; the counter's result decides if
        // ExerciseHint shows it.
        val showHint = explainTouchCounter.showHintIfCounterMax(requireView().findViewById<HintHandView>(R.id.hint_hand).isPlaying)
        requireView().findViewById<HintHandView>(R.id.hint_hand).hintAction(ExerciseHint(screenWidth(), showHint))
    }

    private fun initializePlayer(playWhenReady: Boolean, slowPlay: Boolean = false) {
        // Releases any player the provider still holds, then hands it a newly built player, so
        // repeated taps never leave two players running.
        mPlayerProvider?.let { playerProvider ->
            playerProvider.provideExoPlayer()?.release()

            mPlayerProvider?.initPlayer(
                SimpleExoPlayer.Builder(requireContext(), DefaultRenderersFactory(requireContext())).build()
            )

            requireView().findViewById<PlayerView>(R.id.video_view).player = mPlayerProvider?.provideExoPlayer()
            mPlayWhenReady = playWhenReady
            mPlayerProvider?.provideExoPlayer()?.playWhenReady = playWhenReady

            if (slowPlay) {
                // Half speed with pitch unchanged; without slowPlay the new player keeps normal
                // speed.
                mPlayerProvider?.provideExoPlayer()?.playbackParameters = PlaybackParameters(0.5f, 1f)
            }

            val mediaSource = buildMediaSource(mUri)
            // Set before prepare so that the READY reported for this source takes the reveal
            // branch.
            mIsPreparing = true
            // resetPosition is true, so every call replays from the start.
            mPlayerProvider?.provideExoPlayer()?.prepare(mediaSource, true, false)
            // The listener is added after prepare, on the new player only; the released player no
            // longer reports to it.
            mPlayerProvider?.provideExoPlayer()?.addListener(mPlayerListener!!)
        }
    }

    private fun buildMediaSource(uri: Uri?): MediaSource {
        // Uses the last segment of the application class name, so a class named com.example.App
        // gives the agent name App.
        val simpleName = requireContext().applicationInfo.className.split('.').last()
        val userAgent = Util.getUserAgent(requireContext(), simpleName)
        val httpDataSourceFactory = DefaultHttpDataSourceFactory(userAgent)
        val hlsDataSourceFactory = DefaultHlsDataSourceFactory(httpDataSourceFactory)
        val mediaSourceFactory = HlsMediaSource.Factory(hlsDataSourceFactory)

        // Requires onCreate to have set mUri from the arguments.
        return mediaSourceFactory.createMediaSource(uri!!)
    }

    // Returns an empty URL when the exercise has no playable video.
    private fun getUrl(): String {
        // All three checks must pass; a blank medium value also counts as no video.
        return if (mExplainExercise?.videoItem != null &&
            mExplainExercise?.videoItem?.playlist != null &&
            mExplainExercise?.videoItem?.playlist?.medium?.isNotBlank() == true) {

            mExplainExercise?.videoItem?.playlist?.medium!!
        } else {
            ""
        }
    }

    /**
     * Returns both the width and the height of root_layout, which the hint hand uses to place
     * itself.
     */
    private fun screenWidth(): Point = Point(requireView().findViewById<FrameLayout>(R.id.root_layout).width, requireView().findViewById<FrameLayout>(R.id.root_layout).height)
}
