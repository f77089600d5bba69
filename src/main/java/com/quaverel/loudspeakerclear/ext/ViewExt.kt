/*
 * Extension helpers that inflate layouts, switch visibility and wrap click listeners. hide and
 * show both delegate to showIf, and both click helpers forward each click that
 * BlockingOnClickListener passes to onValidClick on to the given lambda.
 */
package com.quaverel.loudspeakerclear.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

/**
 * With the default attachToRoot of false, this group supplies layout params, but the inflated view
 * is not added to it.
 */
fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot:Boolean = false): View = LayoutInflater.from(context).inflate(layout, this, attachToRoot)

fun View.showIf(condition: Boolean?) {
    // A null condition counts as false, so the view becomes GONE.
    visibility = if (condition == true) View.VISIBLE else View.GONE
}

fun View.invisibleIf(condition: Boolean) {
    // Unlike showIf, hiding here keeps the view's layout space.
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun View.hide() {
    showIf(false)
}

fun View.show() {
    showIf(true)
}


fun View.setBlockingOnClickListener(listener: () -> Unit) {
    setOnClickListener(object : BlockingOnClickListener() {
        override fun onValidClick(view: View) {
            listener()
        }
    })
}

fun View.setBlockingOnClickListenerDelayed(listener: () -> Unit) {
    setOnClickListener(object : BlockingOnClickListener(delayMs = 200L) {
        override fun onValidClick(view: View) {
            // The lambda runs only when the context is an AppCompatActivity that is at least
            // RESUMED; any other context makes the cast null, and the click is dropped.
            if ((context as? AppCompatActivity)?.lifecycle?.currentState?.isAtLeast(
                    Lifecycle.State.RESUMED
                ) == true
            ) {
                listener()
            }
        }
    })
}
