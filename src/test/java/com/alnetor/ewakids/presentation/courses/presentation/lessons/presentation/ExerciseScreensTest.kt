/*
 * Drives each lesson exercise screen through the running app under Robolectric. The app is
 * launched once to reach onboarding, the single ApiStandIn account is given a language and
 * profile, and a second launch lands on the main screen. Each test navigates to a lesson by id and
 * taps past its opening explanation. It then feeds an answer in through the exercise's own views
 * (taps, a synthesized stroke or adapter moves) and reads the CompleteExerciseModel that reaches
 * the result screen. The helpers poll with KidsHost.waitUntil and look views up again on each
 * pass, because the lesson replaces fragments and rebinds lists as it advances.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.KidsHost
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeByTextExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeByVideoExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeLettersByVideoFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeSwapTextFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordSwapByVideoExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordSwipeByTextExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordSwipeByVideoExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordTextFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ExplainFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.LessonResultFragmentArgs
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.VideoExplainFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.CompleteExerciseModel
import com.alnetor.stubs.ApiStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Each exercise type played in the lesson player from the app's start: the answer goes in through the exercise's own
 * views, and the lesson's result (exercises without mistakes / all) reaches the result screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseScreensTest {

    /**
     * Field initializers run in declaration order, so the ApiStandIn is started before the
     * activity below is launched against it; JUnit builds a new instance per test, so every test
     * gets its own start.
     */
    private val standIn: ApiStandIn = KidsHost.start()
    /**
     * The first launch only has to reach onboarding; by then the ApiStandIn must hold exactly one
     * account, or single() throws. That account's language and active profile are set, and a
     * second launch must then land on the main screen, which is the state every test starts from.
     */
    private val activity = KidsHost.launch().get().let { first ->
        KidsHost.waitUntil { KidsHost.destination(first) == R.id.onboardingFragment }
        standIn.accounts.single().apply { lang = "ru"; activeProfile = "en" }
        KidsHost.launch().get().also { KidsHost.waitUntil { KidsHost.destination(it) == R.id.mainFragment } }
    }
    /**
     * A getter, not a stored value, so each read finds the nav host fragment as the activity holds
     * it at that moment.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val nav get() = host.navController

    @After
    fun stop() {
        standIn.stop()
    }

    /** Opens the lesson, passes its opening explanation and returns the exercise screen that follows. */
    private fun open(lessonId: String): Fragment {
        // Only the lesson id is passed; the lesson root loads the lesson itself and shows its
        // explanation in its container first.
        nav.navigate(R.id.lessonRootFragment, LessonRootFragmentArgs.Builder(lessonId).build().toBundle())
        return passExplanation()
    }

    /** A finger on the explanation's OK, once it shows. */
    private fun passExplanation(): Fragment {
        // Waits until the lesson root's container shows an ExplainFragment with a view before
        // looking up its OK button.
        val ok = current { it is ExplainFragment }.requireView().findViewById<View>(R.id.ok_button)
        // A button that is shown but still has zero width has not been laid out yet, so the tap
        // waits for both.
        KidsHost.waitUntil { ok.isShown && ok.width > 0 }
        KidsHost.tap(ok)
        // Returns once the container holds anything other than the explanation; callers check
        // which exercise fragment it is.
        return current { it !is ExplainFragment }
    }

    /**
     * Finds the fragment in the first LessonRootFragment's container and polls until it has a view
     * and passes [expected]. The lookup is repeated on every poll, so a fragment replaced while
     * waiting is picked up; while no lesson root exists, shown stays null and the wait goes on.
     */
    private fun current(expected: (Fragment) -> Boolean): Fragment {
        var shown: Fragment? = null
        KidsHost.waitUntil {
            shown = host.childFragmentManager.fragments.filterIsInstance<LessonRootFragment>().firstOrNull()
                ?.childFragmentManager?.findFragmentById(R.id.container)
            shown?.view != null && expected(shown!!)
        }
        return shown!!
    }

    /** Lets the exercise's finishing delay pass and returns the result the lesson hands to its result screen. */
    private fun result(): CompleteExerciseModel {
        // Each poll advances the main looper's clock by 500 ms, so delayed work the exercise posts
        // before finishing gets to run. Polling stops once navigation reaches the result
        // destination.
        KidsHost.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            nav.currentDestination?.id == R.id.lessonResultFragment
        }
        // The result is read from the arguments of the back stack entry now on top, which is the
        // result screen's entry.
        return LessonResultFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).exerciseResult
    }

    /**
     * Runs whatever is queued on the main looper and returns the view itself, so pending adapter
     * updates and layout finish before its children are read.
     */
    private fun <V : View> V.settle() = also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * For each word, the list is settled and scanned afresh, because earlier taps can change which
     * items are enabled. The first enabled item whose variant_button text equals the word is
     * clicked; if none matches, first() throws and the test fails. For example, "the", "Hello",
     * "Ann" taps a wrong word before the right phrase.
     */
    private fun tapPhrase(fragment: Fragment, vararg words: String) = words.forEach { word ->
        fragment.requireView().findViewById<RecyclerView>(R.id.compose_items_recycler_view).settle().children
            .first { it.findViewById<TextView>(R.id.variant_button).text == word && it.isEnabled }.performClick()
    }

    /**
     * Works like tapPhrase, but per character, over the TextView children of compose_words. Only
     * enabled children qualify, so a letter view that has been disabled is not clicked again.
     */
    private fun tapLetters(fragment: Fragment, letters: String) = letters.forEach { letter ->
        fragment.requireView().findViewById<ViewGroup>(R.id.compose_words).settle().children
            .first { (it as TextView).text == letter.toString() && it.isEnabled }.performClick()
    }

    /** One finger stroke over the stones holding [letters], in order. */
    private fun swipe(fragment: Fragment, letters: String) {
        // Each stone is a ViewGroup whose first child is a TextView holding its letter.
        val stones = fragment.requireView().findViewById<ViewGroup>(R.id.stonesView).settle()
        // The point for a letter is the centre of its stone, from left/top in the stones view's
        // own coordinates. This matches dispatching the events to that view directly.
        val points = letters.map { letter ->
            stones.children.first { (it as ViewGroup).getChildAt(0).let { t -> (t as TextView).text == letter.toString() } }
                .let { floatArrayOf(it.left + it.width / 2f, it.top + it.height / 2f) }
        }
        // All events share one timestamp; only their order and positions make up the stroke.
        val now = SystemClock.uptimeMillis()
        // The first point is the ACTION_DOWN and every later point an ACTION_MOVE, so "dog" gives
        // DOWN on d, MOVE on o, MOVE on g.
        points.forEachIndexed { i, (x, y) ->
            stones.dispatchTouchEvent(MotionEvent.obtain(now, now, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0))
        }
        // The stroke ends with ACTION_UP on the last stone's centre.
        stones.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, points.last()[0], points.last()[1], 0))
    }

    /**
     * Reads the row by joining each adapter position's textView text. The row is settled first,
     * and every position must have a bound view holder, or the !! throws.
     */
    private fun RecyclerView.letters() = (0 until adapter!!.itemCount).joinToString("") {
        settle().findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textView).text
    }

    /** Drags letter tiles, one step at a time as the touch helper reports them, until the row reads [word]. */
    private fun swapInto(fragment: Fragment, word: String) {
        // Sorts the row into [word] one position at a time: for position i, it finds the first
        // matching letter at or after i and moves it to i. With a remove-and-insert move, as
        // swapWrong models it, row "nus" and word "sun" go: 2→0 gives "snu", 2→1 gives "sun", then
        // 'n' is already at 2.
        val row = fragment.requireView().findViewById<RecyclerView>(R.id.swapView)
        word.indices.forEach { i ->
            val from = (i until word.length).first { row.letters()[it] == word[i] }
            // A letter already in place is not moved, so no move event reaches the adapter for it.
            if (from != i) (row.adapter as ItemTouchHelperAdapter).onItemMove(from, i)
        }
    }

    /** One drag step that leaves the row not reading [word]. */
    private fun swapWrong(fragment: Fragment, word: String) {
        // Picks the first of three candidate moves whose simulated result does not read [word].
        // The simulation removes the letter at a and inserts it at b. For "nus" and "sun", 0→1
        // gives "uns", which is not "sun", so that move is sent. If all three candidates gave
        // [word], first() would throw.
        val row = fragment.requireView().findViewById<RecyclerView>(R.id.swapView)
        val letters = row.letters()
        val (from, to) = listOf(0 to 1, 1 to 2, 0 to 2).first { (a, b) ->
            letters.toMutableList().apply { add(b, removeAt(a)) }.joinToString("") != word
        }
        (row.adapter as ItemTouchHelperAdapter).onItemMove(from, to)
    }

    @Test
    fun composePhraseByText() {
        val exercise = open("lesson-phrase-text")
        assertTrue(exercise is ComposeByTextExerciseFragment)
        tapPhrase(exercise, "Hello", "Ann")
        // The model reads lesson id, exercises without a mistake, exercises in all, so one clean
        // exercise gives 1 of 1.
        assertEquals(CompleteExerciseModel("lesson-phrase-text", 1, 1), result())
    }

    @Test
    fun composePhraseByVideoWithAMistake() {
        val exercise = open("lesson-phrase-video")
        assertTrue(exercise is ComposeByVideoExerciseFragment)
        // The wrong word tapped first counts as a mistake even though the phrase is then finished,
        // so 0 of 1.
        tapPhrase(exercise, "the", "Hello", "Ann")
        assertEquals(CompleteExerciseModel("lesson-phrase-video", 0, 1), result())
    }

    @Test
    fun lettersByVideo() {
        val exercise = open("lesson-letters-video")
        assertTrue(exercise is ComposeLettersByVideoFragment)
        tapLetters(exercise, "cat")
        assertEquals(CompleteExerciseModel("lesson-letters-video", 1, 1), result())
    }

    @Test
    fun lettersByTextWithExtraLettersAndAMistake() {
        val exercise = open("lesson-letters-text")
        assertTrue(exercise is ComposeWordTextFragment)
        // The leading "x" is a letter that is not in the word; tapping it counts as the mistake.
        tapLetters(exercise, "xcat")
        assertEquals(CompleteExerciseModel("lesson-letters-text", 0, 1), result())
    }

    /** Once the word is made, a tap on a letter left over is ignored. */
    @Test
    fun lettersByTextIgnoreALeftOverLetterOnceTheWordIsMade() {
        val exercise = open("lesson-letters-text")
        // The trailing "w" is tapped after "cat" is complete; the result still shows no mistake.
        tapLetters(exercise, "catw")
        assertEquals(CompleteExerciseModel("lesson-letters-text", 1, 1), result())
    }

    @Test
    fun swipeLettersByText() {
        val exercise = open("lesson-swipe-text")
        assertTrue(exercise is ComposeWordSwipeByTextExerciseFragment)
        swipe(exercise, "dog")
        assertEquals(CompleteExerciseModel("lesson-swipe-text", 1, 1), result())
    }

    @Test
    fun swipeLettersByVideoWithAMistake() {
        val exercise = open("lesson-swipe-video")
        assertTrue(exercise is ComposeWordSwipeByVideoExerciseFragment)
        // A first stroke in the wrong order, then the right one: the exercise still finishes, with
        // the mistake counted.
        swipe(exercise, "god")
        swipe(exercise, "dog")
        assertEquals(CompleteExerciseModel("lesson-swipe-video", 0, 1), result())
    }

    /** After the fourth wrong stroke, a frame of the hand's hint hands the lesson the whole answer once, not once a line. */
    @Test
    fun swipeLettersGiveTheAnswerOnceAHintFrameAfterTheFourthMistake() {
        val exercise = open("lesson-swipe-text")
        // Four wrong strokes are needed before the hint frame below hands over the answer.
        repeat(4) { swipe(exercise, "god") }
        val stones = exercise.requireView().findViewById<CircleStonesView>(R.id.stonesView)
        // The lesson's own listener is kept and wrapped, so the lesson still receives every call
        // while the test records the finishNotCollect ones.
        val lesson = stones.listener!!
        val answers = mutableListOf<List<String>>()
        // Kotlin delegation passes every other listener method straight to the lesson's listener;
        // only finishNotCollect is overridden.
        stones.listener = object : StoneCorrectAnswerListener by lesson {
            override fun finishNotCollect(letters: List<String>) = lesson.finishNotCollect(letters).also { answers += letters }
        }
        // A single call to drawLine, which the test treats as one hint frame.
        stones.drawLine(1f, 1f, 1)
        // Exactly one recorded call carrying all three letters.
        assertEquals(listOf(listOf("d", "o", "g")), answers)
    }

    @Test
    fun swapLettersByText() {
        val exercise = open("lesson-swap-text")
        assertTrue(exercise is ComposeSwapTextFragment)
        swapInto(exercise, "sun")
        assertEquals(CompleteExerciseModel("lesson-swap-text", 1, 1), result())
    }

    @Test
    fun swapLettersByVideoCountsNoMistakeForAWrongOrder() {
        val exercise = open("lesson-swap-video")
        assertTrue(exercise is ComposeWordSwapByVideoExerciseFragment)
        // A single move that leaves the row out of order.
        swapWrong(exercise, "sun")
        // The lesson has not moved on to the result screen after the wrong order.
        assertEquals(R.id.lessonRootFragment, nav.currentDestination?.id)
        swapInto(exercise, "sun")
        // The wrong order before the right one still counts as a lesson without mistakes.
        assertEquals(CompleteExerciseModel("lesson-swap-video", 1, 1), result())
    }

    /** A lesson that opens with a video explanation: its sentence and translation show, and OK leads on to the exercise. */
    @Test
    fun videoExplanationShowsItsSentence() {
        // Navigates directly instead of through open(), because the explanation page must be
        // inspected before it is passed.
        nav.navigate(R.id.lessonRootFragment, LessonRootFragmentArgs.Builder("lesson-explain-video").build().toBundle())
        // The video explanation is a child of the ExplainFragment, and single() requires exactly
        // one.
        val page = current { it is ExplainFragment }.childFragmentManager.fragments.filterIsInstance<VideoExplainFragment>().single()
        assertEquals("I see a cat", page.requireView().findViewById<TextView>(R.id.source_text_view).text.toString())
        assertEquals("Я вижу кошку", page.requireView().findViewById<TextView>(R.id.translation_text_view).text.toString())
        // The same OK path as in open() then leads to a compose-by-text exercise.
        assertTrue(passExplanation() is ComposeByTextExerciseFragment)
    }

    @Test
    fun typesWithoutAScreenAreComingSoon() {
        nav.navigate(R.id.lessonRootFragment, LessonRootFragmentArgs.Builder("lesson-coming-soon").build().toBundle())
        // The OK button is clicked directly here, without the layout wait that passExplanation
        // uses.
        current { it is ExplainFragment }.requireView().findViewById<View>(R.id.ok_button).performClick()
        // Polls until any toast has been shown, then checks its text.
        KidsHost.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Exercise type chooseAnswerByText is coming soon", ShadowToast.getTextOfLatestToast())
        // After the toast, navigation is still on the lesson root.
        assertEquals(R.id.lessonRootFragment, nav.currentDestination?.id)
    }
}
