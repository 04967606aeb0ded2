/*
 * Writes the single accessCode variable of MealLoggingMethodSelectorFeatureStateQuery as a
 * name/value pair into a JSON object that the caller has already opened.
 */
package com.solveren.foodlogging.adapter

import com.apollographql.apollo.api.StringAdapter
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.foodlogging.MealLoggingMethodSelectorFeatureStateQuery

@StabilityInferred(parameters = 0)
object MealLoggingMethodSelectorFeatureStateQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MealLoggingMethodSelectorFeatureStateQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Written unconditionally through the non-null StringAdapter, so every request carries this
    // key.
    writer.name(ACCESS_CODE)
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }

  private const val ACCESS_CODE: String = "accessCode"
}
