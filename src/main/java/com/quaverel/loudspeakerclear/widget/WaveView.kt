package com.quaverel.loudspeakerclear.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

/**
 * Water filled up to waterLevelRatio (0 empty, 1 full) with two sine waves on top, a behind one and
 * a front one, in a circle or a square. waveShiftRatio (0..1) moves the waves by one wave length.
 */
class WaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class ShapeType { CIRCLE, SQUARE }

    var shapeType = ShapeType.SQUARE
        set(value) {
            field = value
            invalidate()
        }

    private var waterLevelRatio = 0.5f
    private var waveShiftRatio = 0f
    private val behindPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4D1E88E5") }
    private val frontPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#801E88E5") }
    private val wavePath = Path()
    private val clipPath = Path()

    fun setWaveColor(@ColorInt behindWaveColor: Int, @ColorInt frontWaveColor: Int) {
        behindPaint.color = behindWaveColor
        frontPaint.color = frontWaveColor
        invalidate()
    }

    fun setWaterLevelRatio(ratio: Float) {
        waterLevelRatio = ratio
        invalidate()
    }

    fun setWaveShiftRatio(ratio: Float) {
        waveShiftRatio = ratio
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing uses the centred square of the smaller side; a view with zero width or height
        // draws nothing.
        val size = min(width, height).toFloat()
        if (size <= 0f) return
        val left = (width - size) / 2
        val top = (height - size) / 2
        // save and restore keep the clip from outlasting this draw.
        canvas.save()
        clipPath.reset()
        if (shapeType == ShapeType.CIRCLE) {
            clipPath.addCircle(width / 2f, height / 2f, size / 2, Path.Direction.CW)
        } else {
            clipPath.addRect(left, top, left + size, top + size, Path.Direction.CW)
        }
        canvas.clipPath(clipPath)
        // The behind wave is half a wave length ahead of the front one.
        drawWave(canvas, behindPaint, left, top, size, waveShiftRatio + 0.5f)
        drawWave(canvas, frontPaint, left, top, size, waveShiftRatio)
        canvas.restore()
    }

    private fun drawWave(canvas: Canvas, paint: Paint, left: Float, top: Float, size: Float, shift: Float) {
        val amplitude = size * 0.05f
        // At 0 the crests lie just below the shape, at 1 the troughs just above it.
        val level = top - amplitude + (size + 2 * amplitude) * (1 - waterLevelRatio)
        wavePath.reset()
        // Starting at the bottom-left corner means closing the path fills everything below the
        // wave.
        wavePath.moveTo(left, top + size)
        for (i in 0..STEPS) {
            // STEPS + 1 points span one full wave length across the square. shift adds to the
            // phase, so 0.5 moves the wave by half a wave.
            val angle = 2 * PI * (i.toFloat() / STEPS + shift)
            wavePath.lineTo(left + size * i / STEPS, level + amplitude * sin(angle).toFloat())
        }
        wavePath.lineTo(left + size, top + size)
        wavePath.close()
        canvas.drawPath(wavePath, paint)
    }

    companion object {
        private const val STEPS = 48
    }
}
