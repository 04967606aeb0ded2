/*
 * Writes the mutation's variables as name/value pairs into a JSON object the caller has already
 * opened. It writes an optional access code, and always writes the action data as a nested object
 * through the input adapter.
 */
package com.solveren.rewards.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.adapter.GamificationActionDataInput_InputAdapter
import com.solveren.rewards.ProcessGamificationActionMutation

public object ProcessGamificationActionMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ProcessGamificationActionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An Absent access code is skipped entirely, so the field is left out of the request rather
    // than sent as null.
    if (value.accessCode is Optional.Present) {
      writer.name("accessCode")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.accessCode)
    }
    writer.name("data")
    GamificationActionDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.`data`)
  }
}
