/*
 * Filters out rapid repeat clicks. onClick records each view's last click time and calls
 * onValidClick only when the gap since the previous click is longer than thresholdMs. When delayMs
 * is greater than zero, that call is posted to the main thread after the delay.
 */
package com.quaverel.loudspeakerclear.ext

import android.os.SystemClock
import android.view.View

import com.quaverel.loudspeakerclear.utils.postOnMainThread

import java.util.WeakHashMap

abstract class BlockingOnClickListener(
    private val thresholdMs: Long = 400,
    private val delayMs: Long = 0
) : View.OnClickListener {

    /**
     * Weak keys let a view be garbage-collected without this map keeping it alive, and each view
     * has its own timer.
     */
    private val clicks = WeakHashMap<View, Long>()

    abstract fun onValidClick(view: View)

    final override fun onClick(view: View) {
        val previousTime: Long? = clicks[view]
        val currentTime: Long = SystemClock.uptimeMillis()

        // The time is stored even for a dropped click. So with the default 400 ms threshold, taps
        // 300 ms apart pass only the first tap, because each tap restarts the window.
        clicks[view] = currentTime
        if (previousTime == null || !isWithinThreshold(currentTime, previousTime)) {

            if (delayMs == 0L) {
                onValidClick(view)
            } else {
                postOnMainThread(
                    delay = delayMs,
                    runnable = Runnable { onValidClick(view) }
                )
            }

        }
    }

    private fun isWithinThreshold(curr: Long, prev: Long): Boolean {
        // The test is inclusive, so a gap of exactly thresholdMs still counts as a repeat.
        return curr - prev <= thresholdMs
    }
}
