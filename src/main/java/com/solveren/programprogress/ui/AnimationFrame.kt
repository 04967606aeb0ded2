/*
 * Sealed set of animation states: an arc with its sweep angle and paint, a smiley bitmap alone, or
 * a path plus smiley, each with the Rect it occupies.
 */
package com.solveren.programprogress.ui

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePaint
import androidx.compose.ui.graphics.drawscope.DrawStyle

sealed class AnimationFrame {

    data class Graduating(
        val sweepAngle: Float,
        val drawArea: Rect,
        val paint: Paint,
    ) : AnimationFrame() {

        /**
         * These are derived in the class body, so equals, hashCode and copy ignore them and use
         * only paint.
         */
        val composePaint = paint.asComposePaint()
        val drawStyle: DrawStyle = paint.toComposeStyle()
    }

    data class Jumping(
        val smileyDrawArea: Rect,
        val smileyImage: Bitmap,
    ) : AnimationFrame()

    data class Progressing(
        val path: Path,
        val pathPaint: Paint,
        val smileyDrawArea: Rect,
        val smileyImage: Bitmap,
    ) : AnimationFrame()
}
