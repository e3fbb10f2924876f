/*
 * Runs a fill-the-gaps exercise. The correct answer's blocks and some extra blocks become shuffled
 * tiles in a flexbox RecyclerView, and each tap is checked against the shared
 * ComposeAnswerComplexModel, which also supplies the phrase shown so far. makeVariants must run
 * before updateShowingText and before the adapter is built, because both read composeModel and the
 * variants list. Once every gap is right, the exercise is completed. Then either two voice clips
 * play one after another or a one-second delayed post moves to the next exercise. The audio player
 * is rebuilt for each clip and released in onStop.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import com.alnetor.ewa_core.utils.extensions.empty
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.BlocksParser
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeAnswerComplexModel
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeByTypeVariantModel
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeTypeExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.VariantState
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ComposePhraseView
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.ExoPlayerListener
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.adapter.ComposeByTypeVariantAdapter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.ExplainTouchCounter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.HintTimer
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import javax.inject.Inject

abstract class ComposeByTypeFragment<E : ComposeTypeExercise> : BaseExerciseFragment<E>() {

    @Inject
    lateinit var blocksParser: BlocksParser

    private var hasChosenIncorrectVariant = false

    /**
     * Tiles shown by the adapter, holding correct and extra blocks together. Their state is
     * changed in place by clicks and hints.
     */
    private val variants = mutableListOf<ComposeByTypeVariantModel>()
    /**
     * Parses the correct answer and tracks which gaps are filled. It is set in makeVariants and
     * then shared with the adapter.
     */
    protected lateinit var composeModel: ComposeAnswerComplexModel

    protected lateinit var adapter: ComposeByTypeVariantAdapter

    protected val explainTouchCounter = ExplainTouchCounter()

    /**
     * Null whenever no clip is loaded. preparePlayer replaces it for each URL, and
     * releaseAudioPlayer clears it.
     */
    private var audioPlayer: SimpleExoPlayer? = null
    private lateinit var audioPlayerListener: ExoPlayerListener

    /**
     * Last dot-separated segment of the application class name. It is passed as the user agent to
     * the HTTP data source when streaming clips.
     */
    private val appName: String by lazy {
        requireContext().applicationInfo.className.split('.').last()
    }

    protected val hintTimer = HintTimer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callback that moves to the next exercise when playback ends or fails. releaseAudioPlayer
        // detaches it from the player.
        audioPlayerListener = ExoPlayerListener(object : ExoPlayerListener.StateChangeCallback {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    goToNextExercise()
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                goToNextExercise()
            }
        })
    }

    /**
     * Subclasses overriding this must call super, because it builds the variants, the composed
     * text and the adapter in a required order.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onHintViewsCreated(view)
        requireView().findViewById<TextView>(R.id.hint_text_view).text = exercise?.hint
        makeVariants()
        updateShowingText()
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        requireView().findViewById<RecyclerView>(R.id.compose_items_recycler_view).layoutManager = layoutManager
        // The adapter gets the same list instance and model, so state changes made here show up
        // after notifyDataSetChanged.
        adapter = ComposeByTypeVariantAdapter(variants, composeModel, this::onItemClick)
        requireView().findViewById<RecyclerView>(R.id.compose_items_recycler_view).adapter = adapter
    }

    /**
     * Stopping audio and video here keeps playback from continuing while the fragment is not
     * visible.
     */
    override fun onStop() {
        super.onStop()
        releaseAudioPlayer()
        stopVideoAfterFinishExercise()
    }

    override fun onStart() {
        super.onStart()

        // An exercise already completed, for example on return to this screen, is skipped straight
        // away.
        if (exercise?.isCompleted!!) {
            goToNextExercise()
        }
    }

    /**
     * Cancels the pending hint and delayed finish, so neither fires after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        hintTimer.clearTask()
        finishExerciseHandler.removeCallbacks(finishExercise)
    }

    open fun makeVariants() {
        // "____" marks the gaps still to be filled in the composed answer
        composeModel = ComposeAnswerComplexModel(blocksParser, exercise?.correct!!, "____")
        // Correct blocks get indices 0..n-1 and extra blocks follow. With 2 correct blocks and 1
        // extra, the indices are 0, 1 and 2, and each index still marks its original position
        // after the shuffle.
        var index = 0
        composeModel.correctAnswersList
            .forEach { variants.add(ComposeByTypeVariantModel(it, index++)) }
        blocksParser.parseStringToBlocksList(exercise?.extraBlocks!!)
            .forEach { variants.add(ComposeByTypeVariantModel(it, index++)) }
        variants.shuffle()
    }

    protected open fun stopVideoAfterFinishExercise() {

    }

    protected open fun stopVideoPlayerIfPlaying() {

    }

    override fun skipExercise() {
    }

    /**
     * Using the hint counts as a failure. It then marks the first unclicked tile that the model
     * accepts as correct, and redraws every tile.
     */
    override fun onHintButtonClicked() {
        onIncorrectVariantChosen()
        findNextCorrectVariantAndMarkIt()
        adapter.notifyDataSetChanged()
    }

    protected open fun updateShowingText() {
        composeModel.answer?.let {
            requireView().findViewById<ComposePhraseView>(R.id.compose_result_text_view).setComposeWords(it)
        }
    }

    // Kept as a single Runnable instance so the delayed post can be cancelled
    private val finishExercise = Runnable {
        goToNextExercise()
    }

    /**
     * Plays two clips, the one matching the answer's first block and then the voice keyed by the
     * content translation. If the map is empty or either URL is blank, it falls back to the
     * delayed finish.
     */
    protected fun playAudioAfterFinishExercise() {
        val voiceUrlList = mutableListOf<String>()

        if (exercise?.voicesMap.isNullOrEmpty()) {
            finishExerciseWithDelay()
        } else {
            val audioUrl = getAudio(exercise?.voicesMap!!)
            var translationVoiceUrl = String.empty
            content?.translation?.let { translation -> translationVoiceUrl = exercise?.voicesMap?.get(translation) ?: String.empty }

            if (audioUrl.isNullOrBlank() || translationVoiceUrl.isBlank()) {
                finishExerciseWithDelay()
            } else {
                voiceUrlList.add(audioUrl)
                voiceUrlList.add(translationVoiceUrl)
                play(voiceUrlList)
            }
        }
    }

    protected abstract val content: ContentItem?
    private var finishExerciseHandler: Handler = Handler()
    /**
     * Both paths stop the video first. The audio path only runs when a voice map exists.
     */
    private fun finishExercise() {
        if (canPlayAudio()) {
            stopVideoPlayerIfPlaying()
            playAudioAfterFinishExercise()
        } else {
            stopVideoPlayerIfPlaying()
            finishExerciseWithDelay()
        }
    }

    /**
     * Posts the shared Runnable after 1000 ms. onDestroy can remove it by that same instance.
     */
    private fun finishExerciseWithDelay() {
        finishExerciseHandler.postDelayed(finishExercise, 1000)
    }

    /**
     * Starts the first clip and attaches the listener that chains the rest.
     */
    private fun play(voiceUrlList: MutableList<String>) {
        if (voiceUrlList.isEmpty()) return

        preparePlayer(voiceUrlList[0])
        playNextIfNeeded(voiceUrlList)
    }

    /**
     * The list is consumed from its head as clips end. For [a, b]: a ends, leaving [b], and since
     * 1 > 0 b is prepared, then counter becomes 1. When b ends, the list is [], so the listener is
     * removed, counter becomes 2, and 2 > 0 with an empty list triggers goToNextExercise.
     */
    private fun playNextIfNeeded(voiceUrlList: MutableList<String>) {
        var counter = 0
        audioPlayer?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    voiceUrlList.removeAt(0)

                    if (voiceUrlList.size > counter) {
                        preparePlayer(voiceUrlList[counter])
                        // preparePlayer builds a new player instance, so the listener must be
                        // attached to it again.
                        audioPlayer?.addListener(this)
                    } else {
                        audioPlayer?.removeListener(this)
                    }

                    counter++

                    if (counter > voiceUrlList.size && voiceUrlList.isEmpty()) {
                        goToNextExercise()
                    }
                }
            }

            // On a playback error the rest of the queue is abandoned and the exercise moves on.
            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                audioPlayer?.removeListener(this)
                goToNextExercise()
            }
        })
    }

    private fun onItemClick(
        model: ComposeByTypeVariantModel,
        hintCallback: (ComposeAnswerComplexModel) -> Point?
    ) {
        // Any tap cancels a pending hint before the answer is evaluated.
        hintTimer.clearTask()
        if (composeModel.isCorrectAnswer(model.text)) {
            model.state = VariantState.WAS_CLICKED_AND_WAS_RIGHT
            updateShowingText()

            if (composeModel.isAllCorrect) {
                sendCorrectVariantChosenEvent()
                exercise?.complete()
                hideHint()
                finishExercise()
            } else {
                // A non-null point means a hint would still apply. It is hidden, and the timer
                // restarts after the hide animation.
                if (hintCallback(composeModel) != null) {
                    hideHint {
                        hintTimer.intervalAfterAnimation()
                    }
                }
            }
        } else {
            model.state = VariantState.WAS_CLICKED_AND_WAS_WRONG
            // Wrong taps after completion do not report a failure or show a hint.
            if (exercise != null && !exercise!!.isCompleted) {
                onIncorrectVariantChosen()
                hintCallback(composeModel)?.let { showHint(it) }
            }
        }
    }

    private fun canPlayAudio(): Boolean {
        return exercise?.voicesMap!!.isNotEmpty()
    }

    /**
     * Returns the first non-blank value whose key contains the first correct block, ignoring case.
     * For example, block "cat" matches key "The Cat". It returns null when nothing matches.
     */
    private fun getAudio(map: Map<String, String>): String? {
        var audioUrl: String? = null

        for ((key, value) in map.entries) {
            if (key.isNotBlank() && value.isNotBlank() && key.toLowerCase().contains(composeModel.correctAnswersList[0].toLowerCase())) {
                audioUrl = value

                break
            }
        }

        return audioUrl
    }

    private fun preparePlayer(url: String) {
        // Releases the previous clip's player before a new one replaces it.
        audioPlayer?.release()
        audioPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        val mediaSource =
            ProgressiveMediaSource.Factory(DefaultHttpDataSourceFactory((appName)))
                .createMediaSource(Uri.parse(url))

        audioPlayer!!.prepare(mediaSource)
        audioPlayer!!.playWhenReady = true
        stopVideoAfterFinishExercise()
    }

    /**
     * Detaches the listener before release, then nulls the field so later calls do nothing.
     */
    protected fun releaseAudioPlayer() {
        audioPlayer?.apply {
            removeListener(audioPlayerListener)
            release()
        }
        audioPlayer = null
    }

    abstract fun showHint(cords: Point)

    abstract fun hideHint(animationInterval: () -> Unit = {})

    /**
     * Reports failure by exercise id. It does nothing when there is no exercise.
     */
    private fun onIncorrectVariantChosen() {
        exercise?.let { interactionListener?.notifyExerciseFailed(it.id) }
    }

    /**
     * Stops at the first match, so each hint press marks at most one tile.
     */
    private fun findNextCorrectVariantAndMarkIt() {
        for (variant in variants) {
            if (composeModel.checkIfCorrectAnswer(variant.text) && variant.state == VariantState.WAS_NOT_CLICKED) {
                variant.state = VariantState.WAS_HINT_PRESSED
                break
            }
        }
    }
}
