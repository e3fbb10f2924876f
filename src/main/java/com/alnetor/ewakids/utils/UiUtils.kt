/*
 * Screen and view helpers on a companion object: the physical display diagonal, hiding the soft
 * keyboard for a window token, and a view's top-left point on screen. Each helper keeps no state
 * and gets its system services from the context passed in.
 */
package com.alnetor.ewakids.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.IBinder
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

class UiUtils {
    companion object {
        // Physical screen diagonal in inches, rounded to one decimal place.
        fun dimension(context: Context, resources: Resources): Float {
            val point = Point()
            // getRealSize gives the full display size, system bars included, and the !! throws if
            // no window manager is returned.
            ContextCompat.getSystemService(context, WindowManager::class.java)!!
                .defaultDisplay.apply { getRealSize(point) }
            val displayMetrics = resources.displayMetrics
            val widthPixels = point.x
            val heightPixels = point.y
            // Pixels over dots per inch on each axis; 1080 px at 400 xdpi gives 2.7 inches.
            val widthInches: Double = widthPixels / displayMetrics.xdpi.toDouble()
            val heightInches: Double = heightPixels / displayMetrics.ydpi.toDouble()
            val diagonalInches = sqrt(widthInches.pow(2.0) + heightInches.pow(2.0))
            // Keeps one decimal: a diagonal of 5.46 becomes 54.6, rounds to 55, then 5.5.
            return ((diagonalInches * 10).roundToInt() / 10.0).toFloat()
        }

        fun hideKeyboardFrom(context: Context, windowToken: IBinder) {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }

        fun getViewPoint(view: View): Point {
            val locationOnScreenArray = IntArray(2)
            view.getLocationOnScreen(locationOnScreenArray)

            return Point(locationOnScreenArray[0], locationOnScreenArray[1])
        }
    }
}
