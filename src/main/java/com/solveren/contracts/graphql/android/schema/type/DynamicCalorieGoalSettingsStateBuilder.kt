/*
 * Collects calorie-goal settings as named entries in a field map and wraps that map in a
 * DynamicCalorieGoalSettingsStateMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class DynamicCalorieGoalSettingsStateBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<DynamicCalorieGoalSettingsStateMap>(customScalarAdapters) {
  /**
   * Stored under the key "activityLevel"; reading a non-null property that was never set throws
   * NoSuchElementException.
   */
  public var activityLevel: ActivityLevelMap by __fields

  public var externalBmrEnabled: Boolean by __fields

  public var externalBmrValue: Int? by __fields

  public var manualCalorieAdjustment: Int? by __fields

  init {
    __typename = "DynamicCalorieGoalSettingsState"
  }

  override fun build(): DynamicCalorieGoalSettingsStateMap =
      DynamicCalorieGoalSettingsStateMap(__fields = __fields)
}
