/*
 * Holds the schema type descriptor for DynamicCalorieGoalSettingsState and acts as the factory
 * that hands out builders for it.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class DynamicCalorieGoalSettingsState {
  public companion object : BuilderFactory<DynamicCalorieGoalSettingsStateBuilder> {
    public val type: ObjectType = ObjectType.Builder("DynamicCalorieGoalSettingsState").build()

    /**
     * Each call returns a fresh builder that uses the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DynamicCalorieGoalSettingsStateBuilder =
        DynamicCalorieGoalSettingsStateBuilder(customScalarAdapters)
  }
}
