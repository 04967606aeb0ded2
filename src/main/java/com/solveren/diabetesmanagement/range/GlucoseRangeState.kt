/*
 * Pairs the sheet's open flag with the domain range levels.
 */
package com.solveren.diabetesmanagement.range

import com.solveren.diabetesmanagement.range.data.GlucoseRangeLevels

data class GlucoseRangeState(
    val isOpen: Boolean,
    val glucoseRangeLevels: GlucoseRangeLevels,
)
