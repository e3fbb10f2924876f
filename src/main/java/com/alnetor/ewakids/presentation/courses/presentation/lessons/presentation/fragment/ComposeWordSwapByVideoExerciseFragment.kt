/*
 * Runs an exercise in which the learner watches an HLS video and drags shuffled letters in a
 * RecyclerView to compose a word. Each swap reports the current word to onLetterSwap, which checks
 * it against mComplexModel; on the tenth swap the adapter assembles the correct answer itself, and
 * that answer is then checked. The play buttons set the speed flag and rebuild the ExoPlayer
 * through initializePlayer. Player events return through ExoPlayerListener to
 * onPlayerStateChanged, which switches the controls and, once playback ends, schedules a swap
 * hint. The hint hand calls back through the UpdateListener methods to animate HintSwapView.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.commonui.dialogutils.DialogUtils.showMessageDialog
import com.alnetor.ewa_core.di.network.providers.CertificatePinnerProvider
import com.alnetor.ewa_core.di.network.providers.InterceptorProvider
import com.alnetor.ewa_core.di.network.providers.RetrofitDependenciesProvider
import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.R
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.di.CoursesDependencies
import com.alnetor.ewakids.presentation.courses.di.DaggerCoursesComponent
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordSimpleExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ShowSwapHint
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.SimpleItemTouchHelperCallback
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.SlideRecyclerAdapter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.UpdateListener
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.ExoPlayerListener
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.HintSwapView
import com.alnetor.ewakids.ui.CircleProgressBar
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

class ComposeWordSwapByVideoExerciseFragment :
    ComposeWordTypeExerciseFragment<ComposeWordSimpleExercise>(), ExoPlayerListener.StateChangeCallback, UpdateListener {

    /**
     * Built in onCreate with this fragment as its StateChangeCallback, and added to every new
     * player so that events reach onPlayerStateChanged and onPlayerError.
     */
    private lateinit var mPlayerListener: ExoPlayerListener
    /**
     * Null whenever no player exists; it is released and set to null in onPause, in onStop and
     * before each rebuild.
     */
    private var videoPlayer: ExoPlayer? = null
    /**
     * Set when a video is prepared and cleared on the first STATE_READY, so the layout switch runs
     * once per start and not again after later buffering.
     */
    private var isPreparing: Boolean = false
    /**
     * Once true it is never reset here, so every later initializePlayer call does nothing.
     */
    private var isVideoPlayerBlocked = false
    /**
     * Chooses the playback speed in initializePlayer: 0.5 when true, 1.0 when false.
     */
    private var slow = false
    private lateinit var slidingAdapter: SlideRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = KidsApp.appComponent
        val uiComponent = (requireActivity() as MainActivity).uiComponent
        // Injection runs before super.onCreate, so injected members are already set while the base
        // class's onCreate runs.
        DaggerCoursesComponent.factory()
            .create(
                uiComponent as CoursesDependencies,
                appComponent as InterceptorProvider,
                appComponent as RetrofitDependenciesProvider,
                appComponent as CertificatePinnerProvider
            )
            .inject(this)
        super.onCreate(savedInstanceState)
        mPlayerListener = ExoPlayerListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.compose_translation_text_view).text =
            exercise?.content?.text

        // Falls back to an empty letter list when there is no model. The first lambda receives the
        // word after each swap; the second hides the hint hand and then restarts the hint timer.
        slidingAdapter = SlideRecyclerAdapter(
            mComplexModel?.getShuffledLetters() ?: ArrayList(),
            { onLetterSwap(it) },
            {
                requireView().findViewById<HintHandView>(R.id.hint_hand).hide {
                    hintTimer.startNewTaskAndInterval()
                }
            }
        )

        val swapView = requireView().findViewById<RecyclerView>(R.id.swapView)

        // The touch callback restarts the hint timer through this lambda, so the hint delay is
        // reset by the learner's interaction.
        val callback = SimpleItemTouchHelperCallback(slidingAdapter, {
            hintTimer.startNewTaskAndInterval()
        })
        val touchHelper = ItemTouchHelper(callback)
        // The adapter keeps the helper, and the same helper is attached to the RecyclerView that
        // shows this adapter.
        slidingAdapter.itemTouchHelper = touchHelper
        touchHelper.attachToRecyclerView(swapView)

        swapView.adapter = slidingAdapter

        // Clicks are ignored once the exercise is completed, and also while exercise is null,
        // because null == false is false.
        requireView().findViewById<RelativeLayout>(R.id.play_button).setOnClickListener {
            if (exercise?.isCompleted == false) startPlayVideo()
        }
        requireView().findViewById<RelativeLayout>(R.id.play_slow_button).setOnClickListener {
            if (exercise?.isCompleted == false) startPlayVideoSlow()
        }
        // Registers this fragment as the hint hand's UpdateListener, so the hand animation drives
        // moveHand, releaseHand and the other overrides below.
        requireView().findViewById<HintHandView>(R.id.hint_hand)
            .swapUpdateListener = this

        // A tap on the root background, rather than on a letter, counts toward showing a hint.
        requireView().findViewById<FrameLayout>(R.id.root_layout)
            .setOnClickListener {
                showHintIfClickEmptySpace()
            }
    }

    /**
     * onStop repeats these releases; by then videoPlayer is already null, so the safe call skips
     * it.
     */
    override fun onPause() {
        super.onPause()
        releaseAudioPlayer()
        releaseVideoPlayer()
    }

    override fun onStop() {
        super.onStop()
        releaseAudioPlayer()
        releaseVideoPlayer()
    }

    /**
     * Stops the player but does not release it, so videoPlayer stays non-null and
     * startVideoIfExist will not build a new one afterwards.
     */
    override fun stopVideoPlayerIfPlaying() {
        videoPlayer?.stop()
        releaseAudioPlayer()
    }

    /**
     * Builds a player only when none exists, so a live or merely stopped player is left untouched.
     */
    override fun startVideoIfExist() {
        if (videoPlayer == null) {
            initializePlayer()
        }
    }

    private fun releaseVideoPlayer() {
        videoPlayer?.release()
        videoPlayer = null
    }

    /**
     * The block is set before the release, so no later play click can create a new player.
     */
    override fun stopVideoAfterFinishExercise() {
        isVideoPlayerBlocked = true
        releaseVideoPlayer()
    }

    /**
     * Needs a correct answer to schedule anything. Completion is checked when the timer fires,
     * because the exercise may have been finished in the meantime. If getHintLetter returns null,
     * no hint is shown.
     */
    private fun showHintByTime() {
        exercise?.correct?.let { rightAnswer ->
            hintTimer.startTimerWithInterval {
                if (!exercise!!.isCompleted) {
                    val hintLetter = slidingAdapter.getHintLetter(rightAnswer)
                    hintLetter?.let {
                        requireView().findViewById<HintHandView>(R.id.hint_hand)
                            .hintAction(
                                ShowSwapHint(
                                    hintLetter.startCord!!, hintLetter.endPoint!!, {
                                        requireView().findViewById<HintSwapView>(R.id.hint_swap_view)
                                            .swapHintData = hintLetter
                                    }, {
                                        hintTimer.startNewTaskAndInterval()
                                    })
                            )
                    }
                }
            }
        }
    }

    /**
     * Cancels any pending timed hint first. The touch counter, given whether the hand is already
     * playing, decides the isShowHint flag that is passed to ShowSwapHint.
     */
    private fun showHintIfClickEmptySpace() {
        if (!exercise!!.isCompleted) {
            hintTimer.clearTask()
            val isShowHint = explainTouchCounter.showHintIfCounterMax(
                requireView().findViewById<HintHandView>(R.id.hint_hand).isPlaying
            )
            exercise!!.correct!!.let { rightAnswer ->
                val hintLetter = slidingAdapter.getHintLetter(rightAnswer)
                hintLetter?.let {
                    requireView().findViewById<HintHandView>(R.id.hint_hand)
                        .hintAction(
                            ShowSwapHint(
                                hintLetter.startCord!!, hintLetter.endPoint!!, {
                                    requireView().findViewById<HintSwapView>(R.id.hint_swap_view)
                                        .swapHintData = hintLetter
                                }, {
                                    hintTimer.startNewTaskAndInterval()
                                }, isShowHint
                            )
                        )
                }
            }
        }
    }

    private fun startPlayVideoSlow() {
        slow = true
        initializePlayer()
    }

    private fun startPlayVideo() {
        slow = false
        initializePlayer()
    }

    /**
     * Counts every swap the adapter reports for this fragment instance; nothing shown here resets
     * it.
     */
    private var swapLetterCounter = 0

    /**
     * Pre-increment: swaps 1 to 9 check the word; on the 10th the counter becomes 10, the word is
     * not checked, and the answer is composed automatically.
     */
    private fun onLetterSwap(word: String) {
        if (++swapLetterCounter < 10) {
            checkAnswer(word)
        } else {
            completeExerciseAndFinish()
        }
    }

    /**
     * The adapter arranges the letters into the correct answer, and the lambda then checks that
     * answer, which completes the exercise through checkAnswer.
     */
    private fun completeExerciseAndFinish() {
        exercise?.correct?.let { answer ->
            slidingAdapter.composeRightAnswer(answer, {
                checkAnswer(answer)
            })
        }
    }

    /**
     * A wrong word does nothing. A correct word sends the event, marks the exercise complete,
     * freezes and disables the letter list so no further swaps arrive, and then finishes the
     * exercise.
     */
    fun checkAnswer(word: String) {
        if (mComplexModel?.checkSwipeAnswer(word) == true) {
            sendCorrectVariantChosenEvent()
            exercise?.complete()
            requireView().findViewById<RecyclerView>(R.id.swapView).suppressLayout(true)
            requireView().findViewById<RecyclerView>(R.id.swapView).isEnabled = false
            finishExercise()
        }
    }

    /**
     * Both players are torn down first so that only one plays at a time. With no medium URL, a
     * player is still built and attached to the view but never prepared.
     */
    private fun initializePlayer() {
        if (!isVideoPlayerBlocked) {
            releaseAudioPlayer()
            releaseVideoPlayer()
            videoPlayer = SimpleExoPlayer.Builder(
                requireContext(),
                DefaultRenderersFactory(requireContext())
            ).build()
            requireView().findViewById<PlayerView>(R.id.video_view).player = videoPlayer
            val video = exercise?.videoItem?.playlist?.medium
            video?.let {
                val uri = Uri.parse(it)
                videoPlayer!!.prepare(buildMediaSource(uri))
                isPreparing = true
                // Only the speed changes; pitch stays at 1.0.
                videoPlayer!!.playbackParameters =
                    PlaybackParameters(if (slow) 0.5f else 1.0f, 1.0f)
                videoPlayer!!.addListener(mPlayerListener)
                videoPlayer!!.playWhenReady = true
            }
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // Uses the last segment of the application class name as the user-agent app name, for
        // example a.b.KidsApp gives KidsApp.
        val appName = requireContext().applicationInfo.className.split('.').last()
        val dataSourceFactory = DefaultHttpDataSourceFactory(
            Util.getUserAgent(requireContext(), appName)
        )
        // Builds an HLS source whose segments are fetched through the HTTP data source factory
        // above.
        return HlsMediaSource.Factory(
            DefaultHlsDataSourceFactory(
                dataSourceFactory
            )
        )
            .createMediaSource(uri)
    }

    /**
     * Every state change cancels the hint timer. The first READY after prepare hides the hint
     * hand, swaps the progress bar for the video and hides both play buttons, so playback cannot
     * be restarted mid-play. ENDED shows the buttons again and schedules a timed hint.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        hintTimer.clearTask()
        if (isPreparing && playbackState == Player.STATE_READY) {
            hintTimer.clearTask()
            requireView().findViewById<HintHandView>(R.id.hint_hand).hideOnSwapLesson()
            isPreparing = false
            requireView().findViewById<CircleProgressBar>(R.id.video_progress_bar).visibility =
                View.GONE
            requireView().findViewById<PlayerView>(R.id.video_view).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.play_button).visibility = View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.play_slow_button).visibility =
                View.INVISIBLE
        } else if (playbackState == Player.STATE_ENDED) {
            requireView().findViewById<RelativeLayout>(R.id.play_button)?.visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.play_slow_button)?.visibility = View.VISIBLE
            showHintByTime()
        }
    }

    /**
     * Any playback error shows the server-error dialog and leaves the player as it is.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        showMessageDialog(getString(R.string.server_error_503))
    }

    override val layout: Int = R.layout.compose_word_swap_by_video_exercise_layout

    override fun getContent(): ContentItem? =
        exercise?.content

    /**
     * Left empty on purpose: hints in this exercise go through the swap hand, not through point
     * coordinates.
     */
    override fun showHint(cords: Point) {
        // empty
    }

    /**
     * Passes the hand's horizontal position to HintSwapView so the hinted letter follows the hand.
     */
    override fun moveHand(x: Float) {
        requireView().findViewById<HintSwapView>(R.id.hint_swap_view).updateLetterAnimation(x)
    }

    /**
     * Called when the hand lets go; HintSwapView releases its hint letter.
     */
    override fun releaseHand() {
        requireView().findViewById<HintSwapView>(R.id.hint_swap_view).release()
    }

    override fun hideHintLetter() {
        requireView().findViewById<HintSwapView>(R.id.hint_swap_view).hideHintLetter()
    }

    /**
     * timerState is passed through unchanged to drive the letter's grow animation.
     */
    override fun updateGrowLetter(timerState: Float) {
        requireView().findViewById<HintSwapView>(R.id.hint_swap_view).updateGrowLetter(timerState)
    }

    companion object {
        /**
         * The exercise travels in the base class's arguments bundle, so it is restored when the
         * fragment is recreated.
         */
        fun newInstance(exercise: ComposeWordSimpleExercise): ComposeWordSwapByVideoExerciseFragment {
            val fragment = ComposeWordSwapByVideoExerciseFragment()
            fragment.arguments = BaseExerciseFragment.getArguments(exercise)
            return fragment
        }
    }
}
