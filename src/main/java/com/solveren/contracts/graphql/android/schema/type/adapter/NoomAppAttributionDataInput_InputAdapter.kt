/*
 * Writes the attribution input as one required JSON string entry, sourceIdentifier, through
 * StringAdapter. fromJson always throws IllegalStateException, so the adapter can only serialize
 * request variables.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.NoomAppAttributionDataInput

object NoomAppAttributionDataInput_InputAdapter : Adapter<NoomAppAttributionDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoomAppAttributionDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NoomAppAttributionDataInput,
  ) {
    // The key is emitted unconditionally, so the enclosing object always carries sourceIdentifier.
    writer.name("sourceIdentifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceIdentifier)
  }
}
