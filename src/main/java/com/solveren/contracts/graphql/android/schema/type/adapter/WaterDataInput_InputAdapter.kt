/*
 * Writes a WaterDataInput as a civil date and a water amount in liters. Both entries are required
 * and always present, and fromJson throws since the type is input-only.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.WaterDataInput

object WaterDataInput_InputAdapter : Adapter<WaterDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WaterDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WaterDataInput,
  ) {
    writer.name("measurementCivilDate")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.measurementCivilDate)
    // waterInLiters goes through DoubleAdapter as a JSON number, so fractional amounts such as
    // 0.25 are kept as sent.
    writer.name("waterInLiters")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.waterInLiters)
  }
}
