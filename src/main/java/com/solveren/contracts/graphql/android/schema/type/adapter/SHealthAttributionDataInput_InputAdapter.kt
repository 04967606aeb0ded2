/*
 * Serializes the attribution input as two required strings, uuid and packageName, written in that
 * order through StringAdapter. The type cannot be parsed, since fromJson throws.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.SHealthAttributionDataInput

object SHealthAttributionDataInput_InputAdapter : Adapter<SHealthAttributionDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SHealthAttributionDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SHealthAttributionDataInput,
  ) {
    // Neither field is optional, so both keys appear in every serialized object. The caller must
    // already have opened that object.
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.name("packageName")
    StringAdapter.toJson(writer, customScalarAdapters, value.packageName)
  }
}
