package com.alnetor.ewakids

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.stubs.ApiStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The app's host under Robolectric (run with @Config(application = Application::class)): a plain Application whose
 * info names an existing native library folder, as a device gives it, so KidsApp's SoLoader.init finds one; KidsApp
 * is attached to it and started against the API stand-in, then the manifest's launcher activity is launched.
 */
object KidsHost {
    private var launched: ActivityController<MainActivity>? = null

    fun start(standIn: ApiStandIn = ApiStandIn().start()): ApiStandIn {
        launched = null
        System.setProperty("ewakids.server", standIn.url)
        val host = RuntimeEnvironment.getApplication()
        host.applicationInfo.nativeLibraryDir = host.cacheDir.absolutePath
        val app = KidsApp()
        Application::class.java.getDeclaredMethod("attach", Context::class.java)
            .apply { isAccessible = true }
            .invoke(app, host.baseContext)
        app.onCreate()
        return standIn
    }

    /** Opens the app from the launcher; a screen left from an earlier launch is closed first, as a user closes the app. */
    fun launch(): ActivityController<MainActivity> {
        launched?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        val host = RuntimeEnvironment.getApplication()
        val launcher = host.packageManager.getLaunchIntentForPackage(host.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup().also { launched = it }
    }

    /** Waits for a dialog that [activity] shows, and gives the last of them. */
    fun dialog(activity: MainActivity): Dialog {
        fun Dialog.ofActivity() = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.ofActivity() } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.ofActivity() }
    }

    /** Runs the main looper until [done] holds, while the app's background threads work. */
    fun waitUntil(seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** A finger on [view]: a touch dispatched to its window at the view's on-screen centre. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun destination(activity: MainActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id
}
