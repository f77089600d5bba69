/*
 * Logging facade whose i, d and e methods prefix each tag with a fixed app tag and a hyphen, and
 * pass the throwable only when one is given. Every method wraps its work in debug, so as written
 * no call reaches android.util.Log.
 */
package com.quaverel.loudspeakerclear.utils

import android.util.Log

object LogUtil {

    private const val TAG = "SuperFlashlight"

    /**
     * For the tag "Main", the Android log tag would be "SuperFlashlight-Main".
     */
    fun i(tag: String, message: String, throwable: Throwable? = null) = debug {
        if (throwable == null) {
            Log.i("$TAG-$tag", message)
        } else {
            Log.i("$TAG-$tag", message, throwable)
        }
    }

    fun d(tag: String, message: String, throwable: Throwable? = null) = debug {
        if (throwable == null) {
            Log.d("$TAG-$tag", message)
        } else {
            Log.d("$TAG-$tag", message, throwable)
        }
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) = debug {
        if (throwable == null) {
            Log.e("$TAG-$tag", message)
        } else {
            Log.e("$TAG-$tag", message, throwable)
        }
    }

    // Logging is disabled; the given block is never run.
    private fun debug(method: () -> Unit) {}
}
