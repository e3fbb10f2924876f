/*
 * Builds a word-guessing row from a pattern string, then fills and animates its letter slots.
 * setResultView splits the pattern on spaces: each underscore becomes an empty slot kept in
 * lettersToGuess, and each run of other characters becomes one inflated text view. Slots are
 * placed in horizontal LinearLayout groups, and each group is a single flexbox item, so its slots
 * wrap as a unit. highlightSolvedLetter fills slots in order through the solvedLettersPosition
 * counter, and fadeLetter resets that counter so guessing can start over.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alnetor.ewakids.R
import com.alnetor.ewakids.isLast
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

private const val MARGIN_BETWEEN_GUESS_LETTER = 10

private const val SOLVED_LETTER_TEXT_SIZE = 24F

// Marks a letter still to be guessed
private const val UNSOLVED_WORD = '_'

class ComposeWordByLettersResult @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the slot views in pattern order, and the list index matches the index into
     * setCorrectAnswer's letters.
     */
    private val lettersToGuess = ArrayList<TextView>()

    /**
     * Index of the next slot to fill. It equals lettersToGuess.size once every slot holds a
     * letter.
     */
    private var solvedLettersPosition = 0
    /**
     * Open group of slots. It is replaced with a fresh one each time it is added to this view.
     */
    private var horizontalContainer = createHorizontalContainer()

    init {
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.CENTER
        alignItems = AlignItems.CENTER
        alignContent = AlignContent.CENTER
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Views and slots are appended, and nothing from an earlier call is removed. An empty pattern
     * adds nothing.
     */
    fun setResultView(letters: String) {
        val allWords = letters.createSolvedAndUnsolvedWords()
        allWords.divideAndAddToRootSolvedAndUnsolvedWords()
    }

    /**
     * Fills the slot at solvedLettersPosition and advances the counter. Calling this more often
     * than there are slots, with no fadeLetter in between, makes the list lookup throw
     * IndexOutOfBoundsException.
     */
    fun highlightSolvedLetter(letter: String) {
        val textView = lettersToGuess[solvedLettersPosition]
        with(textView) {
            text = letter
            this.textSize = SOLVED_LETTER_TEXT_SIZE
            background = ContextCompat.getDrawable(
                textView.context,
                R.drawable.compose_result_word_by_video_solved
            )
            this.setTypeface(ResourcesCompat.getFont(context, R.font.mplusrounded1c_extrabold), Typeface.NORMAL)
            this.setTextColor(ContextCompat.getColor(context, R.color.eggplant))
        }
        solvedLettersPosition++
    }

    /**
     * Fills every slot by index, so letters must have at least as many entries as there are slots.
     * The fill counter is left unchanged.
     */
    fun setCorrectAnswer(letters: List<String>) {
        for (i in lettersToGuess.indices) {
            val textView = lettersToGuess[i]
            with(textView) {
                text = letters[i]
                this.textSize = SOLVED_LETTER_TEXT_SIZE
                background = ContextCompat.getDrawable(
                    textView.context,
                    R.drawable.compose_result_word_by_video_solved
                )
                this.setTypeface(ResourcesCompat.getFont(context, R.font.mplusrounded1c_extrabold), Typeface.NORMAL)
                this.setTextColor(ContextCompat.getColor(context, R.color.eggplant))
            }
        }
    }

    /**
     * Each slot loads its own drawable, which must be a TransitionDrawable for the cast to
     * succeed. startTransition(1000) cross-fades its layers over one second.
     */
    fun showCorrectAnimation() {
        lettersToGuess.forEach { textView ->
            textView.background =
                ResourcesCompat.getDrawable(resources, R.drawable.compose_word_correct, null)
            (textView.background as TransitionDrawable).startTransition(1000)
        }
    }

    /**
     * mutate() gives each slot's background its own state, so the tint does not spread to other
     * drawables loaded from the same resource. Over one second the tint runs from white to
     * lessonWordWrongColor and then holds.
     */
    fun showWrongAnimation() {
        val lessonWordWrongColor = Color.parseColor("#f95b5c")
        lettersToGuess.forEach { textView ->
            val animator = ObjectAnimator.ofArgb(
                textView.background.mutate(),
                "tint",
                Color.WHITE,
                lessonWordWrongColor,
                lessonWordWrongColor
            )
            animator.duration = 1000
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
            // The end event comes after start, so a listener added at this point still fires. Each
            // slot has its own listener, so when all slots are filled fadeLetter runs once per
            // slot and simply sets the same state again.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (solvedLettersPosition == lettersToGuess.size)
                        fadeLetter()
                }
            })
        }
    }

    /**
     * Text stays in each slot but becomes invisible. Setting the counter to 0 makes
     * highlightSolvedLetter start again at the first slot.
     */
    fun fadeLetter() {
        lettersToGuess.forEach { letter ->
            letter.background =
                ContextCompat.getDrawable(letter.context, R.drawable.compose_result_word_by_video_unsolved)
            letter.setTextColor(Color.TRANSPARENT)
        }
        solvedLettersPosition = 0
    }

    /**
     * Splits on single spaces only, so "a  b" gives an empty middle word, which adds no views.
     */
    private fun String.createSolvedAndUnsolvedWords() = split(" ")

    private fun List<String>.divideAndAddToRootSolvedAndUnsolvedWords() {
        forEachIndexed { index, solvedAndUnsolvedWords ->
            val isLastLetter = size - 1 == index
            solvedAndUnsolvedWords.addMixedWord(isLastLetter)
        }
    }

    /**
     * The lambda's index is named solvedLettersPosition and shadows the field, so inside it means
     * the character position. Each leading underscore becomes a slot. At the first other character
     * the rest of the word is handed off and the loop returns.
     */
    private fun String.addMixedWord(isLastLetter: Boolean) {
        forEachIndexed { solvedLettersPosition, solvedAndUnsolvedWords ->
            if (solvedAndUnsolvedWords == UNSOLVED_WORD) {

                val unsolvedLetterView = TextView(context).apply {
                    background = ContextCompat.getDrawable(
                        context,
                        R.drawable.compose_result_word_by_video_unsolved
                    )
                    gravity = Gravity.CENTER
                    textSize = SOLVED_LETTER_TEXT_SIZE
                }

                lettersToGuess.add(unsolvedLetterView)

                val lastLetter = this.isLast(solvedAndUnsolvedWords)
                val isLastWord = length - 1 == solvedLettersPosition || lastLetter
                val text = solvedAndUnsolvedWords.toString()

                unsolvedLetterView
                    .addUnsolvedWordToRoot(
                        unsolvedWord = text,
                        isLastLetter = isLastWord
                    )
            } else {
                // If an underscore still follows, addWordsIfStartByUnsolved splits the rest into
                // text runs and slots. Otherwise the whole rest becomes one solved view carrying
                // the word's last-word flag.
                val rest = substring(solvedLettersPosition)
                if (rest.contains(UNSOLVED_WORD)) {
                    addWordsIfStartByUnsolved(this, solvedLettersPosition)
                    return
                }
                val solvedWord = substring(solvedLettersPosition)
                solvedWord.addSolvedWordToRoot(isLastLetter = isLastLetter)
                return
            }
        }
    }

    private fun TextView.addUnsolvedWordToRoot(unsolvedWord: String, isLastLetter: Boolean) {
        val param = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                MARGIN_BETWEEN_GUESS_LETTER,
                0,
                MARGIN_BETWEEN_GUESS_LETTER,
                0
            )
        }
        addToHorizontalLayout(this, unsolvedWord, isLastLetter, param)
    }

    private fun String.addSolvedWordToRoot(isLastLetter: Boolean) {
        val solvedLetterView = inflate(
            context,
            R.layout.letters_word_result, null
        ) as TextView
        solvedLetterView.text = this
        addToHorizontalLayout(solvedLetterView, this, isLastLetter, null)
    }

    /**
     * Example: "ca_t" starting at 0 adds "ca" flagged not last, then the slot, which is always
     * flagged last and so gets its own group, then "t" flagged not last. The last flags come from
     * substring lengths, not from the word's place in the pattern.
     */
    private fun addWordsIfStartByUnsolved(word: String, solvedLettersPosition: Int) {
        val sb = StringBuilder()
        word.substring(solvedLettersPosition).forEachIndexed { currentPosition, wordItem ->
            if (wordItem == UNSOLVED_WORD) {
                if (sb.isNotEmpty()) {
                    val text = sb.toString()
                    text.addSolvedWordToRoot(word.substring(currentPosition).length - 1 == currentPosition)
                    sb.clear()
                }
                val unsolvedLetterView = TextView(context).apply {
                    background = ContextCompat.getDrawable(
                        context,
                        R.drawable.compose_result_word_by_video_unsolved
                    )
                    gravity = Gravity.CENTER
                    textSize = SOLVED_LETTER_TEXT_SIZE
                }
                lettersToGuess.add(unsolvedLetterView)
                unsolvedLetterView.addUnsolvedWordToRoot(wordItem.toString(), true)
            } else {
                sb.append(wordItem)
            }
        }
        if (sb.isNotEmpty()) {
            val text = sb.toString()
            text.addSolvedWordToRoot(word.substring(solvedLettersPosition).length - 1 == solvedLettersPosition)
        }
    }

    /**
     * Adds one view to this flexbox, either directly or through the open group. A last item closes
     * the group. A slot goes into the group before the group is added, while solved text goes in
     * after it, so the group added in that case may be empty.
     */
    private fun addToHorizontalLayout(
        view: TextView,
        letter: String,
        isLastLetter: Boolean,
        params: LayoutParams?
    ) {
        if (isLastLetter) {
            if (params != null) {
                horizontalContainer.addView(view, params)
                addView(horizontalContainer)
                this.horizontalContainer = createHorizontalContainer()
            } else {
                addView(horizontalContainer)
                this.horizontalContainer = createHorizontalContainer()
                addView(view)
            }
            return
        }
        when {
            // Slots that are not last stay in the open group, so neighbouring slots share one flex
            // item.
            letter == UNSOLVED_WORD.toString() -> {
                horizontalContainer.addView(view, params)
            }
            params != null -> {
                addView(view, params)
            }
            else -> {
                // Solved text first closes a non-empty group, which keeps the text after those
                // slots.
                if (horizontalContainer.childCount > 0) {
                    addView(horizontalContainer)
                    this.horizontalContainer = createHorizontalContainer()
                }
                addView(view)
            }
        }
    }

    private fun createHorizontalContainer(): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            clipChildren = false
            clipToPadding = false
        }
    }

}
