package com.solveren.calorie

import com.solveren.buyflow.Gender
import com.solveren.calorie.CalorieBudgetConfigurationRepoImpl.CalorieBudgetConfiguration
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The day's calorie budget of a set-up plan, as the calorie budget service has the calculator
 * work it out under the configuration the app uses when its parameters hold none.
 */
class CalorieBudgetCalculatorTest {

    private fun budget(weeklyWeightLossInKg: Float) = CalorieBudgetCalculator().calculateBudget(
        CalorieBudgetConfiguration(),
        CalorieBudgetCalculator.UserParams(
            gender = Gender.FEMALE,
            age = 40,
            heightInCm = 170f,
            weightInKg = 90f,
            weeklyWeightLossInKg = weeklyWeightLossInKg,
            caloriesBurnedFromExercise = 0,
            calorieAdjustment = CalorieAdjustment(Measurement(0.0, Energy.KiloCalories), isNursing = false, isMaintainingWeight = false),
            caloriesBurnedFromSteps = 0,
            hasWeightLossZone = false,
        ),
    )

    @Test
    fun budgetOfASetUpPlan() {
        // BMR 1637 kcal, times the sedentary 1.2: 1964; less 0.5 kg a week (550 kcal a day): 1414.
        val budget = budget(weeklyWeightLossInKg = 0.5f)
        assertEquals(1964, budget.baseCalorieBudget)
        assertEquals(550, budget.caloriesToLosePerDay)
        assertEquals(1410, budget.calorieBudget)
    }

    @Test
    fun aWeeklyLossTooFastForTheBudgetStopsAtTheMinimum() {
        // 1964 less 1100 kcal a day would be 864: the budget stays at the minimum for women.
        assertEquals(1320, budget(weeklyWeightLossInKg = 1f).calorieBudget)
    }
}
