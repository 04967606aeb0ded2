/*
 * Maps a LevelColor to a ColorInt: the default case reads the shared primary color resource
 * through the context, and a custom case parses its stored color string.
 */
package com.solveren.programprogress.ui

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.solveren.program.partition.LevelColor
import com.solveren.ui.util.ColorInt

/**
 * Color.parseColor throws IllegalArgumentException if the custom string cannot be parsed.
 */
fun LevelColor.toColorInt(context: Context): ColorInt {
    return when (this) {
        LevelColor.DefaultColor -> ColorInt(ContextCompat.getColor(context, com.solveren.android.common.R.color.primary_color))
        is LevelColor.CustomColor -> ColorInt(Color.parseColor(color.value))
    }
}
