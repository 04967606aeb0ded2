/*
 * Writes the levels query's only variable, accessCode, as a string field into the caller's open
 * JSON object. The value is written unconditionally, with no Optional check.
 */
package com.solveren.rewards.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.rewards.RewardsLevelsQuery

public object RewardsLevelsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RewardsLevelsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }
}
