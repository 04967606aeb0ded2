/*
 * Describes the range bottom sheet: its open flag and displayed rows.
 */
package com.solveren.diabetesmanagement.range

data class GlucoseRangeBottomSheetViewState internal constructor(
    val isOpen: Boolean = false,
    val glucoseLevels: List<RangeRowViewState>,
)
