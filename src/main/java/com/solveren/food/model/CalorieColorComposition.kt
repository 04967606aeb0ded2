/*
 * Holds the calories in each color group, adds two compositions group by group, and turns them
 * into whole percentages that sum to 100. The total comes from the three parts whenever an
 * instance is built.
 */
package com.solveren.food.model

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.div
import com.solveren.measurement.plus

private const val MAX_PERCENT = 100

data class CalorieColorComposition(
    val green: Measurement<Energy>,
    val yellow: Measurement<Energy>,
    val orange: Measurement<Energy>
) {
    /**
     * Because this is not a constructor parameter, equals and hashCode ignore it, while copy and
     * plus compute it again.
     */
    val totalCalories: Measurement<Energy> = green + yellow + orange

    operator fun plus(calorieColorComposition: CalorieColorComposition) =
        CalorieColorComposition(
            green = green + calorieColorComposition.green,
            yellow = yellow + calorieColorComposition.yellow,
            orange = orange + calorieColorComposition.orange
        )

    fun getPercentages(): CalorieCompositionPercentages {
        val greenEnergyPercent = green / totalCalories
        // toInt truncates, so equal thirds give 33 each.
        var greenPercent = (MAX_PERCENT * greenEnergyPercent).toInt()
        val yellowEnergyPercent = yellow / totalCalories
        var yellowPercent = (MAX_PERCENT * yellowEnergyPercent).toInt()
        val orangeEnergyPercent = orange / totalCalories
        var orangePercent = (MAX_PERCENT * orangeEnergyPercent).toInt()
        // The first non-zero share absorbs the rounding remainder so the total is 100
        if (greenPercent != 0) {
            // With thirds, green becomes 100 - 33 - 33 = 34, giving 34/33/33. A green share under
            // 1% truncates to 0 and passes the remainder to yellow.
            greenPercent = MAX_PERCENT - yellowPercent - orangePercent
        } else if (yellowPercent != 0) {
            yellowPercent = MAX_PERCENT - greenPercent - orangePercent
        } else {
            orangePercent = MAX_PERCENT - greenPercent - yellowPercent
        }
        return CalorieCompositionPercentages(greenPercent, yellowPercent, orangePercent)
    }

    data class CalorieCompositionPercentages(
        val green: Int,
        val yellow: Int,
        val orange: Int
    )
}
