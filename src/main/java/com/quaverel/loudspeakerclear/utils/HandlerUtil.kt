/*
 * Posts work to the main thread through one shared Handler on the main Looper, either at once or
 * after a delay in milliseconds; the two overloads differ only in taking a lambda or a Runnable.
 */
package com.quaverel.loudspeakerclear.utils

import android.os.Handler
import android.os.Looper

private val mainHandler = Handler(Looper.getMainLooper())

private fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

fun postOnMainThread(delay: Long = 0, task: () -> Unit) {
    if (delay == 0L) {
        mainHandler.post(task)
    } else {
        mainHandler.postDelayed(task, delay)
    }
}

fun postOnMainThread(delay: Long = 0, runnable: Runnable) {
    if (delay == 0L) {
        mainHandler.post(runnable)
    } else {
        mainHandler.postDelayed(runnable, delay)
    }
}
