/*
 * Holds a macro's intake range, selected value and the picker values offered.
 */
package com.solveren.macros.ui.settings

data class MacroTargetSelector(
    val macroTargetIntakeRange: IntRange,
    val selectedValue: Int,
    val macroTargetValues: IntRange = HORIZONTAL_NUMBER_PICKER_RANGE
)
