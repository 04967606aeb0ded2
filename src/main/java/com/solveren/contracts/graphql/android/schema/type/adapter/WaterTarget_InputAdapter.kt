/*
 * Serializes a WaterTarget whose single optional field, minWaterInLiters, is written only when
 * Present. This keeps an unset target distinct from an explicit null. Reading throws.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.WaterTarget

object WaterTarget_InputAdapter : Adapter<WaterTarget> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WaterTarget =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WaterTarget,
  ) {
    // Absent writes nothing; Present(null) writes null; Present(2.5) writes "minWaterInLiters":
    // 2.5 through NullableDoubleAdapter after present() unwraps it.
    if (value.minWaterInLiters is Optional.Present) {
      writer.name("minWaterInLiters")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.minWaterInLiters)
    }
  }
}
