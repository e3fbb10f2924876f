/*
 * Shows a phrase as centered, wrapping word chips, with one inflated text view per answer entry.
 * setComposeWords rebuilds the whole view on each call. For each entry it picks a look
 * (punctuation, hidden slot or shown word), then sizes the view and adds it. Hidden slots keep
 * their text but draw it transparent, so each slot is as wide as the word it hides.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.AnswerTextResult
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

// Words starting with this marker are still to be guessed
private const val UNSOLVED_WORD = "_"

class ComposePhraseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * LTR is forced so chips run left to right under any locale. Clipping is off so chips may draw
     * outside this view's bounds.
     */
    init {
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.CENTER
        alignItems = AlignItems.CENTER
        alignContent = AlignContent.CENTER
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        clipChildren = false
        clipToPadding = false
    }

    fun setComposeWords(words: List<AnswerTextResult>) {
        removeAllViews()
        invalidate()
        words.forEach { word ->
            val textView = inflate(
                context,
                R.layout.compose_phrase_text_layout, null
            ) as AppCompatTextView
            // Order matters here: a lone "_" is itself punctuation, so it is shown as punctuation
            // rather than as a hidden slot.
            if (word.text.isElementPunctuation()) {
                textView.showPunctuation()
            } else if (word.text.isSymbolAssociatedWithUnsolved()) {
                textView.showUnsolvedView()
            } else {
                textView.showSolvedView(word)
            }
            addToParentLayout(textView, word)
        }
    }

    private fun addToParentLayout(
        textView: AppCompatTextView,
        word: AnswerTextResult
    ) {
        addToHorizontalGroupAndConfigurateText(textView, word)
    }

    private fun String.isElementPunctuation(): Boolean {
        // \p{Punct} matches one ASCII punctuation character, and matches() needs the whole string
        // to match, so "," counts but "Hi," and "..." do not.
        val regex = "\\p{Punct}".toRegex()
        return matches(regex)
    }

    /**
     * Only the first character counts, so "_cat" is hidden while "ca_t" is shown as a word.
     */
    private fun String.isSymbolAssociatedWithUnsolved() = startsWith(UNSOLVED_WORD)

    private fun AppCompatTextView.showUnsolvedView(): AppCompatTextView {
        background = ContextCompat.getDrawable(context, R.drawable.compose_words_result_bg)
        setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
        return this
    }

    /**
     * Guessed words get white text and no slot background, and other words get the access
     * background. The padding set here is overwritten when the view is added.
     */
    private fun AppCompatTextView.showSolvedView(word: AnswerTextResult) {
        if (word.isGuested) {
            setTextColor(ContextCompat.getColor(context, android.R.color.white))

            setPadding(0, 0, 0, 10)
        } else {
            background =
                ContextCompat.getDrawable(context, R.drawable.compose_words_result_access_bg)

        }
    }

    private fun AppCompatTextView.showPunctuation() {
        setTextColor(ContextCompat.getColor(this@ComposePhraseView.context, android.R.color.white))
    }

    private fun addToHorizontalGroupAndConfigurateText(
        textView: AppCompatTextView,
        word: AnswerTextResult
    ): AppCompatTextView {
        // setPadding replaces all four sides. Words first get medium side padding, then guessed
        // words lose it and keep only 10 px at the bottom. Punctuation keeps the inflated layout's
        // padding unless it is guessed.
        if (!word.text.isElementPunctuation()) {
            val sidePadding = textView.resources.getDimension(R.dimen.padding_medium).toInt()
            textView.setPadding(sidePadding, 0, sidePadding, 0)
        }
        if (word.isGuested) {
            textView.includeFontPadding = false
            textView.setPadding(0, 0, 0, 10)
        }
        textView.text = word.text
        // Each chip gets the fixed lesson_compose_word height, a width that fits its content,
        // small side margins and a 10 px bottom margin between wrapped rows.
        val params = LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        val margins = textView.resources.getDimension(R.dimen.margin_small).toInt()
        params.setMargins(margins, 0, margins, 10)
        params.height = textView.resources.getDimension(R.dimen.lesson_compose_word).toInt()
        params.width = FlexboxLayout.LayoutParams.WRAP_CONTENT
        textView.layoutParams = params
        addView(textView)
        return textView
    }

}
