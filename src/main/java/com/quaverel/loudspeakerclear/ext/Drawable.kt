package com.quaverel.loudspeakerclear.ext

import android.graphics.drawable.GradientDrawable

/**
 * Settings read by [drawable].
 */
class Drawable {
    class Builder {
        /** 0 rounds all corners; otherwise bits 1, 2, 4, 8 select top-left, top-right, bottom-right, bottom-left. */
        var radiusType: Int = 0
        var radius: Int = 0
        /** In dp; 0 draws no stroke. */
        var strokeWidth: Int = 0
        /** Color resource id of the stroke. */
        var strokeColor: Int? = null
        /** Color resource ids; two or more make a gradient. */
        var colors: IntArray? = null
        var orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
    }
}
