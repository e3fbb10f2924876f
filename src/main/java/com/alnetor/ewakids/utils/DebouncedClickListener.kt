/*
 * Wraps click handling so a subclass's onDebouncedClick runs at most once per second, with onClick
 * comparing uptime against the last accepted click.
 */
package com.alnetor.ewakids.utils

import android.os.SystemClock
import android.view.View

import java.util.concurrent.TimeUnit

abstract class DebouncedClickListener : View.OnClickListener {

    private val minimumInterval = TimeUnit.SECONDS.toMillis(1)
    private var previousClickTimestamp = 0L

    abstract fun onDebouncedClick(v : View)

    override fun onClick(v: View) {
        val currentTimestamp = SystemClock.uptimeMillis();
        // The check is strictly greater. Clicks at 5000 and 5800 ms drop the second. Because a
        // rejected click leaves the timestamp alone, a third click at 6001 ms still passes.
        if (Math.abs(currentTimestamp - previousClickTimestamp) > minimumInterval) {
            previousClickTimestamp = currentTimestamp;
            onDebouncedClick(v)
        }
    }
}
