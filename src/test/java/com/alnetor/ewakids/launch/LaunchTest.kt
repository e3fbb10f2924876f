package com.alnetor.ewakids.launch

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.KidsHost
import com.alnetor.ewakids.R
import com.alnetor.stubs.ApiStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchTest {

    private lateinit var standIn: ApiStandIn

    @Before
    fun start() {
        standIn = KidsHost.start()
    }

    @After
    fun stop() = standIn.stop()

    private fun firstStart() = KidsHost.launch().get().also { activity ->
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.onboardingFragment }
    }

    @Test
    fun firstStartRegistersAnAnonymousAccountAndOpensOnboarding() {
        val activity = KidsHost.launch().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is LaunchFragment)

        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.onboardingFragment }
        assertEquals(1, standIn.accounts.size)
        assertTrue(KidsApp.appComponent.provideSessionController().isAuthorized())
        KidsHost.waitUntil { standIn.events.any { it.has("counter") } }
    }

    @Test
    fun storedSessionOpensMainAndASessionTheServerRefusesIsSignedOut() {
        firstStart()
        // The server now names Spanish for the account, so the next launch must copy it into the
        // cached user.
        standIn.accounts.single().apply { lang = "es"; activeProfile = "en" }

        val activity = KidsHost.launch().get()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.mainFragment }
        assertEquals(1, standIn.accounts.size)
        assertEquals("es", KidsApp.appComponent.provideUserInteractor().getCacheUser().blockingFirst().languageCode)

        standIn.accounts.clear()
        KidsHost.dialog(KidsHost.launch().get())
        assertFalse(KidsApp.appComponent.provideSessionController().isAuthorized())
    }

    @Test
    fun unavailableServerShowsItsMessageAndDismissingTheDialogRetries() {
        // Every request fails with 503 until failWith is reset.
        standIn.failWith = 503
        val activity = KidsHost.launch().get()
        val dialog = KidsHost.dialog(activity)
        assertEquals(R.id.launchFragment, KidsHost.destination(activity))
        assertEquals(activity.getString(R.string.server_error_503), dialog.findViewById<TextView>(R.id.messageView).text.toString())

        standIn.failWith = null
        // The positive button retries; with failWith cleared, the retry reaches onboarding.
        dialog.findViewById<View>(R.id.positiveButton).performClick()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.onboardingFragment }
    }

    @Test
    fun subscriptionOfAnotherUserOpensTheAppAndIsLogged() {
        // Even with every request refused with 403, the launch still reaches the map and then
        // shows a dialog.
        standIn.failWith = 403
        val activity = KidsHost.launch().get()
        KidsHost.waitUntil { KidsHost.destination(activity) == R.id.mainFragment }
        val dialog = KidsHost.dialog(activity)

        // The map's load was refused too; its retry sends the events kept since.
        standIn.failWith = null
        dialog.findViewById<View>(R.id.positiveButton).performClick()
        // Matching the event by name shows that the case was logged once the retry went through.
        KidsHost.waitUntil { standIn.events.any { it["event"]?.asString == "Subscriptions_BelongsToAnotherUser" } }
    }
}
