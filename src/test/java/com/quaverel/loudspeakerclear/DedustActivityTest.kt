package com.quaverel.loudspeakerclear

import android.media.AudioManager
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DedustActivityTest {

    @Test
    fun playPauseCompleteResetAndRouteAudio() {
        // The shadow player decodes nothing: every source lasts 2 s and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // Unpaused, Robolectric's Choreographer runs the radar's animation through at once and
        // moves the clock (and so the player) seconds ahead; paused, frames follow the looper clock.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(DedustActivity::class.java).setup()
        val activity = controller.get()
        val b = activity.mViewBinding
        val looper = shadowOf(Looper.getMainLooper())
        // Steps past the start button's 400 ms double-click block before each press.
        fun press(expected: Int) {
            looper.idleFor(Duration.ofMillis(500))
            b.btnStart.performClick()
            assertEquals(activity.getString(expected), b.btnStart.text.toString())
        }

        // Leaving the screen before a start, or after completion, leaves the button as it was.
        controller.pause().resume()
        assertEquals(activity.getString(R.string.start_dedust), b.btnStart.text.toString())
        press(R.string.pause_dedust)
        assertEquals(View.VISIBLE, b.tvProgressPercent.visibility)
        assertEquals(View.VISIBLE, b.radarView.visibility)
        // Pause and resume cycle the button through pause, recover and pause.
        press(R.string.recover_dedust)
        press(R.string.pause_dedust)
        // Idling past the source's 2 s lets playback complete, which ends the run.
        looper.idleFor(Duration.ofMillis(2000))
        assertEquals(activity.getString(R.string.again_dedust), b.btnStart.text.toString())
        assertEquals(View.VISIBLE, b.ivCompletion.visibility)
        // On completion the radar hides and the completion circle shows.
        assertEquals(View.GONE, b.radarView.visibility)
        controller.pause().resume()
        assertEquals(activity.getString(R.string.again_dedust), b.btnStart.text.toString())
        // At a phone's size the circle lies below the control, and its text below the circle.
        b.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        // A manual measure and layout at 1080 × 2200 give the views the positions compared below.
        b.root.layout(0, 0, 1080, 2200)
        assertTrue(b.ivCompletion.top >= b.scv.bottom)
        assertTrue(b.tvCompletion.top >= b.ivCompletion.bottom)
        // A press after completion goes back to the start label and hides the circle.
        press(R.string.start_dedust)
        assertEquals(View.GONE, b.ivCompletion.visibility)

        val audioManager = activity.getSystemService(AudioManager::class.java)
        // The first segment turns the speakerphone on; the second turns it off.
        b.scv.getChildAt(0).performClick()
        assertTrue(audioManager.isSpeakerphoneOn)
        b.scv.getChildAt(1).performClick()
        assertFalse(audioManager.isSpeakerphoneOn)
    }
}
