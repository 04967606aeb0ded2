/*
 * Writes a BloodGlucoseDataInput as three JSON name/value pairs in a fixed order, with no checks:
 * the date-time goes through JavaLocalDateTimeAdapter, the level through IntAdapter and the meal
 * context through MealContext_ResponseAdapter. The caller must already have begun the enclosing
 * JSON object, because toJson writes names only. Reading always throws, since this type is only
 * ever sent.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseDataInput

object BloodGlucoseDataInput_InputAdapter : Adapter<BloodGlucoseDataInput> {
  /**
   * Any attempt to parse this type from a response throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BloodGlucoseDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BloodGlucoseDataInput,
  ) {
    // Each name call must be followed by exactly one value write, or the JSON writer loses track
    // of its position in the object.
    writer.name("measurementCivilDateTime")
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.measurementCivilDateTime)
    writer.name("glucoseLevelMgDl")
    IntAdapter.toJson(writer, customScalarAdapters, value.glucoseLevelMgDl)
    writer.name("mealContext")
    // The meal context is written with a response adapter, the same one used when reading it.
    MealContext_ResponseAdapter.toJson(writer, customScalarAdapters, value.mealContext)
  }
}
