/*
 * Writes the variables of a StreakDetailsQuery into the JSON variables object as three named
 * fields, type, userCurrentDate and dataDateRange, each passed to an adapter for its own schema
 * type.
 */
package com.solveren.rewards.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.adapter.LocalDateRangeInput_InputAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.StreakType_ResponseAdapter
import com.solveren.rewards.StreakDetailsQuery

@StabilityInferred(parameters = 0)
public object StreakDetailsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: StreakDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("type")
    StreakType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("userCurrentDate")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.userCurrentDate)
    writer.name("dataDateRange")
    // The date range is an input object, so obj() wraps its adapter so that the range is written
    // as a nested JSON object under the dataDateRange name.
    LocalDateRangeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.dataDateRange)
  }
}
