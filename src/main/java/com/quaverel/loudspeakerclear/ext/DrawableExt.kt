/*
 * Builds a GradientDrawable from settings that a Drawable.Builder lambda sets: an optional stroke,
 * a solid fill or a multi-color gradient, and corner radii. The block runs first on a new builder,
 * and the drawable is then set up from the builder's fields. With no block, only the default
 * builder values apply.
 */
package com.quaverel.loudspeakerclear.ext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build

import androidx.core.content.ContextCompat

import com.quaverel.loudspeakerclear.utils.ScreenUtil

import kotlin.collections.getOrNull

fun drawable(context: Context, block: (Drawable.Builder.() -> Unit)? = null): GradientDrawable {

    val builder = Drawable.Builder()
    val gradientDrawable = GradientDrawable()
    block?.invoke(builder)
    val radiusType = builder.radiusType
    val radius = builder.radius

    // A stroke is added only when both a width and a color are given. The width is converted from
    // dp to pixels, and the color is a resource id resolved through the context.
    if (builder.strokeWidth != 0 && builder.strokeColor != null) {
        gradientDrawable.setStroke(
            ScreenUtil.dp2px(context, builder.strokeWidth),
            ContextCompat.getColor(context, builder.strokeColor!!)
        )
    }

    builder.colors?.run {
        getOrNull(0)?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                gradientDrawable.color = ColorStateList.valueOf(ContextCompat.getColor(context, it))
            } else {
                gradientDrawable.setColor(ContextCompat.getColor(context, it))
            }

        }
        // With two or more colors, the gradient array replaces the solid fill set above and the
        // builder's orientation applies. With a single color, only the solid fill is used.
        if (size > 1) {
            gradientDrawable.colors = map { ContextCompat.getColor(context, it) }.toIntArray()
            gradientDrawable.orientation = builder.orientation
        }
    }

    // 0 rounds all corners; otherwise each bit selects one corner
    if (radiusType == 0) {
        // The radius is passed as pixels without any dp conversion, unlike the stroke width.
        gradientDrawable.cornerRadius = radius.toFloat()
    } else {
        // Holds eight values, an x and a y radius for each corner, in the order top-left,
        // top-right, bottom-right, bottom-left. Corners that are not selected stay at 0, so
        // radiusType 3 (1 or 2) rounds only the two top corners.
        val radiusArray = FloatArray(8)
        if (radiusType and 1 != 0) {
            radiusArray[0] = radius.toFloat()//topLeft
            radiusArray[1] = radiusArray[0]
        }
        if (radiusType and 2 != 0) {
            radiusArray[2] = radius.toFloat()//topRight
            radiusArray[3] = radiusArray[2]
        }
        if (radiusType and 4 != 0) {
            radiusArray[4] = radius.toFloat()//bottomRight
            radiusArray[5] = radiusArray[4]
        }
        if (radiusType and 8 != 0) {
            radiusArray[6] = radius.toFloat()//bottomLeft
            radiusArray[7] = radiusArray[6]
        }
        gradientDrawable.cornerRadii = radiusArray

    }

    return gradientDrawable
}
