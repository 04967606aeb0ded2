/*
 * Pairs a day's met requirements with the full required set.
 */
package com.solveren.noomcoin

data class WeekDayState(
    val metRequirements: Set<NoomcoinRequirement>,
    val allRequirements: Set<NoomcoinRequirement>,
)
