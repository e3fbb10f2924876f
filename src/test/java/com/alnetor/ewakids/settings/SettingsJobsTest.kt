/*
 * Tests the settings area and its jobs from the app's start. Before each test, a parent account
 * whose free access has ended and whose language is "es" is launched onto the main screen. The
 * settings tab sits behind an adult gate that asks for a sum; once that is answered, the rows lead
 * to renaming the child, changing the language, feedback, rating, buying and developer settings.
 * Each test checks the effect on the screens, on the ApiStandIn account, or on the intents the
 * activity starts.
 */
package com.alnetor.ewakids.settings

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.KidsHost
import com.alnetor.ewakids.R
import com.alnetor.ewakids.domain.model.LessonProgress
import com.alnetor.ewakids.feedback.presentation.FeedBackFragmentArgs
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.courses.data.entity.CourseProgress
import com.alnetor.ewakids.settings.di.SettingsDependencies
import com.alnetor.ewakids.settings.presentation.viewmodel.SettingsViewModel
import com.alnetor.stubs.ApiStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsJobsTest {
    private lateinit var standIn: ApiStandIn
    private lateinit var activity: MainActivity

    /** A parent who went through the onboarding before, whose free access has ended: the stand-in knows the account's language. */
    @Before
    fun start() {
        // The same two launches as in the other screen tests: the first reaches onboarding, the
        // single account is edited, and the second must reach the main screen.
        standIn = KidsHost.start()
        val first = KidsHost.launch().get()
        KidsHost.waitUntil { KidsHost.destination(first) == R.id.onboardingFragment }
        standIn.accounts.single().apply { lang = "es"; activeProfile = "en"; subscription = "block" }
        activity = KidsHost.launch().get()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.mainFragment }
    }

    @After
    fun stop() = standIn.stop()

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The last fragment in the nav host's child manager is taken as the screen on top; row() and
     * the other helpers rely on it.
     */
    private val current: Fragment get() = navHost.childFragmentManager.fragments.last()
    private val account get() = standIn.accounts.single()

    /**
     * Navigates by destination id and waits until that destination is current and its fragment has
     * a view.
     */
    private fun open(destination: Int) {
        navHost.navController.navigate(destination)
        KidsHost.waitUntil { KidsHost.destination(activity) == destination && current.view != null }
    }

    /** A finger drags [list] up by its height. */
    private fun swipeUp(list: View) {
        // Window coordinates are used because the events go to the activity, which routes them as
        // real touches.
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] + list.width / 2f
        val now = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = if (step == 0) MotionEvent.ACTION_DOWN else if (step == 10) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            // Eleven events, 20 ms apart: DOWN at step 0, UP at step 10, MOVE between. y runs from
            // 0.9 of the height down by 0.08 per step to 0.1, an upward drag of 80% of the list's
            // height.
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20L, action, x, at[1] + list.height * (0.9f - step * 0.08f), 0))
        }
        // One second of looper time lets the scroll and any fling settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The settings tab from the bottom bar, its adult gate up. */
    private fun settingsTab(): TextView {
        // The bottom bar item carries the same id as the settings destination, so tapping it opens
        // that destination.
        KidsHost.tap(activity.findViewById<View>(R.id.bottom_nav_view).findViewById(R.id.settingsRootFragmnet))
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.settingsRootFragmnet && current.view != null }
        val question = current.requireView().findViewById<TextView>(R.id.math_question)
        // Returns the question once it has text, so a caller can act while the gate is still up.
        KidsHost.waitUntil { question.text.isNotBlank() }
        return question
    }

    /** The settings tab with the adult gate answered: the rows are then on screen. */
    private fun openSettings(question: TextView = settingsTab()) {
        // The sum is read from "a + b =" as in the sale tests: for example, "2 + 5 =" gives 7.
        val answer = question.text.split("+", "=").take(2).sumOf { it.trim().toInt() }
        current.requireView().findViewById<EditText>(R.id.answer).setText(answer.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the gate's answer animation
        KidsHost.waitUntil { current.requireView().findViewById<View>(R.id.child_guard).visibility == View.GONE }
    }

    /**
     * current is looked up again on every call, so a row is always found in the screen on top.
     */
    private fun row(id: Int) = current.requireView().findViewById<View>(id)

    @Test
    fun parentRenamesChildAndTheServerHoldsTheName() {
        openSettings()
        val name = row(R.id.input_name) as EditText
        // The field is focused, edited and unfocused as a user would, then the test polls until
        // the account's settings hold the new name.
        name.requestFocus()
        name.setText("Mia")
        name.clearFocus()
        KidsHost.waitUntil { account.settings["name"]?.asString == "Mia" }
    }

    @Test
    fun changingTheLanguageTellsTheServerAndResetsCourseProgress() {
        // The progress repository is taken from the activity's uiComponent and seeded with one
        // lesson for course c1. The RxJava calls are blocked on, so the seed is stored before the
        // check.
        val progress = (activity.uiComponent as SettingsDependencies).provideCourseProgressRepository()
        progress.saveCourseProgress(CourseProgress("c1", "l1", listOf(LessonProgress("l1", "c1", 0.5f, 2, true)))).blockingAwait()
        assertEquals(1, progress.getCourseProgressById("c1").blockingGet().lessons.size)
        openSettings()
        row(R.id.change_lang).performClick()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.changeLanguageFragment && current.view != null }
        val languages = current.requireView().findViewById<RecyclerView>(R.id.recycler)
        // A manual layout on a tall area makes the RecyclerView create more than one language row,
        // so the rows can be searched as children.
        languages.layout(0, 0, 1080, 4000)
        KidsHost.waitUntil { languages.childCount > 1 }
        // The row chosen is neither Español nor the checked one, so the click is a real change of
        // language.
        val other = (0 until languages.childCount).map { languages.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.language_view).text != "Español" && it.findViewById<View>(R.id.check_mark).visibility != View.VISIBLE }
        other.performClick()
        // The change only goes through after the dialog's positive button.
        KidsHost.dialog(activity).findViewById<View>(R.id.positiveButton).performClick()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.settingsRootFragmnet }
        assertTrue(account.lang != "es")
        // After the change, course c1 is stored with no lessons, so the seeded lesson progress is
        // gone.
        assertTrue(progress.getCourseProgressById("c1").blockingGet().lessons.isEmpty()) // lesson progress dropped
    }

    @Test
    fun twoStarsLeadToFeedbackWhoseMessageReachesTheServer() {
        openSettings()
        // The second star leads to the feedback screen, with the rating passed in its arguments as
        // the string "2".
        KidsHost.tap(row(R.id.star2))
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.feedBackFragment && current.view != null }
        assertEquals("2", FeedBackFragmentArgs.fromBundle(current.requireArguments()).params?.get("rating"))
        current.requireView().findViewById<EditText>(R.id.email).setText("parent@example.com")
        current.requireView().findViewById<EditText>(R.id.message).setText("More songs, please")
        // Sending is only enabled once the email and message are accepted, so the test waits for
        // it.
        KidsHost.waitUntil { current.requireView().findViewById<View>(R.id.send_button).isEnabled }
        current.requireView().findViewById<View>(R.id.send_button).performClick()
        KidsHost.waitUntil { account.supportRequests.isNotEmpty() }
        assertEquals("More songs, please", account.supportRequests.single()["message"].asString)
        // Dismissing the confirmation dialog returns to the settings tab.
        KidsHost.dialog(activity).dismiss()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.settingsRootFragmnet }
    }

    @Test
    fun anInvalidEmailIsRefusedAndNothingIsSent() {
        openSettings()
        swipeUp(row(R.id.recycler)) // the last rows, below the window's fold
        KidsHost.tap(row(R.id.feed_back))
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.feedBackFragment && current.view != null }
        // An address with nothing after the "@" keeps sending disabled.
        current.requireView().findViewById<EditText>(R.id.email).setText("parent@")
        current.requireView().findViewById<EditText>(R.id.message).setText("Hello")
        shadowOf(activity.mainLooper).idle()
        val send = current.requireView().findViewById<View>(R.id.send_button)
        assertFalse(send.isEnabled)
        // nor is an address with more words after it
        current.requireView().findViewById<EditText>(R.id.email).setText("parent@example.com please")
        shadowOf(activity.mainLooper).idle()
        assertFalse(send.isEnabled)
        // a tap, which a disabled button ignores (performClick would call the listener regardless)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { send.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        // Two seconds of looper time would let a send run if one had started.
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(2))
        assertTrue(account.supportRequests.isEmpty())
    }

    /** The list starts with Buy, which the gate keeps from a finger until it is answered; then the rows answer a finger. */
    @Test
    fun theGateKeepsTheRowsFromAFingerUntilItIsAnswered() {
        // The store page intent is registered before anything can start it, so it resolves to the
        // browser.
        val page = storePage()
        val question = settingsTab()
        // A tap on Buy while the gate is up must not leave the settings tab.
        KidsHost.tap(row(R.id.buy_button))
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.settingsRootFragmnet, KidsHost.destination(activity))
        // The same question is answered, since a new settingsTab() call would tap the bar again.
        openSettings(question)
        KidsHost.tap(row(R.id.star5))
        KidsHost.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // filterEquals compares the intent's action, data, type, class, package and categories,
        // not its extras.
        assertTrue(page.filterEquals(shadowOf(activity).nextStartedActivity))
        KidsHost.tap(row(R.id.buy_button))
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.saleFragment }
    }

    /**
     * A VIEW intent for this app's store page. A browser ResolveInfo is registered for it, so the
     * intent resolves in the test's package manager.
     */
    private fun storePage() = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${activity.packageName}")).also {
        shadowOf(activity.packageManager).addResolveInfoForIntent(it,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.browser"; name = "Browser" } })
    }

    /** No store app here (its review service can't be bound), only a browser: the in-app review fails and its fallback opens the store's web page. */
    @Test
    fun fiveStarsInTheRateSheetOpenTheStorePage() {
        val page = storePage()
        // Binding to the in-app review service action fails, so the review flow cannot run and the
        // store page is opened instead.
        shadowOf(activity.application).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
        // The rate sheet is opened by navigating to it directly, without the settings tab.
        open(R.id.rateDialogFragment)
        KidsHost.tap(current.requireView().findViewById(R.id.rate_5))
        KidsHost.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(page.filterEquals(shadowOf(activity).nextStartedActivity))
    }

    @Test
    fun developerSettingsOpenThroughTheirActionAndShowTheUserId() {
        openSettings()
        // Calling isDebugBuild() on the settings view model is what the test expects to lead to
        // the developer settings destination.
        openSettingsViewModel().isDebugBuild()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.developersSettingsFragment && current.view != null }
        // The screen is done once its userId text equals the account's id.
        KidsHost.waitUntil { current.requireView().findViewById<TextView>(R.id.userId).text == account.id }
    }

    /**
     * The view model is taken from the current fragment's ViewModelStore, and one is created there
     * if the fragment holds none.
     */
    private fun openSettingsViewModel(): SettingsViewModel =
        androidx.lifecycle.ViewModelProvider(current).get(SettingsViewModel::class.java)
}
