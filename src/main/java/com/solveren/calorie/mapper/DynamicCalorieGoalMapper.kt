/*
 * Converts the query and mutation responses into DynamicCalorieGoalSettingState, with one
 * extension function per operation. Both functions read the shared fragment and turn the server's
 * activity level name and factor into an ActivityLevel subtype. They then copy the two external
 * BMR fields. The two bodies are identical, so keep them in step when either changes.
 */
package com.solveren.calorie.mapper

import com.solveren.calorie.ActivityLevel
import com.solveren.calorie.DynamicCalorieGoalSettingState
import com.solveren.calorie.DynamicCalorieGoalSettingsQuery
import com.solveren.calorie.UpdateDynamicCalorieGoalSettingsMutation
import com.solveren.calorie.fragment.DynamicCalorieGoalSettingsStateFragment
import com.solveren.contracts.graphql.android.schema.type.ActivityLevelName

/**
 * Maps a query result. For example, a fragment with SOMEWHAT_ACTIVE and factor 1.375 becomes
 * ActivityLevel.SomewhatActive(1.375), and the BMR flag and value pass through unchanged.
 */
public fun DynamicCalorieGoalSettingsQuery.DynamicCalorieGoalSettingsState.toState(): DynamicCalorieGoalSettingState {
    val dynamicCalorieGoalSettingsStateFragment: DynamicCalorieGoalSettingsStateFragment = dynamicCalorieGoalSettingsStateFragment
    // The when covers each ActivityLevelName constant with no else branch, so adding a constant to
    // that enum stops this from compiling until a branch is added.
    val level: ActivityLevel = when (dynamicCalorieGoalSettingsStateFragment.activityLevel.activityLevelName) {
        ActivityLevelName.DYNAMIC ->
            ActivityLevel.Dynamic(dynamicCalorieGoalSettingsStateFragment.activityLevel.activityLevelFactor)
        ActivityLevelName.SOMEWHAT_ACTIVE ->
            ActivityLevel.SomewhatActive(dynamicCalorieGoalSettingsStateFragment.activityLevel.activityLevelFactor)
        ActivityLevelName.VERY_ACTIVE ->
            ActivityLevel.VeryActive(dynamicCalorieGoalSettingsStateFragment.activityLevel.activityLevelFactor)
        // Unknown server values fall back to no activity level with its default factor
        ActivityLevelName.UNKNOWN__ -> ActivityLevel.None()
    }
    // Values are passed positionally, so their order must match the DynamicCalorieGoalSettingState
    // constructor; the external BMR value may be null.
    return DynamicCalorieGoalSettingState(
        level,
        dynamicCalorieGoalSettingsStateFragment.externalBmrEnabled,
        dynamicCalorieGoalSettingsStateFragment.externalBmrValue
    )
}

/**
 * Performs the same mapping for the state returned by the update, so callers get one state type
 * whether settings were loaded or updated.
 */
public fun UpdateDynamicCalorieGoalSettingsMutation.UpdateDynamicCalorieGoalSettingsState.toState(): DynamicCalorieGoalSettingState {
    val dynamicCalorieGoalSettingsStateFragment: DynamicCalorieGoalSettingsStateFragment = dynamicCalorieGoalSettingsStateFragment
    val level: ActivityLevel = when (dynamicCalorieGoalSettingsStateFragment.activityLevel.activityLevelName) {
        ActivityLevelName.DYNAMIC ->
            ActivityLevel.Dynamic(dynamicCalorieGoalSettingsStateFragment.activityLevel.activityLevelFactor)
        ActivityLevelName.SOMEWHAT_ACTIVE ->
            ActivityLevel.SomewhatActive(dynamicCalorieGoalSettingsStateFragment.activityLevel.activityLevelFactor)
        ActivityLevelName.VERY_ACTIVE ->
            ActivityLevel.VeryActive(dynamicCalorieGoalSettingsStateFragment.activityLevel.activityLevelFactor)
        // Unknown server values fall back to no activity level with its default factor
        ActivityLevelName.UNKNOWN__ -> ActivityLevel.None()
    }
    return DynamicCalorieGoalSettingState(
        level,
        dynamicCalorieGoalSettingsStateFragment.externalBmrEnabled,
        dynamicCalorieGoalSettingsStateFragment.externalBmrValue
    )
}
