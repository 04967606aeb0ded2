/*
 * Turns a picker value into a whole-number string, dividing it first by the display mode's
 * fraction when that mode is one of the two matched below.
 */
package com.solveren.ui.horizontalpicker

class DefaultFormatter(
    private val displayMode: NumberPickerAdapter.FractionalDisplayMode,
    private val excludeDoubleConversion: Boolean,
) : ItemFormatter {
    override fun format(value: Float): String {
        val denom = when (val mode = displayMode.fraction) {
            NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTwelfths.fraction -> mode
            NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeFourteenths.fraction -> mode
            else -> null
        }
        // Divides by 1, leaving the value unchanged, when double conversion is excluded or no mode
        // matched; "%.0f" then rounds away any decimals.
        val outValue = (value.toDouble() / if (!excludeDoubleConversion) denom ?: 1 else 1)
        return "%.0f".format(outValue)
    }
}
