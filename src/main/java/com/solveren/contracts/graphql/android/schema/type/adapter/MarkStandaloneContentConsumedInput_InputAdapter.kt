/*
 * Serializes a MarkStandaloneContentConsumedInput that has one optional field and two required
 * ones. accessCode is written only when Present, while contentLocalDate and contentConsumedPayload
 * are written on every call. fromJson throws.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.MarkStandaloneContentConsumedInput

object MarkStandaloneContentConsumedInput_InputAdapter : Adapter<MarkStandaloneContentConsumedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkStandaloneContentConsumedInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkStandaloneContentConsumedInput,
  ) {
    // Absent leaves accessCode out of the object. Present(null) sends an explicit JSON null, which
    // NullableStringAdapter permits.
    if (value.accessCode is Optional.Present) {
      writer.name("accessCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accessCode)
    }
    writer.name("contentLocalDate")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.contentLocalDate)
    // The payload passes through StringAdapter as a plain JSON string, so any structure inside it
    // reaches the server as escaped text.
    writer.name("contentConsumedPayload")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentConsumedPayload)
  }
}
