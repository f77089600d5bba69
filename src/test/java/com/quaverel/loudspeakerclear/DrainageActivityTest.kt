/*
 * Drives the drainage screen through start, pause, resume, completion and a level change.
 * Robolectric's audio listener hands over each track's PCM, from which the test measures the tone
 * it plays. The main looper's clock moves only when idled by hand, so progress and completion
 * follow the seconds idled.
 */
package com.quaverel.loudspeakerclear

import android.media.AudioTrack
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrainageActivityTest {

    /** Each track written, with the tone of its PCM in Hz (rising zero crossings in its one second). */
    private val tones = mutableListOf<Pair<AudioTrack, Int>>()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun drainsWithToneAndPausesResumesAndCompletes() {
        ShadowAudioTrack.addAudioDataListener { track, pcm, _ ->
            var crossings = 0
            for (i in 2 until pcm.size step 2) {
                // Each sample is two bytes, low byte first: the low byte is masked to 0..255 and
                // the high byte keeps its sign, so prev and cur are signed 16-bit values.
                val prev = (pcm[i - 2].toInt() and 0xFF) or (pcm[i - 1].toInt() shl 8)
                val cur = (pcm[i].toInt() and 0xFF) or (pcm[i + 1].toInt() shl 8)
                if (prev < 0 && cur >= 0) crossings++
            }
            tones += track to crossings
        }
        val activity = Robolectric.buildActivity(DrainageActivity::class.java).setup().get()
        val b = activity.mViewBinding

        b.btnStart.performClick()
        assertEquals(440.0, tones.last().second.toDouble(), 2.0)
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, tones.last().first.playState)
        assertEquals(activity.getString(R.string.pause_drainage), b.btnStart.text.toString())
        assertEquals(View.VISIBLE, b.tvProgressPercent.visibility)
        // Three seconds idled should read 10%; the list allows for the drift noted below.
        idle(3)
        // Each frame the moving wave asks for lets the host's clock run on by a few milliseconds.
        assertTrue(b.tvProgressPercent.text.toString() in listOf("10%", "11%", "12%"))

        b.btnStart.performClick()
        assertEquals(activity.getString(R.string.recover_drainage), b.btnStart.text.toString())
        // Pausing stops the track rather than discarding it, so its state can still be read here.
        assertEquals(AudioTrack.PLAYSTATE_STOPPED, tones.last().first.playState)
        idle(1)
        b.btnStart.performClick()
        // Resuming writes a new track instead of restarting the stopped one, so exactly two tones
        // have been recorded.
        assertEquals(2, tones.size)
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, tones.last().first.playState)
        assertEquals(activity.getString(R.string.pause_drainage), b.btnStart.text.toString())

        // Thirty more seconds outlasts what is left of the drain, so completion shows and the last
        // track is stopped.
        idle(30)
        assertEquals(View.VISIBLE, b.groupCompletion.visibility)
        assertEquals(activity.getString(R.string.again_completion), b.btnStart.text.toString())
        assertEquals(AudioTrack.PLAYSTATE_STOPPED, tones.last().first.playState)

        b.btnStart.performClick()
        assertEquals(activity.getString(R.string.start_drainage), b.btnStart.text.toString())
        // Picking another level changes the tone the next start plays, checked here at 660 Hz.
        b.ivLevel3.performClick()
        idle(1)
        b.btnStart.performClick()
        assertEquals(660.0, tones.last().second.toDouble(), 2.0)
    }
}
