package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MeasurementType

/**
 * Maps MeasurementType to and from a bare JSON string.
 */
public object MeasurementType_ResponseAdapter : Adapter<MeasurementType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeasurementType {
    val `value` = reader.nextString()
    // A JSON null fails the !! with a NullPointerException before safeValueOf runs.
    return MeasurementType.safeValueOf(`value`!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeasurementType,
  ) {
    // Only rawValue is written, as a plain JSON string.
    writer.value(value.rawValue)
  }
}
