/*
 * Reads the module's text colours from the given Context once, at construction, and wraps each raw
 * colour int in ColorInt.
 */
package com.solveren.programprogress.ui

import android.content.Context
import com.solveren.ui.util.ColorInt

internal class Colors(context: Context) {

    // Text
    val textColor = ColorInt(context.getColor(R.color.program_progress_module_text))
    val textColorDisabled = ColorInt(context.getColor(R.color.program_progress_module_text_disabled))
    val textColorAlmostBlack = ColorInt(context.getColor(com.solveren.android.R.color.almost_black))
}
