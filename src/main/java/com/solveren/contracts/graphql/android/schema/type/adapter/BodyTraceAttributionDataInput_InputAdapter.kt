/*
 * Writes a BodyTraceAttributionDataInput as a single timestamp field, encoded as a JSON integer,
 * into an object the caller has already opened. Reading throws, since this type is only sent.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.BodyTraceAttributionDataInput

object BodyTraceAttributionDataInput_InputAdapter : Adapter<BodyTraceAttributionDataInput> {
  /**
   * Throws IllegalStateException if this input type is ever used to read a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyTraceAttributionDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BodyTraceAttributionDataInput,
  ) {
    // The timestamp is written on every call, with no presence check, as an Int through
    // IntAdapter.
    writer.name("timestamp")
    IntAdapter.toJson(writer, customScalarAdapters, value.timestamp)
  }
}
