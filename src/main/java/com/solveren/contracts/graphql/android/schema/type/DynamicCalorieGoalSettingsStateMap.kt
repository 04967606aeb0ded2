/*
 * Read-only settings map; every lookup forwards to the wrapped field map.
 */
package com.solveren.contracts.graphql.android.schema.type

public class DynamicCalorieGoalSettingsStateMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
