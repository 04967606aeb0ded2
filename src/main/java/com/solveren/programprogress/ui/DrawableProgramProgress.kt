package com.solveren.programprogress.ui

import android.graphics.Bitmap
import android.util.Size
import androidx.compose.ui.geometry.Rect

/** Holds all drawing relevant fields of the program progress. */
internal data class DrawableProgramProgress(
    val modules: List<DrawableModule>,
    val pathEndNode: DrawablePathEnd,
    val requiredHeight: Int,
    val imageSize: Size,
    val smileyDrawArea: Rect?,
    val smileyImage: Bitmap?,
    val animation: Animation?,
)
