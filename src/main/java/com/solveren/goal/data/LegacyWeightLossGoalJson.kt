/*
 * Holds the four legacy weight-loss program values, all of which must be present and non-null when
 * read.
 */
package com.solveren.goal.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacyWeightLossGoalJson (
    val startTime: Long,
    val startWeightInKg: Double,
    val programDurationInWeeks: Double,
    val weightLossGoalInKg: Double
)
