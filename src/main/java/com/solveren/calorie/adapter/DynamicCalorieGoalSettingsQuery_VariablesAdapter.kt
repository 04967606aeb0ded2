/*
 * Writes the query's one variable, accessCode, as a named string into the JSON object the caller
 * has opened, so that the request carries it.
 */
package com.solveren.calorie.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.calorie.DynamicCalorieGoalSettingsQuery

object DynamicCalorieGoalSettingsQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: DynamicCalorieGoalSettingsQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }
}
