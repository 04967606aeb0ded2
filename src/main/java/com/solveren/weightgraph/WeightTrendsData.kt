/*
 * Pairs a list of dated weight readings with the user's preferred mass unit.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import java.time.LocalDate

data class WeightTrendsData (
	val data: List<DatedWeight>,
	val userWeightPreference: Mass
) {
	/**
	 * Weight is nullable, so a date may appear without any measurement.
	 */
	data class DatedWeight (
		val date: LocalDate,
		val weight: Measurement<Mass>?
	)
}
