/*
 * Runs a compose-word exercise. The child watches an HLS video at normal or half speed, then
 * swipes across letter stones arranged in a circle. Two play buttons rebuild the ExoPlayer through
 * initializePlayer. Player state changes come back through ExoPlayerListener to
 * onPlayerStateChanged, which swaps the progress bar for the video and, when playback ends, starts
 * the hint timer. CircleStonesView and HintHandView call the listener methods below, which forward
 * answer checks to mComplexModel and visual feedback to ComposeWordByLettersResult. Once the
 * exercise finishes, isVideoPlayerBlocked stops any further playback.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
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
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.CircleStonesView
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ComposeWordByLettersResult
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.StoneCorrectAnswerListener
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.SwipeHint
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.SwipeUpdateListener
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.ExoPlayerListener
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.HintStones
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

class ComposeWordSwipeByVideoExerciseFragment : ComposeWordTypeExerciseFragment<ComposeWordSimpleExercise>(),
    ExoPlayerListener.StateChangeCallback, StoneCorrectAnswerListener, SwipeUpdateListener {

    /**
     * Speed flag read by initializePlayer: true gives playback speed 0.5, false gives 1.
     */
    private var slow: Boolean = false
    private var videoPlayer: ExoPlayer? = null
    /**
     * Created once in onCreate and added to each newly built player, so a single listener serves
     * every player instance.
     */
    private lateinit var mPlayerListener: ExoPlayerListener
    /**
     * True from prepare until the first STATE_READY, so the one-time view swap in
     * onPlayerStateChanged happens once per initialization.
     */
    private var isPreparing: Boolean = false
    /**
     * Set only by stopVideoAfterFinishExercise and never cleared in this class; while true,
     * initializePlayer does nothing.
     */
    private var isVideoPlayerBlocked = false

    companion object {
        /**
         * The exercise travels in the fragment arguments built by
         * BaseExerciseFragment.getArguments.
         */
        fun newInstance(exercise: ComposeWordSimpleExercise): ComposeWordSwipeByVideoExerciseFragment {
            return ComposeWordSwipeByVideoExerciseFragment().apply {
                arguments = BaseExerciseFragment.getArguments(exercise)
            }
        }
    }

    override val layout = R.layout.compose_swipe_by_video_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are already set when the base
        // class's onCreate executes.
        DaggerCoursesComponent.factory().create(
            (requireActivity() as MainActivity).uiComponent as CoursesDependencies,
            KidsApp.appComponent as InterceptorProvider,
            KidsApp.appComponent as RetrofitDependenciesProvider,
            KidsApp.appComponent as CertificatePinnerProvider
        ).inject(this)
        super.onCreate(savedInstanceState)
        // Created after injection; the listener reports player events back to this fragment as its
        // StateChangeCallback.
        mPlayerListener = ExoPlayerListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks do nothing when exercise is null or already completed.
        requireView().findViewById<RelativeLayout>(R.id.play_button).setOnClickListener {
            exercise?.let {
                if (!it.isCompleted) {
                    startPlayVideo()
                }
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.play_slow_button).setOnClickListener {
            exercise?.let {
                if (!it.isCompleted) {
                    startPlayVideoSlow()
                }
            }
        }

        // Needs mComplexModel and its showingText to be non-null, because the !! throws otherwise;
        // the same holds for getRemainingLetters below.
        showGuessTextView()
        // Split into single letters, dropping the blank entries at the edges
        mComplexModel?.getRemainingLetters()!!
            .split("")
            .toMutableList()
            .apply { removeAll { it.isBlank() } }
            .let {
                // Example: "CAT".split("") gives ["", "C", "A", "T", ""], and removing blanks
                // leaves [C, A, T], one stone per letter; a space letter would also be dropped.
                requireView().findViewById<CircleStonesView>(R.id.stonesView).setLettersForStones(it)
            }
        // Registers this fragment with the stones and hand views, which then call the listener
        // overrides below.
        requireView().findViewById<CircleStonesView>(R.id.stonesView).listener = this
        requireView().findViewById<HintHandView>(R.id.hint_hand).swipeUpdateListener = this
    }

    /**
     * Released in both onPause and onStop; because releaseVideoPlayer nulls the field, the second
     * video release does nothing.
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
     * Left empty; swipe hints go through the showHint overload that takes HintStones.
     */
    override fun showHint(cords: Point) {
    }

    override fun startVideoIfExist() {
        initializePlayer()
    }

    override fun stopVideoPlayerIfPlaying() {
        videoPlayer?.stop()
        releaseVideoPlayer()
    }

    /**
     * The block is set before release, so later startVideoIfExist calls or button taps cannot
     * build a new player.
     */
    override fun stopVideoAfterFinishExercise() {
        isVideoPlayerBlocked = true
        releaseVideoPlayer()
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
     * Each call discards the current audio and video players and builds a fresh one. If the
     * exercise has no medium URL, the new player is attached to the view but never prepared, and
     * isPreparing stays false.
     */
    private fun initializePlayer() {
        if (!isVideoPlayerBlocked) {
            releaseAudioPlayer()
            releaseVideoPlayer()
            videoPlayer = SimpleExoPlayer.Builder(requireContext(), DefaultRenderersFactory(requireContext())).build()
            requireView().findViewById<PlayerView>(R.id.video_view).player = videoPlayer
            exercise?.videoItem?.playlist?.medium?.let {
                val uri = Uri.parse(it)
                val mediaSource = buildMediaSource(uri)
                videoPlayer!!.prepare(mediaSource)
                isPreparing = true

                // First argument is speed, 0.5 when slow; second is pitch, kept at 1.
                videoPlayer!!.setPlaybackParameters(
                    PlaybackParameters(
                        if (slow) 0.5f else 1f,
                        1f
                    )
                )
                // From here on, state changes and errors reach onPlayerStateChanged and
                // onPlayerError through mPlayerListener.
                videoPlayer!!.addListener(mPlayerListener)
                videoPlayer!!.playWhenReady = true
            }
        }
    }

    /**
     * Nulling the field makes later stop or release calls through ?. no-ops.
     */
    private fun releaseVideoPlayer() {
        videoPlayer?.release()
        videoPlayer = null
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Only the first READY after prepare hides the progress bar, shows the video and hides
        // both play buttons; later READY events, such as after rebuffering, skip this branch.
        if (isPreparing && playbackState == Player.STATE_READY) {
            isPreparing = false
            requireView().findViewById<CircleProgressBar>(R.id.video_progress_bar).visibility = View.GONE
            requireView().findViewById<PlayerView>(R.id.video_view).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.play_button).visibility = View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.play_slow_button).visibility = View.INVISIBLE
        } else if (playbackState == Player.STATE_ENDED) {
            // On ENDED, the buttons reappear for replay and the hint timer starts. Each tick
            // returns early once the exercise is completed; otherwise it plays a swipe hint over
            // the hint stones' coordinates and calls intervalAfterAnimation when the animation
            // finishes.
            requireView().findViewById<RelativeLayout>(R.id.play_button)?.visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.play_slow_button)?.visibility = View.VISIBLE
            hintTimer.startTimerWithInterval {
                if (exercise?.isCompleted == true) return@startTimerWithInterval
                requireView().findViewById<CircleStonesView>(R.id.stonesView).getHintStones()
                    .let { stoneHintData ->
                        requireView().findViewById<HintHandView>(R.id.hint_hand)
                            .hintAction(SwipeHint(stoneHintData.map { it.cords }) {
                                hintTimer.intervalAfterAnimation()
                            })
                    }
            }
        }
    }

    /**
     * Every playback error shows the same server error message; the player is left as it is.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        val message = getString(R.string.server_error_503)
        showMessageDialog(message)
    }

    override fun getContent(): ContentItem? {
        return exercise?.content
    }

    override fun showHint(stoneHintData: ArrayList<HintStones>) {
        // Throws if exercise is null. The model sorts the hint points before their coordinates are
        // mapped into the swipe path.
        if (!exercise!!.isCompleted) {
            mComplexModel?.sortSwipePoint(stoneHintData)
            requireView().findViewById<HintHandView>(R.id.hint_hand)
                .hintAction(SwipeHint(stoneHintData.map { it.cords }) {
                    hintTimer.startNewTaskAndInterval()
                })
        }
    }

    /**
     * Cancels the pending hint task and stops any running hand animation.
     */
    override fun checkHintPlaying() {
        hintTimer.clearTask()
        requireView().findViewById<HintHandView>(R.id.hint_hand).stopSwipeHintIfNeed()
    }

    override fun startNewHint() {
        // Throws if exercise is null; no new hint is started once the exercise is completed.
        if (!exercise!!.isCompleted)
            requireView().findViewById<HintHandView>(R.id.hint_hand).startNewSwipeHint()
    }

    /**
     * Forwards the drawing point and stone index unchanged to the stones view.
     */
    override fun drawLine(x: Float, y: Float, index: Int) {
        requireView().findViewById<CircleStonesView>(R.id.stonesView).drawLine(x, y, index)
    }

    override fun clearLines() {
        requireView().findViewById<CircleStonesView>(R.id.stonesView).clearLines()
    }

    /**
     * Shows the expected letters on the result view and stops further hints.
     */
    override fun finishNotCollect(letters: List<String>) {
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result).setCorrectAnswer(letters)
        hintTimer.clearTask()
    }

    override fun finishIfNeeded() {
        // Completes only when the stones view reports isFinishNotCollect.
        if (requireView().findViewById<CircleStonesView>(R.id.stonesView).isFinishNotCollect) {
            completeExercise()
        }
    }

    override fun disableStonesView() {
        // Only makes the compose_variant view visible.
        requireView().findViewById<View>(R.id.compose_variant).visibility = View.VISIBLE
    }

    override fun checkCurrentLetter(letter: String) {
        // The model updates its expected character position, and the result view highlights the
        // same letter.
        mComplexModel?.checkCorrectCharPosition(letter)
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result)
            .highlightSolvedLetter(letter)
    }

    override fun clearIncompleteAnswer() {
        // Resets only the model's character position; the result view is not touched here.
        mComplexModel?.resetCorrectCharPosition()
    }

    override fun clearWrongAnswer() {
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result).fadeLetter()
    }

    override fun checkCorrectAnswer(): Boolean {
        // A null model counts as a wrong check; the correct-variant event is sent only on true.
        return (mComplexModel?.checkStoneAnswer() ?: false).also {
            if (it) {
                sendCorrectVariantChosenEvent()
            }
        }
    }

    override fun checkWrongAnswer(): Boolean {
        // A null model yields false.
        return mComplexModel?.checkWrongAnswer() ?: false
    }

    override fun completeExercise() {
        // Marks the exercise complete before clearing hints and finishing, so hint ticks that
        // check isCompleted stop acting.
        exercise?.complete()
        hintTimer.clearTask()
        finishExercise()
    }

    override fun showCorrectAnswerAnimation() {
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result).showCorrectAnimation()
    }

    override fun showWrongAnswerAnimation() {
        // The incorrect choice is reported before the wrong-answer animation plays.
        onIncorrectVariantChosen()
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result).showWrongAnimation()
    }

    private fun showGuessTextView() {
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result)
            .setResultView(mComplexModel?.showingText!!)
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // The user agent uses the last segment of the application class name: for example,
        // com.example.App gives App.
        val userAgent = Util.getUserAgent(
            requireContext(),
            requireContext().applicationInfo.className.split(".").last()
        )
        val dataSourceFactory = DefaultHttpDataSourceFactory(userAgent)
        val mediaSourceFactory = DefaultHlsDataSourceFactory(dataSourceFactory)
        // HTTP data source wrapped for HLS, so the medium URL is read as an HLS playlist.
        return HlsMediaSource.Factory(mediaSourceFactory).createMediaSource(uri)
    }
}
