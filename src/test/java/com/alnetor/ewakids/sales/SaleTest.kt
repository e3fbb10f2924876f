/*
 * Tests the paywall from the app's start. Each test starts the app for a chosen account language
 * with subscription "block", taps the first non-free lesson on the course map and must answer the
 * adult gate's sum. It then checks which plan the sale screen offers, and what a purchase does to
 * the ApiStandIn account, depending on what PlayStoreBillingClient.buyer agrees to. Because the
 * language differs per test, setup is the start() helper called from each test rather than a
 * @Before method.
 */
package com.alnetor.ewakids.sales

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.KidsHost
import com.alnetor.ewakids.R
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.base.adapter.ListDifferAdapter
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.LessonAdapterItem
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ThreeTrialsSubscriptionsFragment
import com.alnetor.ewakids.sales.presentation.SingleSubscriptionFragment
import com.alnetor.ewakids.sales.presentation.adapter.model.TrialAdapterItem
import com.alnetor.stubs.ApiStandIn
import com.android.vending.billing.PlayStoreBillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The paywall from the app's start: a parent with a profile whose free access has ended ("block"), on the course map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaleTest {
    /**
     * Set by start(), which each test calls first; stop() would fail with an uninitialized
     * property if a test never called it.
     */
    private lateinit var standIn: ApiStandIn
    private lateinit var activity: MainActivity

    /**
     * The config published for the app gives "es" the single-plan style with the year plan, "ru" the three-plan one,
     * and "de" no entry, so the app's default plans.
     */
    private fun start(lang: String = "es") {
        // The ApiStandIn starts before the first launch. That launch only has to reach onboarding;
        // the single account is then edited, and a second launch must reach the main screen.
        standIn = KidsHost.start()
        val first = KidsHost.launch().get()
        KidsHost.waitUntil { KidsHost.destination(first) == R.id.onboardingFragment }
        // subscription = "block" makes the account one whose free access has ended, so non-free
        // lessons lead to the sale screen.
        standIn.accounts.single().apply { this.lang = lang; activeProfile = "en"; subscription = "block" }
        activity = KidsHost.launch().get()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.mainFragment }
    }

    @After
    fun stop() {
        // The buyer is shared through PlayStoreBillingClient, so it is set back to one that
        // returns false for every purchase; a buyer set by one test does not carry over to the
        // next.
        PlayStoreBillingClient.buyer = PlayStoreBillingClient.Buyer { false }
        standIn.stop()
    }

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The last fragment in the nav host's child manager is taken as the screen on top.
     */
    private val current: Fragment get() = navHost.childFragmentManager.fragments.last()
    private val account get() = standIn.accounts.single()

    /** Taps the course map's first lesson that is not free; the sale screen's child comes up behind the adult gate. */
    private fun openLockedLesson(): Fragment {
        val recycler = current.requireView().findViewById<RecyclerView>(R.id.course_details_recycler_view)
        KidsHost.waitUntil { (recycler.adapter as ListDifferAdapter).items.isNotEmpty() }
        val locked = (recycler.adapter as ListDifferAdapter).items.indexOfFirst { it is LessonAdapterItem && !it.isFree }
        // The row is scrolled to and then waited for, because RecyclerView only has a view holder
        // for a position that is laid out.
        recycler.scrollToPosition(locked)
        KidsHost.waitUntil { recycler.findViewHolderForAdapterPosition(locked) != null }
        recycler.findViewHolderForAdapterPosition(locked)!!.itemView.findViewById<View>(R.id.course_item_layout).performClick()
        // Waits until navigation reaches the sale destination and its first child fragment has a
        // view. single() then requires that this child is the only one.
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.saleFragment && current.childFragmentManager.fragments.firstOrNull()?.view != null }
        return current.childFragmentManager.fragments.single()
    }

    private fun answerGate(sale: Fragment, right: Boolean) {
        val question = sale.requireView().findViewById<TextView>(R.id.math_question)
        KidsHost.waitUntil { question.text.isNotBlank() }
        // The question is read as "a + b =": splitting on both signs and summing the first two
        // parts gives a + b. For example, "3 + 4 =" gives 7.
        val sum = question.text.split("+", "=").take(2).sumOf { it.trim().toInt() }
        // A wrong answer is sum % 9 + 1, which never equals a non-negative sum. For sum 7 it gives
        // 8; for sum 9 it gives 1; for sums of 10 or more it is at most 9.
        sale.requireView().findViewById<EditText>(R.id.answer).setText((if (right) sum else sum % 9 + 1).toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the gate's answer animation
    }

    private fun passGate(sale: Fragment) {
        answerGate(sale, right = true)
        // The gate counts as passed once child_guard is GONE.
        KidsHost.waitUntil { sale.requireView().findViewById<View>(R.id.child_guard).visibility == View.GONE }
    }

    @Test
    fun aLanguageWithoutItsOwnEntryGetsTheDefaultPlanAndAnUnpaidFlowActivatesNothing() {
        start(lang = "de")
        val sale = openLockedLesson() as SingleSubscriptionFragment
        // A wrong answer keeps the guard up and shows the wrong-answer text.
        answerGate(sale, right = false)
        assertEquals(View.VISIBLE, sale.requireView().findViewById<View>(R.id.child_guard).visibility)
        assertEquals(View.VISIBLE, sale.requireView().findViewById<View>(R.id.incorect_answer_text).visibility)
        passGate(sale)

        val description = sale.requireView().findViewById<TextView>(R.id.sale_description)
        // The description's tag is filled when the plan is shown, so its non-null value marks that
        // the plan has loaded.
        KidsHost.waitUntil { description.tag != null }
        // "de" has no entry in the config, so the default monthly plan is offered.
        assertEquals("subscribe.full_month5", description.tag)
        // The description text is also the failure message, so a failing test shows what was
        // displayed.
        assertTrue(description.text.toString(), description.text.contains("$4.99"))

        sale.requireView().findViewById<View>(R.id.buy_button).performClick()
        // The purchase ends once the progress bar is gone. The test then expects to stay on the
        // sale screen with the account unchanged and no store subscription recorded.
        KidsHost.waitUntil { sale.requireView().findViewById<View>(R.id.progress_bar).visibility != View.VISIBLE }
        assertEquals(R.id.saleFragment, KidsHost.destination(activity))
        assertEquals("block", account.subscription)
        assertEquals(null, account.androidSubscription)

        // Closing the sale screen returns to the main screen.
        sale.requireView().findViewById<View>(R.id.close_button).performClick()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.mainFragment }
    }

    @Test
    fun aPaidPurchaseIsAcknowledgedActivatedOnTheServerAndReturnsToTheMap() {
        start()
        val sale = openLockedLesson()
        passGate(sale)
        val description = sale.requireView().findViewById<TextView>(R.id.sale_description)
        KidsHost.waitUntil { description.tag != null }
        assertEquals("subscribe.full_year10", description.tag)
        // Only a purchase of the year plan is agreed to.
        PlayStoreBillingClient.buyer = PlayStoreBillingClient.Buyer { it.sku == "subscribe.full_year10" }

        sale.requireView().findViewById<View>(R.id.buy_button).performClick()
        // A completed purchase leaves the sale screen for the main screen. The account becomes
        // "premium" and stores the store subscription with its productId.
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.mainFragment }
        assertEquals("premium", account.subscription)
        assertEquals("subscribe.full_year10", account.androidSubscription!!["productId"].asString)
    }

    @Test
    fun theThreePlanStyleShowsThreePlansWithTheCentreOneChosen() {
        start(lang = "ru")
        val sale = openLockedLesson() as ThreeTrialsSubscriptionsFragment
        passGate(sale)
        val recycler = sale.requireView().findViewById<RecyclerView>(R.id.subscriptionsRecyclerView)
        // The three-plan style waits for exactly three items.
        KidsHost.waitUntil { (recycler.adapter as ListDifferAdapter).items.size == 3 }
        val plans = (recycler.adapter as ListDifferAdapter).items.map { it as TrialAdapterItem }
        // In list order, only the middle plan is checked.
        assertEquals(listOf(false, true, false), plans.map { it.checked })
        // Compared as a set, so the plans' order is not part of the check.
        assertEquals(setOf("subscribe.full_3month7", "subscribe.full_year10", "subscribe.full_6month8"), plans.map { it.sku }.toSet())
    }
}
