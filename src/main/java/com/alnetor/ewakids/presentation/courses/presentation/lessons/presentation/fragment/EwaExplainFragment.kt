/*
 * Shows a word-explanation exercise and plays its voice clips in order with ExoPlayer, then falls
 * back to a hint hand driven by HintTimer. onViewCreated fills the description, original and
 * translation texts from the exercise arguments. onResume builds the player, derives a three-clip
 * URL list from the exercise's voicesMap and either plays it or starts the hint timer. onPause
 * stops and releases the player and hides the hint. The URL list survives recreation through the
 * saved instance state, and the fragment releases the player in onPause and clears the hint timer
 * in onDestroy.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Exercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExplainWordExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ExerciseHint
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.ExplainTouchCounter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.HintTimer
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.ShowHintExplainFirstTime
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import kotlinx.android.synthetic.main.fragment_explain_word_exercise.view.*

class EwaExplainFragment : Fragment() {

    // Built in initPlayer on resume and set to null on pause; every call goes through ?., so
    // player calls made while it is null do nothing.
    private var audioPlayer: SimpleExoPlayer? = null
    // Only one chained listener is kept, so a new play() sequence first detaches the listener of
    // the previous one.
    private var voiceListener: Player.EventListener? = null
    // Holds the description, original and translation clips in that order, or null when any of
    // them is missing, which sends playExplain to the hint-timer path.
    private var voiceUrlList: ArrayList<String>? = null
    private var ewaVoice: String? = null
    private var originVoice: String? = null
    private var translateVoice: String? = null
    val hintTimer = HintTimer()
    private val showHintExplainFirstTime: ShowHintExplainFirstTime by
                                            lazy { ShowHintExplainFirstTime(requireContext()) }
    private val explainTouchCounter = ExplainTouchCounter()

    private val explainExercise by lazy {
        // Throws if the arguments carry no exercise, so the fragment must be made through
        // newInstance.
        requireArguments().getParcelable<ExplainWordExercise>(EXTRA_EXERCISE)!!
    }

    companion object {
        fun newInstance(exercise: Exercise, position: Int) =
            EwaExplainFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_EXERCISE, exercise)
                    putInt(EXTRA_POSITION, position)
                }
            }

        private const val EXTRA_EXERCISE = "extra_exercise"
        private const val EXTRA_POSITION = "extra_position"
        /**
         * Index of the third clip; the listener is re-added only while the next index is at most
         * this value.
         */
        private const val VOICE_LIST_LAST_ELEMENT = 2
        private const val VOICE_STATE = "voice_state"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_explain_word_exercise, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        hintTimer.clearTask()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the list lets a recreated fragment replay the same clips without rebuilding them.
        outState.putStringArrayList(VOICE_STATE, voiceUrlList)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            voiceUrlList = it.getStringArrayList(VOICE_STATE)
        }
    }

    override fun onPause() {
        super.onPause()
        audioPlayer?.playWhenReady = false
        releasePlayer()
        requireView().hint_hand.hideHintOnExplain(screenWidth())
    }

    override fun onResume() {
        super.onResume()
        // initPlayer must run before playExplain, or preparePlayerAndPlay would silently skip on a
        // null player.
        initPlayer()
        fillVoiceListAfterExplainEnd(explainExercise)
        playExplain()
    }

    fun releasePlayer() {
        audioPlayer?.release()
        audioPlayer = null
    }

    private fun playExplain() {
        // With clips, a tap replays the whole sequence and counts the tap; without clips, a tap
        // only counts and the hint timer starts at once.
        voiceUrlList?.let { voiceUrl ->
            requireView().ewa_lesson_root_layout.setOnClickListener {
                play(voiceUrl)
                showHintClickCounter()
            }
            play(voiceUrl)
        } ?: run {
            requireView().ewa_lesson_root_layout.setOnClickListener { showHintClickCounter() }
            startTimer()
        }
    }

    private fun startTimer() {
        showHintFirsOpenExplain()
        hintTimer.startTimerWithInterval {
            requireView().hint_hand.hintAction(
                ExerciseHint(
                screenWidth()) { hintTimer.startNewTaskAndInterval()}
            )
        }
    }

    // The touch counter decides from the tap count and from whether the hand is already animating
    // if the hint should show.
    fun showHintClickCounter() {
        requireView().hint_hand.hintAction(
            ExerciseHint(
                screenWidth(),
                explainTouchCounter.showHintIfCounterMax(requireView().hint_hand.isPlaying)
            ) { hintTimer.startNewTaskAndInterval() }
        )
    }

    private fun bindViews() {
        explainExercise?.let { exercise ->
            exercise.description?.let {
                requireView().cloud_description.text =
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            requireView().origin_text_view.text = exercise.text
            requireView().translation_text_view.text = exercise.translation
        }
    }

    private fun fillVoiceListAfterExplainEnd(exercise: ExplainWordExercise) {
        // Skips rebuilding when there are no voices or a list already exists, for example after
        // restore or an earlier resume.
        if (exercise.voicesMap.isNullOrEmpty() || !voiceUrlList.isNullOrEmpty())
            return

        // The voicesMap key for the description has its strong tags turned into asterisks, so "a
        // <strong>cat</strong>" is looked up as "a *cat*".
        ewaVoice = exercise.description?.replace("</strong>|<strong>".toRegex(), "*")
            ?.let { exercise.voicesMap[it] }
        originVoice = exercise.voicesMap[exercise.text]
        translateVoice = exercise.voicesMap[exercise.translation]
        // All three clips must resolve, otherwise the list stays null and no audio plays.
        if (ewaVoice.isNullOrBlank() || originVoice.isNullOrEmpty() || translateVoice.isNullOrBlank())
            return

        voiceUrlList = arrayListOf<String>().apply {
            add(ewaVoice!!)
            add(originVoice!!)
            add(translateVoice!!)
        }
    }

    // Only the first clip honours slow (half speed); the listener plays the later clips at normal
    // speed.
    fun play(voiceUrlList: List<String>, slow: Boolean = false) {
        if (voiceUrlList.isEmpty()) return
        preparePlayerAndPlay(voiceUrlList[0], slow)
        playNextIfNeeded(voiceUrlList)
    }

    private fun preparePlayerAndPlay(url: String, slow: Boolean) {
        val userAgent = Util.getUserAgent(requireContext(), getString(R.string.app_name))
        val mediaSource = ProgressiveMediaSource.Factory(DefaultHttpDataSourceFactory(userAgent))
            .createMediaSource(Uri.parse(url))

        audioPlayer?.prepare(mediaSource)
        // The first value is speed and the second is pitch, so slow playback keeps the normal
        // pitch.
        audioPlayer?.setPlaybackParameters(PlaybackParameters(if (slow) 0.5f else 1f, 1f))
        audioPlayer?.playWhenReady = true
    }

    private fun initPlayer() {
        if (audioPlayer == null)
            audioPlayer = SimpleExoPlayer.Builder(requireContext()).build()
    }

    private fun playNextIfNeeded(voiceUrlList: List<String>) {
        // Captured by the listener; it holds the index of the clip now playing.
        var count = 0
        voiceListener?.let { audioPlayer?.removeListener(it) }
        voiceListener = object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    // For three clips: first end gives count 1 and plays index 1, second gives 2
                    // and plays index 2, third gives 3, which exceeds 2 and starts the hints.
                    count++

                    if (voiceUrlList.size - 1 >= count) {
                        preparePlayerAndPlay(voiceUrlList[count], false)
                        if (count <= VOICE_LIST_LAST_ELEMENT) {
                            audioPlayer?.addListener(this)
                        }
                    }
                    if (count > voiceUrlList.size - 1) {
                        showHintFirsOpenExplain()
                        startTimer()
                    }
                }
                // Clears a pending hint task once a clip is ready, so the hint does not appear
                // while audio plays.
                if (playbackState == Player.STATE_READY) hintTimer.clearTask()
            }
        }
        voiceListener?.let { audioPlayer?.addListener(it) }
    }

    private fun showHintFirsOpenExplain() {
        // The hand is shown only while the first-time flag is set, and the flag is cleared right
        // after.
        if (showHintExplainFirstTime.isFirstShowing()) {
            requireView().hint_hand.hintAction(
                ExerciseHint(
                screenWidth()
            ) { hintTimer.intervalAfterAnimation() })
            showHintExplainFirstTime.setFirstShowing(false)
        }
    }

    // Returns both the width and the height of hint_wraper, which the hint animation uses for its
    // bounds.
    fun screenWidth() = Point(
        requireView().hint_wraper.width,
        requireView().hint_wraper.height
    )
}
