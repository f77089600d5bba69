/*
 * Top-level helpers show short or long toasts from text or a string resource; the text versions
 * skip null, empty or blank text, so "  " shows nothing, while the resource versions always show.
 */
package com.quaverel.loudspeakerclear.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun showToast(context: Context, text: String?) {
    text?.let {
        if (it.isNotBlank()) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }
}

fun showToast(context: Context, @StringRes resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

fun showLongToast(context: Context, text: String?) {
    text?.let {
        if (it.isNotBlank()) {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }
}

fun showLongToast(context: Context, @StringRes resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
}
