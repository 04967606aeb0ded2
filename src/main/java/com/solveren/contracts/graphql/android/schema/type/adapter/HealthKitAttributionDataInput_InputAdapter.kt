/*
 * Writes a HealthKitAttributionDataInput as two required string entries, bundleIdentifier then
 * sourceName. It refuses to read the type back, throwing IllegalStateException from fromJson.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.HealthKitAttributionDataInput

object HealthKitAttributionDataInput_InputAdapter : Adapter<HealthKitAttributionDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HealthKitAttributionDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HealthKitAttributionDataInput,
  ) {
    // Both keys are written unconditionally. StringAdapter emits each value as a JSON string, so
    // neither field can be omitted or sent as null from here.
    writer.name("bundleIdentifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.bundleIdentifier)
    writer.name("sourceName")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceName)
  }
}
