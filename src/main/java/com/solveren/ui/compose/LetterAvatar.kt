package com.solveren.ui.compose

import androidx.compose.ui.graphics.Color
import com.solveren.ui.compass.NoomColor

/**
 * An Avatar drawn as one letter on a circle of the given colour.
 */
data class LetterAvatar(val letter: Char, val color: Color = NoomColor.Grey2) : Avatar
