/*
 * Pairs the treat-day switch with the coin experiment in one value.
 */
package com.solveren.noomcoin

data class NoomcoinRelatedFeatures(
    val isTreatDayEnabled: Boolean,
    val experiment: NoomcoinExperiment,
)
