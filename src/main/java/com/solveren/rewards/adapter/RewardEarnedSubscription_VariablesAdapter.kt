/*
 * Writes the subscription's single variable, accessCode, as a named string field into a JSON
 * object the caller has opened. It is written every time, whatever withDefaultValues is, because
 * it is not wrapped in Optional.
 */
package com.solveren.rewards.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.rewards.RewardEarnedSubscription

public object RewardEarnedSubscription_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RewardEarnedSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }
}
