/*
 * Pairs a laid-out text with the rectangle it is drawn into.
 */
package com.solveren.programprogress.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult

data class DrawableText(
    val drawArea: Rect,
    val textLayoutResult: TextLayoutResult,
)
