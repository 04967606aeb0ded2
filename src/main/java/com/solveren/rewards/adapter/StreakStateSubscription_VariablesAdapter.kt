/*
 * Writes the variables of a StreakStateSubscription as two named JSON fields, type and
 * userCurrentDate, through the adapters for their schema types. Unlike the details query, it sends
 * no date range.
 */
package com.solveren.rewards.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.adapter.StreakType_ResponseAdapter
import com.solveren.rewards.StreakStateSubscription

@StabilityInferred(parameters = 0)
public object StreakStateSubscription_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: StreakStateSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("type")
    StreakType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("userCurrentDate")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.userCurrentDate)
  }
}
