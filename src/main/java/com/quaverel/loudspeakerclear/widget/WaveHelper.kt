package com.quaverel.loudspeakerclear.widget

import android.os.SystemClock

/**
 * Drains the wave view: start() moves the wave and lowers the water from 0.9 to 0 over 30 seconds;
 * pause() holds wave and level where they are and resume() goes on from there. A tick posted on
 * the view every 16 ms moves them, and stops once the water is gone.
 */
class WaveHelper(private val waveView: WaveView) {

    private var elapsed = 0L
    private var lastTick = 0L

    private val tick = object : Runnable {
        override fun run() {
            val now = SystemClock.uptimeMillis()
            elapsed += now - lastTick
            lastTick = now
            waveView.setWaveShiftRatio(elapsed % WAVE_MS / WAVE_MS.toFloat())
            // At 15 s: 0.9 × (1 − 0.5) = 0.45. From 30 s on, the level stays at 0.
            waveView.setWaterLevelRatio(0.9f * (1 - elapsed.coerceAtMost(DRAIN_MS) / DRAIN_MS.toFloat()))
            // The last tick draws level 0 and then posts no more.
            if (elapsed < DRAIN_MS) waveView.postDelayed(this, 16)
        }
    }

    fun start() {
        elapsed = 0
        resume()
    }

    fun pause() {
        waveView.removeCallbacks(tick)
    }

    fun resume() {
        waveView.removeCallbacks(tick)
        // Setting lastTick here keeps paused time out of elapsed.
        lastTick = SystemClock.uptimeMillis()
        waveView.post(tick)
    }

    companion object {
        private const val WAVE_MS = 1000L
        private const val DRAIN_MS = 30000L
    }
}
