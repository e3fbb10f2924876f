/*
 * Runs an exercise where the child builds a word by tapping letters: each tap is checked against a
 * ComposeWordComplexModel built from the exercise's correct answer, text and extra blocks, then
 * either marked solved or flagged wrong with an animation, a failure report and a hint. Once the
 * model reports every block set, the exercise is completed and either the hint and translation
 * voice clips play in sequence through ExoPlayer or a delayed move to the next exercise is posted.
 * Lifecycle methods keep the exercise across saved state, skip completed exercises on start,
 * release the player on stop and drop the pending finish callback on destroy. Subclasses supply
 * content, hint display and the video hooks.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.graphics.Point
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.BlocksParser
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordComplexModel
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordTypeExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Exercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ComposeWordByLettersResult
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.ExplainTouchCounter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.HintTimer
import com.alnetor.ewakids.utils.UiUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util

import javax.inject.Inject

/**
 * Bundle key under which the current exercise is saved and restored.
 */
private const val EXERCISES = "voice_exercises"

abstract class ComposeWordTypeExerciseFragment<T : Exercise> : BaseExerciseFragment<T>() {

    @Inject
    lateinit var mBlocksParser: BlocksParser

    protected var mComplexModel: ComposeWordComplexModel? = null
    protected var audioPlayer: SimpleExoPlayer? = null

    protected var mHasChosenIncorrectVariant = false

    protected val hintTimer = HintTimer()
    protected val explainTouchCounter = ExplainTouchCounter()

    private var finishExerciseHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The exercise is restored before the model is built, so a recreated fragment rebuilds its
        // model from the saved exercise; a null correct answer throws here.
        if (savedInstanceState != null) {
            exercise = savedInstanceState.getParcelable(EXERCISES)
        }
        mComplexModel = exercise?.correct!!.let {
            ComposeWordComplexModel(
                correct = it,
                text = getText(),
                extraBlocks = getExtraBlocks(),
                blocksParser = mBlocksParser
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        exercise?.let { outState.putParcelable(EXERCISES, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.hint_view).text = exercise?.hint!!
    }

    override fun onStart() {
        super.onStart()
        // A completed exercise is not shown again; the fragment moves straight on instead of
        // starting video.
        if (exercise?.isCompleted == true) {
            goToNextExercise()
        } else startVideoIfExist()
    }

    override fun onStop() {
        super.onStop()
        // Releasing here stops voice playback once the fragment is no longer visible.
        releaseAudioPlayer()
        stopVideoAfterFinishExercise()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any delayed finish posted by finishExerciseWithDelay so goToNextExercise cannot
        // run after destroy.
        finishExerciseHandler.removeCallbacks(finishExercise)
        hintTimer.clearTask()
    }

    abstract fun getContent(): ContentItem?

    fun onLetterClick(selectedButton: AppCompatTextView, hintView: AppCompatTextView? = null) {
        // Any tap cancels the pending hint timer, whether or not the letter turns out right.
        hintTimer.clearTask()
        if (mComplexModel?.userInputMetLimit()!!) {
            return
        }
        val char = selectedButton.text
        // Letters no longer in the model's remaining set are ignored, so taps on already used
        // letters do nothing.
        if (mComplexModel?.getRemainingLetters()?.contains(char)!!) {
            val isRightChar = mComplexModel?.checkCorrectCharPosition(char.toString())!!
            if (!isRightChar) {
                wrongAnimation(selectedButton)
                onIncorrectVariantChosen()
                // The hint is placed at the screen point of hintView when one is passed.
                hintView?.run { showHint(UiUtils.getViewPoint(this)) }
                return
            }
            mComplexModel?.addNewChar(char.toString())
            updateUiAfterKeyPressed(selectedButton)
            hideHint()
        }
    }

    private fun play(voiceUrlList: MutableList<String>) {
        // An empty list plays nothing and does not finish the exercise.
        if (voiceUrlList.isEmpty()) return
        releaseAudioPlayer()
        preparePlayer(voiceUrlList[0])
        playNextIfNeeded(voiceUrlList)

    }

    protected open fun releaseAudioPlayer() {
        audioPlayer?.release()
        audioPlayer = null
    }

    // Plays the queued voice files one after another, then moves on to the next exercise
    private fun playNextIfNeeded(voiceUrlList: MutableList<String>) {
        // Worked case with two URLs [a, b]: when a ends the list becomes [b], b is prepared and
        // counter becomes 1; when b ends the list is empty, the listener is removed, counter
        // becomes 2, and since 2 is greater than 0 with an empty list goToNextExercise runs.
        var counter = 0
        audioPlayer?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    voiceUrlList.removeAt(0)
                    if (voiceUrlList.size > counter) {
                        preparePlayer(voiceUrlList[counter])
                        // preparePlayer builds a new player, so the listener has to be attached
                        // again to hear the next clip end.
                        audioPlayer?.addListener(this)
                    } else {
                        audioPlayer?.removeListener(this)
                    }
                    counter++
                    if (counter > voiceUrlList.size) {
                        if (voiceUrlList.isEmpty()) {
                            goToNextExercise()
                        }
                    }
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                audioPlayer?.removeListener(this)
                // A failed clip ends the sequence and finishes after the usual delay.
                finishExerciseWithDelay()
            }
        })
    }

    protected open fun getText(): String {
        return exercise?.text!!
    }

    protected fun getExtraBlocks(): String {
        return (exercise as ComposeWordTypeExercise).extraBlocks!!
    }

    protected abstract fun showHint(cords: Point)

    protected open fun hideHint() = Unit

    override fun skipExercise() {

    }

    override fun onHintButtonClicked() {
        onIncorrectVariantChosen()
    }

    protected fun canPlay(): Boolean {
        val voiceMap = exercise?.voicesMap
        // The correct answer is lowercased so the lookup matches the lowercased map keys.
        val key = exercise?.correct!!.toLowerCase()
        return if (voiceMap.isNullOrEmpty()) {
            false
        } else {
            val voiceMapLowerCase = makeLowCaseMap(voiceMap)
            // Playback is also allowed when the map has exactly one entry, whatever its key.
            voiceMapLowerCase.containsKey(key)
                || containsPart(voiceMapLowerCase, key)
                || voiceMapLowerCase.size == 1
        }
    }

    protected open fun startVideoIfExist(){}
    protected open fun stopVideoPlayerIfPlaying(){}
    protected open fun stopVideoAfterFinishExercise(){}

    fun preparePlayer(url: String) {
        // Each call replaces the previous player, which is why playNextIfNeeded re-adds its
        // listener.
        audioPlayer?.release()
        audioPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        val userAgent = Util.getUserAgent(requireContext(), requireContext().let {
            // The user agent name is the last dot segment of the application class name, for
            // example "App" from a class name ending in ".App".
            it.applicationInfo.className.split('.').last()
        })
        val httpDataSourceFactory = DefaultHttpDataSourceFactory(Util.getUserAgent(requireContext(),
            userAgent))
        val audioSource =
            ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(Uri.parse(url))
        audioPlayer!!.prepare(audioSource)
        // playWhenReady starts playback as soon as the source is buffered.
        audioPlayer!!.playWhenReady = true
        stopVideoAfterFinishExercise()
    }

    protected fun onIncorrectVariantChosen() {
        // Failures are reported only while the exercise is not completed, so wrong taps after
        // solving are not counted.
        exercise?.takeIf { !it.isCompleted }?.run {
            interactionListener?.notifyExerciseFailed(id)
        }
    }

    private fun wrongAnimation(view: View) {
        val startColorDrawable =
            ContextCompat.getDrawable(view.context, R.drawable.compose_letter_button_enable)
        val firstDrawable =
            ContextCompat.getDrawable(view.context, R.drawable.compose_letter_button_wrong)
        val transitionDrawable =
            TransitionDrawable(arrayOf(firstDrawable!!, startColorDrawable!!))
        view.background = transitionDrawable
        transitionDrawable.startTransition(500)
    }

    private fun updateUiAfterKeyPressed(view: AppCompatTextView) {
        val allBlocksSet = mComplexModel?.checkAnswer()!!
        // Both branches paint the tapped letter; only a full answer completes the exercise, and it
        // is marked complete before the finish step runs.
        if (allBlocksSet) {
            paintLettersIfSolved(view)
            exercise?.complete()
            sendCorrectVariantChosenEvent()
            finishExercise()
        } else {
            paintLettersIfSolved(view)
        }
    }

    private fun playAudioAfterFinishExercise() {
        val voiceList = mutableListOf<String>()
        if (exercise?.voicesMap.isNullOrEmpty()) {
            finishExerciseWithDelay()
        } else {
            val content = getContent()
            val hint: String? =
                mComplexModel?.makeHint((exercise as ComposeWordTypeExercise).composeWordType!!)
            val voiceKey = exercise?.voicesMap?.get(hint)
            val translateKey = content?.translation
            val voiceKeyTranslate =
                if (translateKey != null) exercise?.voicesMap?.get(
                    translateKey
                )?.toString() ?: "" else ""
            // Both clips must resolve to non-blank values; if either is missing, no audio plays
            // and the exercise finishes after the delay.
            if (voiceKey.isNullOrBlank() || voiceKeyTranslate.isBlank()) {
                finishExerciseWithDelay()
            } else {
                // The hint clip plays first, then the translation clip.
                voiceList.add(voiceKey)
                voiceList.add(voiceKeyTranslate)
                play(voiceList)
            }
        }
    }

    protected fun finishExercise() {
        // Any video playing is stopped before the finishing audio starts.
        if (canPlay()) {
           stopVideoPlayerIfPlaying()
            playAudioAfterFinishExercise()
        } else {
            finishExerciseWithDelay()
        }
    }

    protected fun paintLettersIfSolved(view: AppCompatTextView) {
        markSolvedLetter(view)
        checkChoseLetter(view);
    }

    private fun finishExerciseWithDelay() {
        // Posts the shared Runnable so onDestroy can cancel it; the move to the next exercise
        // happens after one second.
        finishExerciseHandler.postDelayed(finishExercise, 1000)
    }

    private fun checkChoseLetter(view: AppCompatTextView) {
        // Highlights the same letter in the result view that shows the word being built.
        requireView().findViewById<ComposeWordByLettersResult>(R.id.compose_letters_result)
            .highlightSolvedLetter(view.text.toString())
    }

    private fun markSolvedLetter(view: AppCompatTextView) {
        view.background =
            ContextCompat.getDrawable(view.context, R.drawable.compose_letter_button_disable)
        // Disabling the button keeps a solved letter from being tapped again.
        view.isEnabled = false
    }

    // Single instance so that onDestroy can remove the callback posted in finishExerciseWithDelay
    private val finishExercise = Runnable { goToNextExercise() }

}
