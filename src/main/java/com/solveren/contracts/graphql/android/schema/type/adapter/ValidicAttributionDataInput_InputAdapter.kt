/*
 * Writes the attribution input as three required strings, uuid, sourceIdentifier and sourceName,
 * each through StringAdapter in that order. The type is write-only, so fromJson throws.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.ValidicAttributionDataInput

object ValidicAttributionDataInput_InputAdapter : Adapter<ValidicAttributionDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidicAttributionDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidicAttributionDataInput,
  ) {
    // No field is optional here, so all three keys are always written. A value meant to be left
    // out cannot be expressed with this input type.
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.name("sourceIdentifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceIdentifier)
    writer.name("sourceName")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceName)
  }
}
