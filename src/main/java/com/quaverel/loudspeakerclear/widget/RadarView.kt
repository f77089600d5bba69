package com.quaverel.loudspeakerclear.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.quaverel.loudspeakerclear.R

/**
 * Rings that spread from the centre and fade while the ripple animation runs; nothing is drawn
 * when it is stopped.
 */
class RadarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Two density-independent pixels, for example 6 px at density 3.
        strokeWidth = 2 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.dedust_radar)
    }
    private var animator: ValueAnimator? = null
    private var fraction = 0f

    fun startRippleAnimation() {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopRippleAnimation() {
        animator?.cancel()
        animator = null
        // One more draw, with no animator set, clears the rings from the screen.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animator == null) return
        val cx = width / 2f
        val cy = height / 2f
        // The smaller half-side, so the rings stay inside a view that is not square.
        val maxRadius = minOf(cx, cy)
        // Rings are spaced evenly in time, so one starts at the centre as another fades at the edge.
        for (i in 0 until RING_COUNT) {
            // With three rings and fraction 0.5, the rings sit at 0.5, 0.83 and 0.17 of maxRadius.
            val f = (fraction + i.toFloat() / RING_COUNT) % 1f
            // Alpha falls as the ring grows: 255 at the centre and 0 at the edge; f of 0.5 gives
            // 127.
            paint.alpha = ((1 - f) * 255).toInt()
            canvas.drawCircle(cx, cy, maxRadius * f, paint)
        }
    }

    companion object {
        private const val RING_COUNT = 3
    }
}
