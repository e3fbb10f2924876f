/*
 * Lays out the remaining letters of a word-building exercise as shuffled, wrapping tiles. On each
 * tap it gives the caller the tapped tile and the enabled tile that holds the letter expected
 * next. The view does not judge answers or disable tiles itself. It finds the expected tile by
 * comparing tile text with the model's correct word at solvedPosition, and getHintView uses the
 * same lookup to point at that tile.
 */
package com.alnetor.ewakids.presentation.courses.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordComplexModel
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

class ComposeWordsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Read once as a pixel dimension and truncated with toInt for all four margins of every tile.
     */
    private val marginBeyondLetter = resources.getDimension(R.dimen.compose_word_side_margin)
    /**
     * Tiles in their shuffled order; only enabled tiles count as candidates for the expected
     * letter.
     */
    private val lettersToSolved = mutableListOf<AppCompatTextView>()

    init {
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.CENTER
        alignContent = AlignContent.FLEX_START
        alignItems = AlignItems.BASELINE
    }

    fun setLetters(
        composeLetterModel: ComposeWordComplexModel,
        letterClickListener: (AppCompatTextView, AppCompatTextView?) -> Unit
    ) {
        // The letters are shuffled again on each call. Tiles are appended to lettersToSolved and
        // to the layout, and neither is cleared first.
        val letters = composeLetterModel.getRemainingLetters().toList().shuffled().joinToString("")
        repeat(letters.length) { index ->
            val char = letters[index]
            (inflate(context, R.layout.compose_letter_text_layout, null) as AppCompatTextView)
                .apply {
                    text = char.toString()
                }
                .also { lettersToSolved.add(it) }
                .also { letterTextView ->
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            marginBeyondLetter.toInt(),
                            marginBeyondLetter.toInt(),
                            marginBeyondLetter.toInt(),
                            marginBeyondLetter.toInt()
                        )
                    }
                        .also { params ->
                            addView(letterTextView, params)
                        }
                }
        }

        // The expected letter is looked up at click time, so it reflects solvedPosition and
        // isEnabled as they are then. With duplicate letters, the first enabled matching tile is
        // chosen, which may not be the tile that was tapped.
        lettersToSolved.forEach { textView ->
            textView.setOnClickListener { view ->
                // The letter expected next in the correct word
                val nextLetter = if (composeLetterModel.solvedPosition == 0) {
                    composeLetterModel.correct.firstOrNull()
                } else {
                    // For example, with correct "cat" and solvedPosition 1, 'a' comes next; extra
                    // letters among the tiles don't count.
                    composeLetterModel.correct.getOrNull(composeLetterModel.solvedPosition)
                }
                // The second argument is null once solvedPosition is past the end of the word or
                // no enabled tile shows the letter.
                letterClickListener.invoke(
                    view as AppCompatTextView,
                    lettersToSolved.firstOrNull { nextLetter != null && it.text.toString() == nextLetter.toString() && it.isEnabled }
                )
            }
        }
    }

    /**
     * Uses the same lookup as the click handler and returns null in the same cases.
     */
    fun getHintView(composeLetterModel: ComposeWordComplexModel): AppCompatTextView? {
        val nextLetter = if (composeLetterModel.solvedPosition == 0) {
            composeLetterModel.correct.firstOrNull()
        } else {
            composeLetterModel.correct.getOrNull(composeLetterModel.solvedPosition)
        }
        if (nextLetter == null) {
            return null
        }
        return lettersToSolved.firstOrNull {
            it.text.toString() == nextLetter.toString() && it.isEnabled
        }
    }
}
