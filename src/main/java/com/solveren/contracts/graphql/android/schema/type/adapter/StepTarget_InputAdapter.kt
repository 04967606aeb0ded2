/*
 * Serializes a StepTarget whose only field, minStepCount, is an optional nullable integer written
 * only when set. fromJson throws because the type is input-only.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.StepTarget

object StepTarget_InputAdapter : Adapter<StepTarget> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StepTarget =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StepTarget,
  ) {
    // With Absent the object stays empty; Present(null) sends null; Present(8000) sends
    // "minStepCount": 8000.
    if (value.minStepCount is Optional.Present) {
      writer.name("minStepCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.minStepCount)
    }
  }
}
