package com.alnetor

import androidx.core.text.BidiFormatter

/**
 * Text helpers shared by the apps.
 */
object TextFormatter {
    /**
     * Wraps the text in Unicode direction marks when its direction differs from the locale's, so a
     * price or name keeps its order inside right-to-left text and the other way round.
     */
    fun bidiWrap(text: String): String = BidiFormatter.getInstance().unicodeWrap(text)
}
