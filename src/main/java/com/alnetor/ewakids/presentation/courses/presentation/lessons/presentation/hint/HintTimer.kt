/*
 * Posts a one-shot hint callback on a Handler after a delay that follows a repeating 4, 2, 2
 * second pattern. startTimerWithInterval stores the callback and schedules it. The callback does
 * not re-post itself, so intervalAfterAnimation must be called again to schedule the next hint.
 * startNewTaskAndInterval restarts the pattern at 4 seconds.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint

import android.os.Handler
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class HintTimer {
    /**
     * Handler() binds to the looper of the thread that creates the timer, so hints run on that
     * thread.
     */
    private val handler = Handler()

    private var task: Runnable? = null
    private var nextInterval = 4L
    private var hintIteration = 1
    private var afterTimeOut: () -> Unit = {}

    fun startTimerWithInterval(hint: () -> Unit) {
        afterTimeOut = hint
        intervalAfterAnimation()
    }

    fun intervalAfterAnimation() {
        task?.let { handler.removeCallbacks(it) }
        computeTimerInterval()
        task = object : TimerTask() {
            override fun run() {
                afterTimeOut()
            }
        }

        handler.postDelayed(
            task!!,
            TimeUnit.SECONDS.toMillis(nextInterval)
        )
    }

    fun startNewTaskAndInterval() {
        clearTask()
        hintIteration = 1
        intervalAfterAnimation()
    }

    fun clearTask() {
        task?.let { handler.removeCallbacks(it) }
        handler.removeCallbacksAndMessages(null)
    }

    // First hint after 4s, then two 2s hints, then cycles back with a 4s pause
    private fun computeTimerInterval() {
        when (hintIteration) {
            1 -> {
                nextInterval = 4
                hintIteration++
            }

            in 2..3 -> {
                nextInterval = 2
                hintIteration++
            }

            4 -> {
                nextInterval = 4
                hintIteration = 2
            }
        }
    }
}
