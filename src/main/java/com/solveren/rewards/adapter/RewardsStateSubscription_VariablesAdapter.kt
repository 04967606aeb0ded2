/*
 * Writes the accessCode variable of the rewards-state subscription into the caller's open JSON
 * object as a plain string field. It is always written because it is not wrapped in Optional.
 */
package com.solveren.rewards.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.rewards.RewardsStateSubscription

public object RewardsStateSubscription_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RewardsStateSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }
}
