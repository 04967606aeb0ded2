package com.solveren.programprogress.ui

import androidx.compose.ui.text.font.FontFamily
import com.solveren.ui.compass.NoomFontFamily

/**
 * Fonts used to render the program progress.
 */
internal object Fonts {
    /**
     * These alias the shared families as they are. No weight or style is applied here.
     */
    val untitledSerifMedium: FontFamily = NoomFontFamily.untitledSerif
    val untitledSansRegular: FontFamily = NoomFontFamily.untitledSans
}
