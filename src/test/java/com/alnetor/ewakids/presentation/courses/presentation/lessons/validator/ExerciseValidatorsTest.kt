/*
 * Checks which exercise items survive ExerciseConverter and which compose-word type each item is
 * given, together with the direct rules of two phrase validators. Items are built as server JSON
 * through Gson, and an optional field given as null becomes a JSON null. Each compose-word item is
 * run through the converter on its own, so a missing result means the item was dropped.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import android.app.Application
import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.ExerciseConverter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordTypeExercise
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The validators' rules, as the lesson's ExerciseConverter applies them to the server's exercise items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseValidatorsTest {

    /**
     * One factory for all calls; the converter and the direct getValidator checks both use it.
     */
    private val factory = ExerciseValidatorFactory()
    /**
     * A video object with an empty thumbnail and a medium playlist entry, spliced into an item
     * when withVideo is true.
     */
    private val video = """{"_id":"v","thumbnail":{},"playlist":{"medium":"http://127.0.0.1/v.m3u8"}}"""

    /**
     * A null optional argument is written as a JSON null and a non-null one as a quoted string. So
     * behavior = null gives "behavior":null and behavior = "swipe" gives "behavior":"swipe";
     * without a video, "media" holds "video":null.
     */
    private fun item(type: String, behavior: String?, correct: String, hint: String? = "h", text: String? = "t", withVideo: Boolean = false) =
        Gson().fromJson(
            """{"_id":"e1","type":"$type","lessonId":"l","courseId":"c","behavior":${behavior?.let { "\"$it\"" }},
               "media":{"video":${if (withVideo) video else null}},
               "content":{"text":${text?.let { "\"$it\"" }},"hint":${hint?.let { "\"$it\"" }},"answers":{"correct":"$correct"}}}""",
            ExerciseItem::class.java
        )

    /**
     * A one-item list is converted. singleOrNull gives null when the item is dropped, so the type
     * comes back as null. A result of another non-null exercise type would throw on the cast.
     */
    private fun composeWordType(item: ExerciseItem) =
        (ExerciseConverter(factory).convert(listOf(item)).singleOrNull() as ComposeWordTypeExercise?)?.composeWordType

    @Test
    fun composeWordItemsGoToTheFirstValidatorThatAcceptsThem() {
        // Without a behavior, a composeWord item with a video is typed as video.
        assertEquals("COMPOSE_WORD_VIDEO_TYPE", composeWordType(item("composeWord", null, "cat", withVideo = true)))
        assertEquals("COMPOSE_WORD_TEXT_TYPE", composeWordType(item("composeWord", "select", "cat")))
        assertEquals("COMPOSE_WORD_SWIPE_TEXT_TYPE", composeWordType(item("composeWord", "swipe", "cat")))
        assertEquals("COMPOSE_WORD_SWAP_TEXT_TYPE", composeWordType(item("composeWord", "swap", "cat")))
        assertEquals("COMPOSE_WORD_SWAP_VIDEO_TYPE", composeWordType(item("composeWord", "swap", "cat", withVideo = true)))
        // The swipe-by-video type comes from the composeWordByVideo item type, not from
        // composeWord.
        assertEquals("COMPOSE_WORD_SWIPE_VIDEO_TYPE", composeWordType(item("composeWordByVideo", "swipe", "cat", withVideo = true)))
        // select needs a text and a hint; swap by text needs a hint; swipe by video has no place under composeWord
        assertEquals(null, composeWordType(item("composeWord", "select", "cat", text = " ")))
        assertEquals(null, composeWordType(item("composeWord", "swap", "cat", hint = null)))
        // swipe with a video and no text under composeWord yields no type at all.
        assertEquals(null, composeWordType(item("composeWord", "swipe", "cat", text = null, withVideo = true)))
    }

    @Test
    fun phraseAnswersNeedBracedBlocksAndVideoAPlaylist() {
        val byText = factory.getValidator("composePhraseByText")
        // A correct answer made of braced blocks is accepted.
        assertTrue(byText.isValid(item("composePhraseByText", null, "{I} {am}")))
        // A single empty brace pair is rejected.
        assertFalse(byText.isValid(item("composePhraseByText", null, "{}")))
        assertFalse(byText.isValid(item("composePhraseByText", null, "I am")))
        // A null item is rejected rather than throwing.
        assertFalse(byText.isValid(null))
        val byVideo = factory.getValidator("composePhraseByVideo")
        // The same answer is refused by video until the item carries a video.
        assertFalse(byVideo.isValid(item("composePhraseByVideo", null, "{I} {am}")))
        assertTrue(byVideo.isValid(item("composePhraseByVideo", null, "{I} {am}", withVideo = true)))
        // An unknown type makes getValidator throw IllegalStateException.
        assertTrue(runCatching { factory.getValidator("unknown") }.exceptionOrNull() is IllegalStateException)
    }
}
