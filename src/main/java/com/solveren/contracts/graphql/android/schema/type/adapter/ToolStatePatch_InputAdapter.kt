/*
 * Writes a ToolStatePatch input object as name/value pairs and cannot read one back. toolId is
 * always written first. Four nullable boolean flags follow, each emitted only when it is
 * Optional.Present. The caller must open and close the surrounding JSON object, since no
 * beginObject or endObject is called here.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.NullableBooleanAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.ToolStatePatch

object ToolStatePatch_InputAdapter : Adapter<ToolStatePatch> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ToolStatePatch {
    // Input types appear only in requests, so parsing one from a response throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ToolStatePatch
  ) {
    writer.name("toolId")
    // toolId is required and reuses the enum's response adapter, because an enum is written as the
    // same rawValue string in both directions.
    ToolId_ResponseAdapter.toJson(writer, customScalarAdapters, value.toolId)

    // All four flags follow one rule. Absent omits the key. Present(null) writes JSON null.
    // Present(true) or Present(false) writes the boolean. For example, a patch with only newPinned
    // = Present(false) yields {"toolId":…, "newPinned":false}.
    if (value.newEnabled is Optional.Present) {
      writer.name("newEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.newEnabled)
    }

    if (value.newPinned is Optional.Present) {
      writer.name("newPinned")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.newPinned)
    }

    // Same presence check as above. Skipping a flag here leaves its key out of the JSON entirely,
    // which differs from sending null.
    if (value.newIsInSuccessKit is Optional.Present) {
      writer.name("newIsInSuccessKit")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.newIsInSuccessKit)
    }

    if (value.newAwardsNoomcoin is Optional.Present) {
      writer.name("newAwardsNoomcoin")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.newAwardsNoomcoin)
    }
  }
}
