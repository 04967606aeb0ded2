/*
 * Holds whether the bottom sheet is open, plus one selector per macro.
 */
package com.solveren.macros.ui.settings

data class MacrosBottomSheetState(
    val isOpen: Boolean,
    val proteinMacroTarget: MacroTargetSelector,
    val carbsMacroTarget: MacroTargetSelector,
    val fatMacroTarget: MacroTargetSelector,
)
