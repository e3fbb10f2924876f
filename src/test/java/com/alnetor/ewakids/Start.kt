package com.alnetor.ewakids

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): `mvn -B -q test -Dtest=Start`. Starts the API stand-in and the app under Robolectric,
 * launches the manifest's launcher activity, and prints the current destination and the visible texts once the
 * launch has routed; it also writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val standIn = KidsHost.start()
        val activity = KidsHost.launch().get()
        KidsHost.waitUntil(30) { KidsHost.destination(activity) != R.id.launchFragment }
        Thread.sleep(1000)
        KidsHost.waitUntil { true }
        println("API stand-in: ${standIn.url}")
        println("destination: ${activity.resources.getResourceEntryName(KidsHost.destination(activity)!!)}")
        texts(activity.window.decorView).forEach { println("text: $it") }
        val screen = activity.window.decorView.run {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
        }
        File("target/screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screen.png")
        standIn.stop()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
