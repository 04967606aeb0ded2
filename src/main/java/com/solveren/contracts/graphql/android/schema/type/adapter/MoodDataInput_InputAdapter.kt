/*
 * Writes a MoodDataInput as a civil date-time, measurementCivilDateTime, and an integer moodLevel.
 * Both are required, so both keys appear on every call, and reading the type is refused.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MoodDataInput

object MoodDataInput_InputAdapter : Adapter<MoodDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoodDataInput,
  ) {
    writer.name("measurementCivilDateTime")
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.measurementCivilDateTime)
    // moodLevel passes through IntAdapter unchanged as a JSON number, written after the timestamp.
    writer.name("moodLevel")
    IntAdapter.toJson(writer, customScalarAdapters, value.moodLevel)
  }
}
