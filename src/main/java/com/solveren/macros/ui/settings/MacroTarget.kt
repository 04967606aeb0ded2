/*
 * Pairs a macro's intake percentage with its target intake range.
 */
package com.solveren.macros.ui.settings

data class MacroTarget(
    val intakePercentage: Int,
    val intakeTargetRange: IntRange,
)
