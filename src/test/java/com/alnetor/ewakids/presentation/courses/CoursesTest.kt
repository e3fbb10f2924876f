package com.alnetor.ewakids.presentation.courses

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alnetor.ewakids.KidsHost
import com.alnetor.ewakids.R
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.courses.presentation.CoursesFragment
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.LessonAdapterItem
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.LessonRootFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.LessonRootFragmentArgs
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.LessonResultFragmentArgs
import com.alnetor.ewakids.rate.presentation.RateDialogFragment
import com.alnetor.stubs.ApiStandIn
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The course map (mainFragment) from the app's start: a lesson played to its result, the paywall, a load error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoursesTest {

    private val standIn: ApiStandIn = KidsHost.start()

    @After
    fun stop() {
        // Resets RxJava's global error handler so one test's handler doesn't outlive it; null
        // restores the default.
        RxJavaPlugins.setErrorHandler(null)
        standIn.stop()
    }

    /** A user with a stored session and profile starts the app and lands on the course map. */
    private fun map(subscription: String = "free"): ActivityController<MainActivity> {
        KidsHost.launch().get().also { first -> KidsHost.waitUntil { KidsHost.destination(first) == R.id.onboardingFragment } }
        standIn.accounts.single().apply { lang = "ru"; activeProfile = "en"; this.subscription = subscription }
        // The second launch reads the stored session and lands on the map.
        return KidsHost.launch().also { KidsHost.waitUntil { KidsHost.destination(it.get()) == R.id.mainFragment } }
    }

    private fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun MainActivity.child(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

    /** The lessons the map shows, once it has them. */
    private fun MainActivity.lessons(): RecyclerView {
        // The list is assigned inside the wait, so it comes from the latest CoursesFragment view
        // even if that view was rebuilt meanwhile.
        var list: RecyclerView? = null
        KidsHost.waitUntil {
            list = (child() as? CoursesFragment)?.view?.findViewById(R.id.course_details_recycler_view)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        return list!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.lesson(position: Int) = also { scrollToPosition(position); shadowOf(Looper.getMainLooper()).idle() }
        .findViewHolderForAdapterPosition(position).let { it as AdapterDelegateLayoutContainerViewHolder<LessonAdapterItem> }

    private fun MainActivity.section(): Fragment {
        var section: Fragment? = null
        KidsHost.waitUntil {
            // Each pass moves the looper's clock on by half a second, so timed transitions
            // progress while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            section = (child() as? LessonRootFragment)?.childFragmentManager?.findFragmentById(R.id.container)
            // A section counts only once its view is shown, not merely added.
            section?.view?.isShown == true
        }
        return section!!
    }

    /**
     * Rows are read again after idling, and only an enabled button with the word matches.
     */
    private fun Fragment.tap(vararg words: String) = words.forEach { word ->
        requireView().findViewById<RecyclerView>(R.id.compose_items_recycler_view)
            .also { shadowOf(Looper.getMainLooper()).idle() }.children
            .first { it.findViewById<TextView>(R.id.variant_button).text == word && it.isEnabled }.performClick()
    }

    /** Opens the first lesson from the map and plays it without a mistake up to its result. */
    private fun playFirstLesson(activity: MainActivity) {
        activity.lessons().lesson(0).itemView.findViewById<View>(R.id.course_item_layout).performClick()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.lessonRootFragment }

        activity.section().requireView().apply {
            // The user swipes to the second word, then taps OK.
            findViewById<ViewPager2>(R.id.view_pager).apply { beginFakeDrag(); fakeDragBy(-width.toFloat()); endFakeDrag() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            findViewById<View>(R.id.ok_button).performClick()
        }
        val sectionShown = activity.section()
        // Tapping these words completes this section; the wait below checks that a new section has
        // replaced it.
        sectionShown.tap("Hello", "Ann")
        KidsHost.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // Compared by identity, since the next section may be of the same fragment class.
            activity.section().let { it !== sectionShown }
        }
        activity.section().tap("Bye", "Tom")
        KidsHost.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The rate sheet may already lie over the result.
            KidsHost.destination(activity) in setOf(R.id.lessonResultFragment, R.id.rateDialogFragment)
        }
    }

    /** The config names lesson 1 for the rate prompt: its sheet comes up over the result, and the user closes it. */
    private fun closeRateSheet(activity: MainActivity) {
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.rateDialogFragment }
        // single fails if the sheet is missing or is shown twice.
        activity.navHost().childFragmentManager.fragments.filterIsInstance<RateDialogFragment>().single().dismiss()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.lessonResultFragment }
    }

    @Test
    fun firstLessonPlayedToTheResultShowsItsStarsOnTheMap() {
        val activity = map().get()
        playFirstLesson(activity)
        closeRateSheet(activity)
        val args = LessonResultFragmentArgs.fromBundle(activity.child()!!.requireArguments())
        assertEquals(3, args.starsEarned)
        KidsHost.waitUntil { standIn.accounts.single().stars["lesson-1"] == 3 }

        // Closing the result goes back to the map, which shows the lesson's stars and the next lesson active.
        activity.child()!!.requireView().findViewById<View>(R.id.close_btn).performClick()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.mainFragment }
        val lessons = activity.lessons()
        // Once the map reloads, lesson 0 shows the stars and lesson 1 becomes the active one.
        KidsHost.waitUntil { lessons.lesson(0).item.starsEarned == 3 && lessons.lesson(1).item.isActivated }
    }

    @Test
    fun afterTheLessonNamedInTheConfigTheRateSheetShowsAndNextOpensTheFollowingLesson() {
        val activity = map().get()
        playFirstLesson(activity)
        closeRateSheet(activity)

        activity.child()!!.requireView().findViewById<View>(R.id.next_lesson_button).performClick()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.lessonRootFragment }
        // Next opens lesson-2, the lesson after the one played.
        assertEquals("lesson-2", LessonRootFragmentArgs.fromBundle(activity.child()!!.requireArguments()).lessonId)
    }

    @Test
    fun lockedLessonOpensThePaywall() {
        // With subscription "block", the lesson at position 2 opens the sale screen instead of the
        // lesson.
        val activity = map(subscription = "block").get()
        activity.lessons().lesson(2).itemView.findViewById<View>(R.id.course_item_layout).performClick()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.saleFragment }
    }

    @Test
    fun theMapRebuiltWhileItReloadsRaisesNothing() {
        val errors = CopyOnWriteArrayList<Throwable>()
        // Errors that reach RxJava's global handler are collected; the test expects none.
        RxJavaPlugins.setErrorHandler { errors += it }
        val controller = map()
        // Waits for the first load before the activity is recreated.
        controller.get().lessons()

        // A configuration change (say, the phone's dark theme) rebuilds the map, whose reload fails; the retry loads it.
        standIn.failPath = "courses"
        // recreate rebuilds the activity and its fragments while the course request fails.
        controller.recreate()
        // The dialog must belong to the rebuilt activity, which get now returns.
        val dialog = KidsHost.dialog(controller.get())
        standIn.failPath = null
        dialog.findViewById<View>(R.id.positiveButton).performClick()
        assertEquals(3, controller.get().lessons().adapter!!.itemCount)
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun failedCourseLoadShowsTheErrorAndRetryLoadsIt() {
        KidsHost.launch().get().also { first -> KidsHost.waitUntil { KidsHost.destination(first) == R.id.onboardingFragment } }
        standIn.accounts.single().apply { lang = "ru"; activeProfile = "en" }
        standIn.failPath = "courses"
        val activity = KidsHost.launch().get()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.mainFragment }
        val dialog = KidsHost.dialog(activity)

        standIn.failPath = null
        // Dismissing the dialog, rather than pressing its button, reloads the courses too.
        dialog.dismiss()
        assertEquals(3, activity.lessons().adapter!!.itemCount)
    }
}
