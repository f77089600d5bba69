/*
 * Drawable that paints a solid strip statusBarHeight pixels tall across the top in statusBarColor,
 * then draws the wrapped background beneath it. When fitsSystemWindows is off, the background
 * covers the full bounds instead. setAlpha and the color filter act only on the strip's paint, not
 * on the background.
 */
package com.quaverel.loudspeakerclear.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

class StatusBarDrawable(
    @ColorInt private var statusBarColor: Int, private val background: Drawable?,
    private val statusBarHeight: Int,
) : Drawable() {
    private val paint = Paint()
    private var stripAlpha = 255
    private var fitsSystemWindows = true
    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // A color of 0 skips the strip, but while fitting, the background still starts below it.
        if (fitsSystemWindows && statusBarColor != 0) {
            // Example: a color alpha of 200 with setAlpha(128) gives 200*128/255 = 100 after
            // integer division.
            paint.color = statusBarColor
            // The color brings its own alpha, so the one set on the drawable is applied after it.
            paint.alpha = Color.alpha(statusBarColor) * stripAlpha / 255
            canvas.drawRect(
                0f,
                0f,
                bounds.width().toFloat(),
                statusBarHeight.toFloat(),
                paint
            )
        }
        if (background != null) {
            // Bounds are recomputed on every draw, so they follow the current size and the fitting
            // flag.
            background.setBounds(
                0,
                if (fitsSystemWindows) statusBarHeight else 0,
                bounds.width(),
                bounds.height()
            )
            background.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        stripAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Redraws only while fitting, because the strip isn't painted otherwise.
     */
    fun setColor(@ColorInt color: Int) {
        statusBarColor = color
        if (fitsSystemWindows) {
            invalidateSelf()
        }
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }

    fun setFitsSystemWindows(fitsSystemWindows: Boolean) {
        this.fitsSystemWindows = fitsSystemWindows
        invalidateSelf()
    }

    init {
        paint.isAntiAlias = true
    }
}
