/*
 * Reads calorie feature switches from a Parameters source. Two switches are plain boolean keys
 * looked up by name. The third is a feature flag, exposed both as a Parameters extension property
 * and as a plain function.
 */
package com.solveren.calorie

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

object CalorieParameters {
    private val activityFactorDependantCaloriesReimbursementEnabled = BooleanParameterKey(
        "ACTIVITY_FACTOR_DEPENDANT_CALORIES_REIMBURSEMENT_ENABLED",
    )

    fun hasActivityFactorCaloriesReimbursement(parameters: Parameters): Boolean {
        return parameters[activityFactorDependantCaloriesReimbursementEnabled]
    }

    private val dynamicCalorieGoal = BooleanParameterKey(
        "DYNAMIC_CALORIE_GOAL",
    )

    fun hasDynamicCalorieGoal(parameters: Parameters): Boolean {
        return parameters[dynamicCalorieGoal]
    }

    private val isNegativeCalorieBarAdjustmentEnabledDelegate = featureFlag(
        FeatureFlagKeyProto.Value.NEGATIVE_CALORIE_BAR_ADJUSTMENT,
        false,
    )

    val Parameters.isNegativeCalorieBarAdjustmentEnabled: Boolean by isNegativeCalorieBarAdjustmentEnabledDelegate

    /**
     * The JvmName keeps this function's JVM signature apart from the extension property's getter,
     * which takes the same Parameters argument under the same name.
     */
    @JvmName("isNegativeCalorieBarAdjustmentEnabledOf")
    fun isNegativeCalorieBarAdjustmentEnabled(parameters: Parameters): Boolean =
        parameters.isNegativeCalorieBarAdjustmentEnabled
}
