/*
 * Writes the subscription's variables as JSON names and values: accessCode only when it is
 * present, and data always through its input adapter.
 */
package com.solveren.rewards.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.adapter.GamificationActionDataInput_InputAdapter
import com.solveren.rewards.PreviewGamificationActionSubscription

object PreviewGamificationActionSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: PreviewGamificationActionSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // An Absent accessCode is left out of the JSON entirely, while Present(null) writes an
    // explicit null; withDefaultValues is not consulted.
    if (`value`.accessCode is Optional.Present) {
      writer.name("accessCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.accessCode)
    }
    writer.name("data")
    GamificationActionDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, `value`.`data`)
  }
}
