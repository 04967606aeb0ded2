/*
 * Turns each emitted dynamic calorie goal setting state into a CalorieBudgetConfiguration. The
 * configuration merges the user's activity level and external BMR with values read from a
 * parameter. Each mapped state suspends until login-scope parameters are initialized, then builds
 * a configuration. Any value the parameter leaves unset falls back to the constants defined here.
 */
@file:JvmName("CalorieBudgetConfigurationRepoKt")

package com.solveren.calorie

import com.solveren.buyflow.Gender
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Activity factor used when the dynamic goal is off and the parameter gives none.
 */
const val ACTIVITY_FACTOR_DEFAULT_SEDENTARY = 1.2f
private const val DAILY_MIN_REQUIRED_CALORIE_FEMALE = 1320
private const val DAILY_MIN_REQUIRED_CALORIE_MALE = 1540
private const val MAX_WEEKLY_WEIGHT_LOSS_WLZ_IN_KG = 0.9072f
private const val MIN_WEEKLY_WEIGHT_LOSS_WLZ_IN_KG = 0.2268f // 0.5 LB

class CalorieBudgetConfigurationRepoImpl @Inject constructor(
    private val dynamicCalorieGoalSettingRepo: DynamicCalorieGoalSettingRepo,
    private val parameters: Parameters,
) : CalorieBudgetConfigurationRepo {
    /**
     * The defaults mirror the fallback constants, so a default instance equals a build where the
     * parameter is absent.
     */
    data class CalorieBudgetConfiguration(
        val activityFactor: Float = ACTIVITY_FACTOR_DEFAULT_SEDENTARY,
        val minCalorieGoalFemale: Int = DAILY_MIN_REQUIRED_CALORIE_FEMALE,
        val minCalorieGoalMale: Int = DAILY_MIN_REQUIRED_CALORIE_MALE,
        val maxWeightLossSpeedInKg: Float = MAX_WEEKLY_WEIGHT_LOSS_WLZ_IN_KG,
        val minWeightLossSpeedInKg: Float = MIN_WEEKLY_WEIGHT_LOSS_WLZ_IN_KG,
        val externalBmrValue: Int? = null,
        val hasActivityFactorCaloriesReimbursement: Boolean = false,
    ) {
        fun getMinimumCalorieBudgetForGender(gender: Gender): Int {
            return when (gender) {
                Gender.MALE -> minCalorieGoalMale
                // Every gender other than MALE gets the female minimum.
                Gender.FEMALE, Gender.UNKNOWN, Gender.SELF_ID -> minCalorieGoalFemale
            }
        }
    }

    override val configurationFlow: Flow<CalorieBudgetConfiguration>
        get() = dynamicCalorieGoalSettingRepo.dynamicCalorieGoalSettingState().map {
            // The external BMR is passed on only when enabled, and it can still be null if no
            // value is stored.
            val externalBmrValue = if (!it.externalBmrEnabled) {
                null
            } else {
                it.externalBmrValue?.toInt()
            }
            // The user's own activity level only counts when one has been chosen
            val hasDynamicCalorieGoal =
                CalorieParameters.hasDynamicCalorieGoal(parameters) && it.activityLevel != ActivityLevel.None()
            val hasActivityFactorCaloriesReimbursement =
                CalorieParameters.hasActivityFactorCaloriesReimbursement(parameters)
            provideBaselineCalorieConfig(
                it.activityLevel.activityLevelFactor.toFloat(),
                externalBmrValue,
                hasDynamicCalorieGoal,
                hasActivityFactorCaloriesReimbursement,
            )
        }

    /**
     * This function only intends to handle weight change in kg
     */
    private suspend fun provideBaselineCalorieConfig(
        activityLevelCoefficient: Float,
        externalBmrValue: Int?,
        hasDynamicCalorieGoal: Boolean,
        hasActivityFactorCaloriesReimbursement: Boolean,
    ): CalorieBudgetConfiguration {
        // Suspends until login-scope parameters are initialized, so the get below reads them only
        // after that point.
        parameters.waitForInitialization(ProviderScope.LOGIN)
        val config =
            parameters.get(calorieBudgetConfigParameterKey)
        return CalorieBudgetConfiguration(
            activityFactor =
            if (hasDynamicCalorieGoal) {
                // With a dynamic goal, the user's level coefficient is used and the parameter's
                // factor is ignored.
                activityLevelCoefficient
            } else {
                // A null parameter and a null activityFactor both end up at 1.2f.
                config?.let {
                    it.activityFactor
                        ?: ACTIVITY_FACTOR_DEFAULT_SEDENTARY
                }
                    ?: ACTIVITY_FACTOR_DEFAULT_SEDENTARY
            },
            minCalorieGoalFemale = config?.femaleMinimumCalorieGoal
                ?: DAILY_MIN_REQUIRED_CALORIE_FEMALE,
            minCalorieGoalMale = config?.maleMinimumCalorieGoal ?: DAILY_MIN_REQUIRED_CALORIE_MALE,
            maxWeightLossSpeedInKg = config?.weightLossSpeeds?.lastOrNull()?.toFloat()
                ?: MAX_WEEKLY_WEIGHT_LOSS_WLZ_IN_KG,
            minWeightLossSpeedInKg = config?.weightLossSpeeds?.firstOrNull()?.toFloat()
                ?: MIN_WEEKLY_WEIGHT_LOSS_WLZ_IN_KG,
            externalBmrValue = externalBmrValue,
            hasActivityFactorCaloriesReimbursement = hasActivityFactorCaloriesReimbursement,
        )
    }
}
