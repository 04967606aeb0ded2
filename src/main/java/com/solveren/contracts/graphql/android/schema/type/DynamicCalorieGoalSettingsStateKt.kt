/*
 * Builds a settings map in one call: creates a builder from the scope's adapters, applies the
 * block, then builds.
 */
@file:JvmName("DynamicCalorieGoalSettingsStateKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildDynamicCalorieGoalSettingsState(block:
    DynamicCalorieGoalSettingsStateBuilder.() -> Unit): DynamicCalorieGoalSettingsStateMap {
  val builder = DynamicCalorieGoalSettingsStateBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
