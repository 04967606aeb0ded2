package com.solveren.ui.util

import android.graphics.Canvas

/**
 * The [Canvas.translate] function doesn't expose an overload for only one dimension.
 */

fun Canvas.translateX(dx: Float) = translate(dx, 0f)

/**
 * Vertical counterpart of translateX; the horizontal offset is always zero.
 */
fun Canvas.translateY(dy: Float) = translate(0f, dy)
