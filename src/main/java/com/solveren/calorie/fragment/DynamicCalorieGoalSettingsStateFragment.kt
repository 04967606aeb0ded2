/*
 * Holds the dynamic calorie goal settings: an activity level name and factor, an external BMR flag
 * with an optional value, and an optional manual adjustment.
 */
package com.solveren.calorie.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.ActivityLevelName

data class DynamicCalorieGoalSettingsStateFragment(
  val activityLevel: ActivityLevel,
  val externalBmrEnabled: Boolean,
  val externalBmrValue: Int?,
  val manualCalorieAdjustment: Int?
) : Executable.Data {
  data class ActivityLevel(
    val activityLevelName: ActivityLevelName,
    val activityLevelFactor: Double
  )
}
