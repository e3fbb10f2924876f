/*
 * LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller with a fixed speed
 * of MILLISECONDS_PER_INCH per inch. This replaces the scroller's default speed, so scrolls to a
 * target position are very fast.
 */
package com.alnetor.ewakids.presentation.courses.presentation.adapter

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedyLinearLayoutManager(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val MILLISECONDS_PER_INCH = 5f
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller =
            object : LinearSmoothScroller(recyclerView.context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Converts milliseconds per inch to milliseconds per pixel: at 480 dpi, 5/480
                    // ≈ 0.0104 ms per pixel, so 1000 pixels take about 10 ms.
                    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                }
            }

        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
