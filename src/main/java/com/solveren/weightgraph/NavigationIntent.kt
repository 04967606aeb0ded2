package com.solveren.weightgraph

import android.net.Uri

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.usertasks.WeighInAnnotation

/**
 * Destinations without data are singleton objects, and those carrying data are data classes with
 * value equality. Because the interface is sealed, a `when` over it can be exhaustive, and every
 * new case must then be handled there.
 */
sealed interface NavigationIntent {
    object AddWeighIn : NavigationIntent
    object EditWeighIn : NavigationIntent
    object ChangeGoal : NavigationIntent
    object WeeklyInsights : NavigationIntent
    object WeightModeSettings : NavigationIntent
    data class ShareWeightLog(val text: String, val image: Uri) : NavigationIntent
    data class OpenLink(val url: Uri) : NavigationIntent

    /**
     * Pairs a weigh-in annotation with a mass measurement and the unit to show it in.
     */
    data class ShareAnnotation(
        val annotation: WeighInAnnotation,
        val measurement: Measurement<Mass>,
        val unitType: Mass,
    ) : NavigationIntent
}
