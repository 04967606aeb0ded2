/*
 * Holds one tool's image and the rectangle it is drawn into; the deprecation note points callers
 * from the bitmap to imageValue, which defaults to null.
 */
package com.solveren.programprogress.ui

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect
import com.solveren.res.domain.ImageValue

internal data class DrawableTool(
    @Deprecated("Use imageValue instead")
    val image: Bitmap?,
    val drawArea: Rect,
    val imageValue: ImageValue? = null
)
