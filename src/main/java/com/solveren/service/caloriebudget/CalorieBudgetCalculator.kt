/*
 * Computes a daily calorie budget from a user's gender, age, height, weight, weekly loss goal and
 * exercise. calculateBudget estimates BMR with a gender-specific formula, scales it by the
 * activity multiplier and raises it to a gender minimum if needed. It then subtracts the daily
 * loss, applies the minimum again, adds half of the exercise calories and rounds to the nearest
 * ten.
 */
package com.solveren.service.caloriebudget

import com.solveren.model.profile.NoomProfile.Gender
import com.solveren.model.profile.NoomProfile.Gender.FEMALE
import com.solveren.model.profile.NoomProfile.Gender.MALE
import com.solveren.units.convertKgToCalories
import javax.inject.Inject
import kotlin.math.max

class CalorieBudgetCalculator @Inject constructor() {
    data class CalorieBudget(
            val calorieBudget: Int,
            val baseCalorieBudget: Int,
            val caloriesToLosePerDay: Int,
            val caloriesBurned: Int
    )

    data class UserParams(
            val gender: Gender,
            val age: Int,
            val heightInCm: Float,
            val weightInKg: Float,
            val weeklyWeightLossInKg: Float,
            val activityMultiplier: Float = 1.2f,
            val caloriesBurnedFromExercise: Int
    ) {
        fun dailyWeightlossInCalories(): Int {
            // The weekly kilograms are converted to calories and split over 7 days, and the result
            // is truncated to an Int.
            return (convertKgToCalories(weeklyWeightLossInKg.toDouble()) / 7).toInt()
        }
    }

    fun calculateBudget(params: UserParams): CalorieBudget {
        val baseCalorieBudget = getBaseCalorieBudget(params)
        val caloriesToLossPerDay = params.dailyWeightlossInCalories()
        // The minimum is applied before the exercise bonus is added. For example, a female with
        // base 2000, daily loss 500 and exercise 305 gives 1500, then 1500 + 152.5 = 1652.5, which
        // rounds to 1650.
        val calorieBudget =
                roundToNearestTen((applyMinimumByGender(baseCalorieBudget - caloriesToLossPerDay, params.gender) +
                        (params.caloriesBurnedFromExercise * EXERCISE_CALORIES_BURNED_BOOST_MULTIPLE)))

        return CalorieBudget(
                calorieBudget,
                baseCalorieBudget,
                caloriesToLossPerDay,
                params.caloriesBurnedFromExercise
        )
    }

    private fun getBaseCalorieBudget(params: UserParams): Int {
        val bmr = getBMR(params.weightInKg, params.heightInCm, params.age, params.gender)
        // Scale by the activity multiplier, then keep at least the minimum for the gender
        return applyMinimumByGender((params.activityMultiplier * bmr).toInt(), params.gender)
    }

    fun getBMR(weightInKg: Float, heightInCm: Float, ageInYears: Int, gender: Gender): Int {
        // The result is truncated to an Int. For example, an 80 kg, 180 cm, 30-year-old male gives
        // 1096 + 66 + 900 − 204 = 1858.
        return when (gender) {
            MALE -> weightInKg * 13.7f + 66f + heightInCm * 5f - ageInYears * 6.8f
            FEMALE -> weightInKg * 9.6f + 655f + heightInCm * 1.8f - ageInYears * 4.7f
        }.toInt()
    }

    private fun applyMinimumByGender(budget: Int, gender: Gender): Int {
        val minByGender = getRecommendedMinimumCalorieBudgetForGender(gender)
        return max(budget, minByGender)
    }

    private fun getRecommendedMinimumCalorieBudgetForGender(gender: Gender): Int {
        return when (gender) {
            MALE -> DAILY_MIN_REQUIRED_CALORIE_MALE
            FEMALE -> DAILY_MIN_REQUIRED_CALORIE_FEMALE
        }
    }

    private fun roundToNearestTen(v: Double): Int {
        // Math.round rounds halves up, so 1655 becomes 1660 and -5 becomes 0.
        return Math.round(v / 10.0).toInt() * 10
    }

    companion object {
        const private val EXERCISE_CALORIES_BURNED_BOOST_MULTIPLE = 0.5
        const private val DAILY_MIN_REQUIRED_CALORIE_MALE = 1400
        const private val DAILY_MIN_REQUIRED_CALORIE_FEMALE = 1200
    }
}
