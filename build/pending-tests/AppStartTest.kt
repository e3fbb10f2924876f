package com.alnetor.ewakids

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.navigation.fragment.NavHostFragment

import com.alnetor.ewakids.launch.LaunchFragment
import com.alnetor.ewakids.main.presentation.MainActivity

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The host here is a plain Application whose info names an existing native library folder, as a
 * device gives it; KidsApp is attached to it and started, so SoLoader.init finds that folder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStartTest {

    @Before
    fun startKidsApp() {
        val host = RuntimeEnvironment.getApplication()
        host.applicationInfo.nativeLibraryDir = host.cacheDir.absolutePath
        val app = KidsApp()
        Application::class.java.getDeclaredMethod("attach", Context::class.java)
            .apply { isAccessible = true }
            .invoke(app, host.baseContext)
        app.onCreate()
    }

    @Test
    fun launcherActivityOpensOnLaunchFragment() {
        val launcher = host().packageManager.getLaunchIntentForPackage(host().packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is LaunchFragment)
    }

    private fun host() = RuntimeEnvironment.getApplication()
}
