/*
 * Runs a phrase-composing exercise that streams an HLS video and lets the child replay it at
 * normal or half speed. A hand hint is shown after playback ends or after taps on empty space. The
 * lifecycle drives a single player: onResume builds it through initializePlayer, and onPause and
 * onDestroy release it. Because releaseVideoPlayer nulls the field, the next resume rebuilds the
 * player. ExoPlayerListener takes this fragment as its StateChangeCallback and is attached to each
 * new player; onPlayerStateChanged and onPlayerError then swap the progress bar, the video view
 * and the two replay buttons. Once stopVideoAfterFinishExercise runs, no new player is built.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.annotation.SuppressLint
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.R
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.di.DaggerCoursesComponent
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposePhraseByVideoExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeTypeExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ComposeHintData
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.ExoPlayerListener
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

/**
 * Bundle key for the exercise, written by onSaveInstanceState and read back in onViewCreated.
 */
private const val EXERCISES = "voice_exercises"

class ComposeByVideoExerciseFragment :
    ComposeByTypeFragment<ComposePhraseByVideoExercise>(),
    ExoPlayerListener.StateChangeCallback {

    /**
     * True from prepare until the first STATE_READY or an error. Only while it is set does
     * STATE_READY swap the progress bar for the video view, so later READY states after buffering
     * change nothing.
     */
    private var isPreparing = false
    /**
     * Set only by stopVideoAfterFinishExercise and never cleared in this class. After that,
     * initializePlayer does nothing, including on later onResume calls.
     */
    private var isVideoPlayerBlocked = false
    private var videoPlayer: SimpleExoPlayer? = null
    private var playerListener: ExoPlayerListener? = null
    /**
     * Read by initializePlayer to choose speed 0.5 or 1. The replay buttons set it before
     * rebuilding, so a later onResume keeps the last chosen speed.
     */
    private var slow: Boolean = false

    override val layout: Int
        get() = R.layout.compose_by_video_fragment

    override val content: ContentItem?
        get() = exercise?.content

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = KidsApp.appComponent
        // The same appComponent is passed for three of the factory's four dependencies; the fourth
        // is the activity's uiComponent, so the host must be MainActivity or the cast throws.
        DaggerCoursesComponent.factory()
            .create(
                (requireActivity() as MainActivity).uiComponent,
                appComponent,
                appComponent,
                appComponent
            )
            .inject(this)
        super.onCreate(savedInstanceState)
        // One listener serves every player this fragment builds and is cleared only in onDestroy.
        playerListener = ExoPlayerListener(this)
        // Draw the status bar background in the lesson colour
        val window: Window = requireActivity().window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.lesson_compose_status_bar_color)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When exercise is null nothing is stored, and onViewCreated then reads back null for the
        // key.
        exercise?.let { outState.putParcelable(EXERCISES, it) }
    }

    override fun onResume() {
        super.onResume()
        // releaseVideoPlayer clears the reference, so a released player is rebuilt here.
        if (videoPlayer == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // The player is freed whenever the fragment pauses. The one rebuilt in onResume is a new
        // instance, so the video restarts from its beginning.
        releaseVideoPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseVideoPlayer()
        releaseAudioPlayer()
        playerListener?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both replay buttons ignore clicks once the exercise is completed. They start hidden and
        // become visible only when playback ends or fails.
        requireView().findViewById<RelativeLayout>(R.id.play_slow_button).setOnClickListener {
            exercise?.apply {
                if (!isCompleted) {
                    startPlayVideoSlow()
                }
            }
        }



        (requireView().findViewById<RelativeLayout>(R.id.play_slow_button)).visibility =
            View.INVISIBLE

        (requireView().findViewById<RelativeLayout?>(R.id.play_button))?.setOnClickListener {
            exercise?.apply {
                if (!isCompleted) {
                    startPlayVideo()
                }
            }
        }

        (requireView().findViewById<RelativeLayout?>(R.id.play_button))?.visibility =
            View.INVISIBLE

        // Runs after super.onViewCreated, so a restored exercise replaces whatever value exercise
        // held at that point.
        if (savedInstanceState != null) {
            exercise = savedInstanceState.getParcelable(EXERCISES)
        }

        showHintIfClickOnEmptyPlace()
    }

    override fun stopVideoPlayerIfPlaying() {
        releaseVideoPlayer()
    }

    /**
     * Blocks the player before releasing it, so the onResume that follows cannot build a new one.
     */
    override fun stopVideoAfterFinishExercise() {
        isVideoPlayerBlocked = true
        releaseVideoPlayer()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // For example, after the prepare call, the first STATE_READY cancels the pending hint and
        // hides the hand. It then shows the video and hides both buttons while the clip plays.
        if (isPreparing && playbackState == Player.STATE_READY) {
            hintTimer.clearTask()
            requireView().findViewById<HintHandView>(R.id.hint_hand).hideOnComposeLesson()
            isPreparing = false
            requireView().findViewById<CircleProgressBar>(R.id.video_progress_bar).visibility =
                View.GONE
            requireView().findViewById<PlayerView>(R.id.video_view).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.play_slow_button).visibility =
                View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.play_button).visibility =
                View.INVISIBLE
        } else if (playbackState == Player.STATE_ENDED) {
            // When playback ends, both buttons are shown. If composeModel is set, a hint timer
            // starts; each tick shows the hand over the adapter's hint view unless the exercise is
            // completed. The hint's completion callback restarts the timer.
            requireView().findViewById<RelativeLayout>(R.id.play_slow_button)?.visibility =
                View.VISIBLE

            requireView().findViewById<RelativeLayout>(R.id.play_button)?.visibility =
                View.VISIBLE

            if (composeModel != null) {
                hintTimer.startTimerWithInterval {
                    if (!exercise!!.isCompleted) {
                        adapter.getHintView()?.let {
                            val hintData = ComposeHintData(it) {
                                hintTimer.startNewTaskAndInterval()
                            }
                            requireView().findViewById<HintHandView>(R.id.hint_hand)
                                .hintAction(hintData)
                        }
                    }
                }
            }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // Clearing isPreparing keeps a later STATE_READY from re-running the startup swap. The
        // buttons are shown so the child can retry, while the video view keeps its current
        // visibility.
        isPreparing = false
        requireView().findViewById<CircleProgressBar>(R.id.video_progress_bar).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(R.id.play_slow_button).visibility =
            View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.play_button).visibility =
            View.VISIBLE
    }

    override fun showHint(cords: Point) {
        // The hint's completion callback schedules the next hint through hintTimer.
        val hintData = ComposeHintData(cords) {
            hintTimer.startNewTaskAndInterval()
        }
        requireView().findViewById<HintHandView>(R.id.hint_hand).hintAction(hintData)
    }

    override fun hideHint(animationInterval: () -> Unit) {
        // animationInterval runs from within the hand view's hide call.
        requireView().findViewById<HintHandView>(R.id.hint_hand).hideOnComposeLesson {
            animationInterval()
        }
    }

    private fun showHintClickCounter() {
        // The hand's current isPlaying state goes to explainTouchCounter, and its result is passed
        // into ComposeHintData with the adapter's hint view. No hint is built when the adapter
        // returns no view.
        if (!exercise!!.isCompleted) {
            val showHintClick =
                explainTouchCounter.showHintIfCounterMax(
                    requireView().findViewById<HintHandView>(
                        R.id.hint_hand
                    ).isPlaying
                )
            adapter.getHintView()?.let {
                val hintData = ComposeHintData(it, showHintClick) {
                    hintTimer.startNewTaskAndInterval()
                }
                requireView().findViewById<HintHandView>(R.id.hint_hand).hintAction(hintData)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showHintIfClickOnEmptyPlace() {
        requireView().findViewById<FrameLayout>(R.id.root_layout).setOnClickListener {
            showHintClickCounter()
        }
        // Only ACTION_UP counts, so one tap counts once rather than for every move. Returning
        // false leaves the event to the RecyclerView, so item touches still work.
        requireView().findViewById<RecyclerView>(R.id.compose_items_recycler_view)
            .setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    showHintClickCounter()
                }
                false
            }
    }

    private fun initializePlayer() {
        // Both players are released first, so at most one video player exists at a time.
        // playWhenReady makes playback start as soon as the source is ready.
        if (!isVideoPlayerBlocked) {
            releaseVideoPlayer()
            releaseAudioPlayer()

            videoPlayer = SimpleExoPlayer.Builder(
                requireContext(),
                DefaultRenderersFactory(requireContext())
            ).build()
            requireView().findViewById<PlayerView>(R.id.video_view).player = videoPlayer
            videoPlayer?.playWhenReady = true
            // The second argument is pitch; keeping it at 1 leaves the voice pitch unchanged at
            // half speed.
            videoPlayer?.playbackParameters = PlaybackParameters(if (slow) 0.5f else 1f, 1f)

            // Without a medium URL, the player is attached to the view but never prepared, and
            // isPreparing stays false.
            exercise?.videoItem?.playlist?.medium?.let {
                val uri = Uri.parse(it)
                val mediaSource = buildMediaSource(uri)
                isPreparing = true
                // Passing true for resetPosition starts the clip from its beginning.
                videoPlayer?.prepare(mediaSource, true, false)
                // The listener is added after prepare, on the player just built.
                videoPlayer?.addListener(playerListener!!)
            }
        }
    }

    /**
     * Rebuilding the whole player, instead of changing its speed in place, replays the clip from
     * the start at half speed.
     */
    private fun startPlayVideoSlow(){
        slow = true
        releaseVideoPlayer()
        initializePlayer()
    }

    /**
     * Same as the slow replay but at normal speed.
     */
    private fun startPlayVideo(){
        slow = false
        releaseVideoPlayer()
        initializePlayer()
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // The app name is the last segment of the application class name, e.g.
        // "com.alnetor.ewakids.KidsApp" gives "KidsApp".
        val userAgent = Util.getUserAgent(
            requireContext(),
            requireContext().applicationInfo.className.split('.').last()
        )
        // HTTP fetches are wrapped for HLS, so the medium URL is expected to point at an HLS
        // playlist.
        val dataSourceFactory = DefaultHttpDataSourceFactory(userAgent)
        val mediaSourceFactory = HlsMediaSource.Factory(
            DefaultHlsDataSourceFactory(dataSourceFactory)
        )
        return mediaSourceFactory.createMediaSource(uri)
    }

    /**
     * The player is stopped and released and the field is cleared;
     * initializePlayer is the only place that sets a new one.
     */
    private fun releaseVideoPlayer() {
        videoPlayer?.stop()
        videoPlayer?.release()
        videoPlayer = null
    }

    companion object {
        /**
         * The exercise travels in the fragment arguments built by
         * BaseExerciseFragment.getArguments.
         */
        fun newInstance(exercise: ComposeTypeExercise): ComposeByVideoExerciseFragment {
            val fragment = ComposeByVideoExerciseFragment()
            fragment.arguments = BaseExerciseFragment.getArguments(exercise)
            return fragment
        }
    }
}
