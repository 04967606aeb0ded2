/*
 * Immutable model of per-day calorie trends, each date holding calorie amounts per food type.
 */
package com.solveren.calorie

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.usertasks.FoodType
import java.time.LocalDate

data class CalorieTrendsData(
    val data: List<CalorieDistribution>,
) {
    data class CalorieDistribution(
        val date: LocalDate,
        val calories: List<CalorieEntry>,
    ) {
        /**
         * calories is null when no amount is available for that type.
         */
        data class CalorieEntry(
            val type: FoodType,
            val calories: Measurement<Energy>?,
        )
    }
}
