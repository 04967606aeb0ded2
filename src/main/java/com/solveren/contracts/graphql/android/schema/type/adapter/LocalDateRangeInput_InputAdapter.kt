/*
 * Writes a LocalDateRangeInput as startDate and endDate. Each is a LocalDate rendered by
 * JavaLocalDateAdapter as ISO-8601 date text. The type is input-only, so fromJson throws.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.LocalDateRangeInput

object LocalDateRangeInput_InputAdapter : Adapter<LocalDateRangeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalDateRangeInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocalDateRangeInput,
  ) {
    // Both bounds are required and written on every call, start first, with the values passed
    // through unchanged.
    writer.name("startDate")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.endDate)
  }
}
