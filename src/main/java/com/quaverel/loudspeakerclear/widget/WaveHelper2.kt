package com.quaverel.loudspeakerclear.widget

import android.os.SystemClock
import kotlin.math.min

/**
 * Fills the wave view: start(level) raises the water from 0 to level over 1.5 seconds and keeps the
 * wave moving, by a tick posted on the view every 16 ms (a view that has left its window runs none).
 */
class WaveHelper2(private val waveView: WaveView) {

    private var level = 0f
    private var startedAt = 0L

    private val tick = object : Runnable {
        override fun run() {
            val time = SystemClock.uptimeMillis() - startedAt
            waveView.setWaveShiftRatio(time % WAVE_MS / WAVE_MS.toFloat())
            // At 750 ms the water is at half of level; from 1.5 s on it holds at level.
            waveView.setWaterLevelRatio(level * min(1f, time / RISE_MS.toFloat()))
            // Unlike the drain, this tick never stops by itself.
            waveView.postDelayed(this, 16)
        }
    }

    fun start(level: Float) {
        this.level = level
        startedAt = SystemClock.uptimeMillis()
        // Removing the tick first keeps a second start from running two ticks at once.
        waveView.removeCallbacks(tick)
        waveView.post(tick)
    }

    companion object {
        private const val WAVE_MS = 2000L
        private const val RISE_MS = 1500L
    }
}
