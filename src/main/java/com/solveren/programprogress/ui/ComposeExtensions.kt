/*
 * Converts android.graphics.Paint settings into Compose drawing values: colour, stroke width and
 * cap, and draw style.
 */
package com.solveren.programprogress.ui

import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Returns the packed ULong bits of a Compose Color as a Long, not an ARGB int.
 */
fun Paint.toComposeColor(): Long =
    Color(color).value.toLong()

private fun Paint.toComposeStroke() =
    Stroke(width = strokeWidth, cap = when (strokeCap) {
        Paint.Cap.BUTT -> StrokeCap.Butt
        Paint.Cap.ROUND -> StrokeCap.Round
        else -> StrokeCap.Square
    })

/**
 * Only FILL gives Fill; STROKE and FILL_AND_STROKE both become a Stroke.
 */
internal fun Paint.toComposeStyle(): DrawStyle =
    if (style == Paint.Style.FILL) Fill else toComposeStroke()
