package com.alnetor.ewakids.prelogin.login.onboarding

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.KidsHost
import com.alnetor.ewakids.R
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingStateManager
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.LanguageFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingAboutChildFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingBooksFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingCoursesFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingListFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingRootFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingSafetyragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingSubscriptionFragment
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.fragments.AdultCheckFragment
import com.alnetor.stubs.ApiStandIn
import com.super_rabbit.wheel_picker.WheelPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTest {
    private val standIn: ApiStandIn = KidsHost.start()
    private lateinit var launched: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /** Destroys the activity, so the onboarding page drops its component as it does when the app closes. */
    @After
    fun stop() {
        launched.pause().stop().destroy()
        standIn.stop()
    }

    /**
     * The onboarding root is taken from the nav host's children; single fails if there are none or
     * several.
     */
    private fun root() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<OnboardingRootFragment>().single()

    private inline fun <reified T : Fragment> page(): T {
        // Waits for both the page type and the resumed state; the cast on the next line holds
        // because the last check passed.
        KidsHost.waitUntil { root().childFragmentManager.findFragmentById(R.id.container).let { it is T && it.isResumed } }
        return root().childFragmentManager.findFragmentById(R.id.container) as T
    }

    private fun next() {
        val button = root().requireView().findViewById<View>(R.id.button_next)
        // The click comes only once the button is enabled, the state a user sees before tapping.
        KidsHost.waitUntil { button.isEnabled }
        button.performClick()
    }

    /** Lets the page animations (the adult gate's answer tint) run to their end. */
    private fun animate() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun row(recycler: RecyclerView, text: String): View {
        KidsHost.waitUntil { recycler.childCount > 0 }
        // Only rows laid out now are searched; a row matches by its language name or its title, so
        // one helper serves both lists.
        return (0 until recycler.childCount).map(recycler::getChildAt)
            .first { row -> row.findViewById<TextView>(R.id.language_view)?.text == text || row.findViewById<TextView>(R.id.title)?.text == text }
    }

    /** Drags the wheel up by [rows] rows, as a finger does. */
    private fun WheelPicker.drag(rows: Int) {
        // One row is a third of the wheel's height. For example, with height 300 and rows 2, the
        // finger goes down at y 300 and lifts at y 50, which is 2.5 rows up.
        val rowHeight = height / 3f
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, rowHeight * (rows + 1), 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 10f, rowHeight * 0.5f, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, 10f, rowHeight * 0.5f, 0))
    }

    private fun startOnboarding() {
        launched = KidsHost.launch()
        activity = launched.get()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.onboardingFragment }
    }

    @Test
    fun newUserGoesThroughTheOnboardingToTheCourseMap() {
        startOnboarding()
        // Spanish is what the account's lang "es" shows at the end.
        row(page<LanguageFragment>().requireView().findViewById(R.id.recycler), "Spanish").performClick()
        next()
        page<OnboardingSafetyragment>()
        next()
        // This row comes back in the account settings as languageLevel "intermediate".
        row(page<OnboardingListFragment>().requireView().findViewById(R.id.recycler), activity.getString(R.string.onboard_language_level_screen_intermediate)).performClick()
        next()
        page<OnboardingBooksFragment>()
        next()

        val gate = page<AdultCheckFragment>().requireView()
        // The question reads like "4 + 3 = ", so splitting on both separators and taking two parts
        // gives 4 and 3.
        val (first, second) = gate.findViewById<TextView>(R.id.math_question).text.split(" + ", " = ").take(2).map { it.trim().toInt() }
        // A wrong answer (the sum plus one) must leave the gate in place; the right answer then
        // leads on to the courses page.
        gate.findViewById<EditText>(R.id.answer).setText("${first + second + 1}")
        animate()
        page<AdultCheckFragment>()
        gate.findViewById<EditText>(R.id.answer).setText("${first + second}")
        animate()
        page<OnboardingCoursesFragment>()
        next()

        val about = page<OnboardingAboutChildFragment>().requireView()
        // This choice comes back as gender "0" in the account settings.
        about.findViewById<View>(R.id.ic_female).performClick()
        KidsHost.waitUntil { about.findViewById<WheelPicker>(R.id.year_birthday_view).height > 0 }
        about.findViewById<WheelPicker>(R.id.month_birthday_view).drag(2)
        // Twelve rows on from the oldest year, 17 years back, gives the age of 5 asserted below.
        about.findViewById<WheelPicker>(R.id.year_birthday_view).drag(12) // the oldest year is 17 years ago
        next()
        // Closing the subscription page finishes the onboarding, which sends the settings and
        // opens the map.
        page<OnboardingSubscriptionFragment>().requireView().findViewById<View>(R.id.close_button).performClick()

        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.mainFragment }
        val account = standIn.accounts.single()
        assertEquals("es", account.lang)
        assertEquals("intermediate", account.settings["languageLevel"].asString)
        assertEquals("0", account.settings["gender"].asString)
        assertEquals(5, account.settings["age"].asInt)
    }

    @Test
    fun backOnTheFirstPageClosesTheApp() {
        startOnboarding()
        page<LanguageFragment>()
        // The first page has no earlier page to return to, so back finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        KidsHost.waitUntil { activity.isFinishing }
    }

    @Test
    fun aServerErrorOnFinishingKeepsTheUserOnTheLastPage() {
        // The saved state puts the user back on the last page.
        OnboardingStateManager(RuntimeEnvironment.getApplication()).setOnboardingState("""{"currentPageId":"SUBSCRIPTIONS"}""")
        // The state is written before the launch, so the root opens directly on the subscription
        // page.
        startOnboarding()
        val subscriptions = page<OnboardingSubscriptionFragment>()
        // The failure is set after the page shows, so only the finishing request fails.
        standIn.failWith = 500
        subscriptions.requireView().findViewById<View>(R.id.close_button).performClick()

        KidsHost.dialog(activity)
        assertEquals(R.id.onboardingFragment, KidsHost.destination(activity))
        // An identity check: the same fragment instance stays, not a rebuilt page.
        assertTrue(page<OnboardingSubscriptionFragment>() === subscriptions)
    }
}
