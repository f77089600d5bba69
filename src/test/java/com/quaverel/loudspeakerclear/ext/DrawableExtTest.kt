/*
 * Builds a GradientDrawable through the drawable DSL and checks where each setting lands. Colour
 * resource ids become resolved colour ints, and radiusType 5 rounds only the top-left and
 * bottom-right corners. The stroke width is converted from dp while the radius keeps its raw
 * value.
 */
package com.quaverel.loudspeakerclear.ext

import androidx.core.content.ContextCompat
import com.quaverel.loudspeakerclear.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The xhdpi qualifier fixes the density at 2, so dp conversions have a known result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class DrawableExtTest {
    @Test
    fun gradientWithTwoCornersAndStroke() {
        val context = RuntimeEnvironment.getApplication()
        val d = drawable(context) {
            colors = intArrayOf(R.color.colorPrimary, R.color.colorAccent)
            radiusType = 5
            radius = 10
            strokeWidth = 2
            strokeColor = R.color.colorAccent
        }
        val primary = ContextCompat.getColor(context, R.color.colorPrimary)
        val accent = ContextCompat.getColor(context, R.color.colorAccent)
        assertArrayEquals(intArrayOf(primary, accent), d.colors)
        // cornerRadii holds an x and a y radius for each corner, starting top-left and going
        // clockwise, so 10 appears only for the first and third corners.
        assertArrayEquals(floatArrayOf(10f, 10f, 0f, 0f, 10f, 10f, 0f, 0f), d.cornerRadii, 0f)
        assertEquals(4, shadowOf(d).strokeWidth) // 2 dp at xhdpi
        assertEquals(accent, shadowOf(d).strokeColor)
    }
}
