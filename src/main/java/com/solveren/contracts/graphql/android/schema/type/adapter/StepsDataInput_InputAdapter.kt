/*
 * Writes a StepsDataInput as a civil date, measurementCivilDate, and an integer stepCount. Both
 * are required and always emitted, and parsing the type back throws.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.StepsDataInput

object StepsDataInput_InputAdapter : Adapter<StepsDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StepsDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StepsDataInput,
  ) {
    // JavaLocalDateAdapter renders the date as ISO-8601 text that carries no time or zone part.
    writer.name("measurementCivilDate")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.measurementCivilDate)
    writer.name("stepCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.stepCount)
  }
}
