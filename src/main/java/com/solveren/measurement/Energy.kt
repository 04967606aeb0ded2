/*
 * Energy units scaled from kilocalories: 2 kcal reads as 2000 Calories.
 */
package com.solveren.measurement

enum class Energy(override val fromBaseUnit: Double) : UnitType {
    KiloCalories(fromBaseUnit = 1.0),
    KiloJoules(fromBaseUnit = 4.184), // 1 kilo calorie = 4.184 kilo joules
    Calories(fromBaseUnit = 1000.0)
}
