package com.solveren.calorie

import com.solveren.buyflow.Gender
import com.solveren.calorie.CalorieBudgetConfigurationRepoImpl.CalorieBudgetConfiguration
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.units.convertKgToCalories
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.roundToInt

class CalorieBudgetCalculator @Inject constructor() {

    fun calculateBudget(
        calorieBudgetConf: CalorieBudgetConfiguration,
        params: UserParams
    ): CalorieBudget {
        // When externalBmrValue is set, it replaces the calculated BMR.
        val baseCalorieBudgetWithoutAdjustments = getBaseCalorieBudget(params)
        // Reported value: the multiplier only, truncated, with no loss, exercise or floor.
        // Example: 1858 × 1.2 = 2229.6 becomes 2229.
        val baseCalorieBudget =
            (params.activityMultiplier * baseCalorieBudgetWithoutAdjustments).toInt()
        // This is added after the gender minimum is applied, so a negative adjustment can take the
        // budget below that minimum.
        val calorieAdjustment =
            params.calorieAdjustment.adjustment.get(Energy.KiloCalories).toLong()

        // Halves round up, so 1845 becomes 1850.
        var finalCalorieBudget = roundToNearestTen(
            userActivityAdjustedBudget(
                baseCalorieBudgetWithoutAdjustments,
                calorieBudgetConf,
                params
            ) + calorieAdjustment
        )

        val weightLossBudgetLowerBound: Int
        val weightLossBudgetUpperBound: Int

        // In maintaining mode, both bounds include the manual adjustment; the budget itself still
        // uses the user's chosen speed.
        if (params.calorieAdjustment.isMaintainingWeight) {
            // If user decided to maintain weight, display Weight Loss Zone around the calculated calorie budget
            // (bottom bound is close to minimal calories for set minimum loss speed
            // and top bound is close to calories for 0 weight loss speed)

            val lowerBoundBudget = userActivityAdjustedBudget(
                baseCalorieBudgetWithoutAdjustments,
                calorieBudgetConf,
                params.copy(
                    weeklyWeightLossInKg = calorieBudgetConf.minWeightLossSpeedInKg
                )
            ) + calorieAdjustment

            weightLossBudgetLowerBound = roundToNearestTen(lowerBoundBudget)

            val upperBoundBudget = userActivityAdjustedBudget(
                baseCalorieBudgetWithoutAdjustments,
                calorieBudgetConf,
                params.copy(
                    weeklyWeightLossInKg = 0f
                )
            ) + calorieAdjustment

            // The upper bound is never below 110% of the rounded lower bound. Example: a lower
            // bound of 1500 gives an upper bound of at least 1650.
            weightLossBudgetUpperBound = roundToNearestTen(
                upperBoundBudget.coerceAtLeast(
                    weightLossBudgetLowerBound * MINIMUM_WEIGHT_LOSS_ZONE_PERCENT // must be at least 10% higher than the lower bound
                )
            )
        } else {
            // If user decided to lose weight, display Weight Loss Zone around the calculated calorie budget
            // (bottom bound is close to minimal calories for set maximum loss speed)
            // and top bound is close to calories for set minimum loss speed

            if (isWeightZoneEnabled(params.hasWeightLossZone, params.calorieAdjustment)) {
                // The lower bound uses the fastest configured loss speed and the upper bound the
                // slowest. The manual adjustment is not added here.
                val lowerBoundBudget = userActivityAdjustedBudget(
                    baseCalorieBudgetWithoutAdjustments,
                    calorieBudgetConf,
                    params.copy(
                        weeklyWeightLossInKg = calorieBudgetConf.maxWeightLossSpeedInKg
                    )
                )

                weightLossBudgetLowerBound = roundToNearestTen(lowerBoundBudget)

                val upperBoundBudget = userActivityAdjustedBudget(
                    baseCalorieBudgetWithoutAdjustments,
                    calorieBudgetConf,
                    params.copy(
                        weeklyWeightLossInKg = calorieBudgetConf.minWeightLossSpeedInKg
                    )
                )

                weightLossBudgetUpperBound = roundToNearestTen(
                    upperBoundBudget.coerceAtLeast(
                        weightLossBudgetLowerBound * MINIMUM_WEIGHT_LOSS_ZONE_PERCENT // must be at least 10% higher than the lower bound
                    )
                )
            } else {
                // With no zone and a nonzero adjustment, the midpoint of the max-speed and
                // min-speed budgets replaces the user's own speed. Example: 1500 and 1600 (raised
                // to 1650) give 1575, plus 100 gives 1675, rounded up to 1680.
                if (calorieAdjustment != 0L) {
                    // If user made adjustment and NOT in maintaining weight mode,
                    // take middle between min (min weight loss speed) and max (max weight loss speed) budgets
                    val minCalorieBudget = userActivityAdjustedBudget(
                        baseCalorieBudgetWithoutAdjustments,
                        calorieBudgetConf,
                        params.copy(
                            weeklyWeightLossInKg = calorieBudgetConf.maxWeightLossSpeedInKg
                        )
                    )

                    val maxCalorieBudget = userActivityAdjustedBudget(
                        baseCalorieBudgetWithoutAdjustments,
                        calorieBudgetConf,
                        params.copy(
                            weeklyWeightLossInKg = calorieBudgetConf.minWeightLossSpeedInKg
                        )
                    )

                    // max value is at least 10% higher than min value

                    finalCalorieBudget =
                        roundToNearestTen((minCalorieBudget + maxCalorieBudget.coerceAtLeast(minCalorieBudget * MINIMUM_WEIGHT_LOSS_ZONE_PERCENT)) / 2 + calorieAdjustment)
                }
                // without a weight loss zone both bounds equal the budget
                weightLossBudgetLowerBound = finalCalorieBudget
                // Without a zone, both bounds collapse onto the single budget.
                weightLossBudgetUpperBound = finalCalorieBudget
            }
        }

        // This is based on the user's chosen weekly speed, not on the speeds used for the zone
        // bounds.
        val caloriesToLosePerDay = params.dailyWeightLossInCalories()

        // The Long adjustment is truncated to Int here.
        return CalorieBudget(
            calorieBudget = finalCalorieBudget,
            baseCalorieBudget = baseCalorieBudget,
            caloriesToLosePerDay = caloriesToLosePerDay,
            caloriesBurned = params.caloriesBurnedFromExercise,
            weightLossZoneLowerBound = weightLossBudgetLowerBound,
            weightLossZoneUpperBound = weightLossBudgetUpperBound,
            manualCalorieAdjustment = calorieAdjustment.toInt(),
            isMaintainingWeight = params.calorieAdjustment.isMaintainingWeight
        )
    }

    /**
     * The default multiplier of 1.2 is also the baseline subtracted when calories are reimbursed.
     */
    data class UserParams(
        val gender: Gender,
        val age: Int, // in years
        val heightInCm: Float, // in cm
        val weightInKg: Float, // in kg
        // input from user (how fast user would like to change their weight)
        val weeklyWeightLossInKg: Float,
        // based on user activity level
        val activityMultiplier: Float = 1.2f,
        // calories burned during exercise
        val caloriesBurnedFromExercise: Int,
        // manual calorie adjustment
        val calorieAdjustment: CalorieAdjustment,
        val caloriesBurnedFromSteps: Int,
        val hasWeightLossZone: Boolean,
        // BMR provided from outside; used instead of the calculated BMR when set
        val externalBmrValue: Int? = null,
        val hasActivityFactorCaloriesReimbursement: Boolean = false
    )

    private fun getBaseCalorieBudget(params: UserParams): Int =
        params.externalBmrValue ?: getBMR(
            params.weightInKg,
            params.heightInCm,
            params.age,
            params.gender
        )

    /**
     * Male uses the first formula and every other gender the second; the float result is
     * truncated. Example: male, 80 kg, 180 cm, 30 years gives 1096 + 66 + 900 - 204 = 1858.
     */
    fun getBMR(weightInKg: Float, heightInCm: Float, ageInYears: Int, gender: Gender): Int = when (gender) {
        Gender.MALE -> 13.7f * weightInKg + 66 + 5 * heightInCm - 6.8f * ageInYears
        Gender.FEMALE, Gender.SELF_ID, Gender.UNKNOWN -> 9.6f * weightInKg + 655 + 1.8f * heightInCm - 4.7f * ageInYears
    }.toInt()

    data class CalorieBudget(
        val calorieBudget: Int,
        val baseCalorieBudget: Int,
        val caloriesToLosePerDay: Int,
        val caloriesBurned: Int,
        val weightLossZoneLowerBound: Int,
        val weightLossZoneUpperBound: Int,
        val manualCalorieAdjustment: Int,
        val isMaintainingWeight: Boolean,
    )


    /**
     * Applies the activity multiplier and the daily weight loss to the BMR budget (not below the minimum for the gender)
     * and adds half of the calories burned from exercise and steps.
     */
    private fun userActivityAdjustedBudget(
        baseCalorieBudgetWithoutAdjustments: Int,
        calorieBudgetConf: CalorieBudgetConfiguration,
        params: UserParams
    ): Double {
        // daily calorie budget with user activity lvl taking into account
        val baseCalorieBudget =
            (baseCalorieBudgetWithoutAdjustments * params.activityMultiplier).toInt()
        // Example: base 1858 at multiplier 1.5 gives 557.4 kcal already counted. With 300 from
        // steps and 400 from exercise, half of the 142.6 excess (71.3) is added. Burning 557.4 or
        // less adds nothing.
        if (params.hasActivityFactorCaloriesReimbursement) {
            // Only burned calories beyond those already covered by the activity multiplier (above 1.2) are added.
            val baseCaloriesForActivity = baseCalorieBudgetWithoutAdjustments * (params.activityMultiplier - 1.2f)
            // The gender minimum applies before burned calories are added, so the exercise and
            // step share always sits on top of the minimum.
            return applyMinimumByGender(baseCalorieBudget - params.dailyWeightLossInCalories(), calorieBudgetConf, params.gender) +
                    EXERCISE_CALORIES_BURNED_BOOST_MULTIPLE * max(0f, params.caloriesBurnedFromSteps + params.caloriesBurnedFromExercise - baseCaloriesForActivity)
        } else {
            return applyMinimumByGender(baseCalorieBudget - params.dailyWeightLossInCalories(), calorieBudgetConf, params.gender) +
                    EXERCISE_CALORIES_BURNED_BOOST_MULTIPLE * params.caloriesBurnedFromExercise + EXERCISE_CALORIES_BURNED_BOOST_MULTIPLE * params.caloriesBurnedFromSteps
        }
    }

    private fun applyMinimumByGender(
        budget: Int,
        calorieBudgetConf: CalorieBudgetConfiguration,
        gender: Gender,
    ): Int {
        return budget.coerceAtLeast(calorieBudgetConf.getMinimumCalorieBudgetForGender(gender))
    }

    /**
     * The zone is shown only when the flag is on and no manual adjustment exists.
     */
    private fun isWeightZoneEnabled(hasWeightLossZone: Boolean, adjustment: CalorieAdjustment): Boolean =
        hasWeightLossZone && !adjustment.hasAdjustment()

    /**
     * IMPORTANT: this method rounds calculated value to NEAREST 10
     */
    private fun roundToNearestTen(value: Double): Int = (value / 10f).roundToInt() * 10
}

const val DEFAULT_DAILY_CALORIE_BUDGET = 1800
private const val EXERCISE_CALORIES_BURNED_BOOST_MULTIPLE = 0.5
private const val MINIMUM_WEIGHT_LOSS_ZONE_PERCENT = 1.1

val DEFAULT_WEEKLY_WEIGHT_LOSS = Measurement(0.2, Mass.Kilograms)

/**
 * Nursing users get no daily deficit; otherwise the weekly loss in calories is spread over seven
 * days, truncated.
 */
internal fun CalorieBudgetCalculator.UserParams.dailyWeightLossInCalories(): Int {
    return if (calorieAdjustment.isNursing) {
        0
    } else {
        (convertKgToCalories(weeklyWeightLossInKg.toDouble()) / 7f).toInt()
    }
}
