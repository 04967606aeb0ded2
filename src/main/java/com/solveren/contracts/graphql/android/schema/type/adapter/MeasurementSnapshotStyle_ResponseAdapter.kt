package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MeasurementSnapshotStyle

/**
 * Maps MeasurementSnapshotStyle to and from a bare JSON string.
 */
public object MeasurementSnapshotStyle_ResponseAdapter : Adapter<MeasurementSnapshotStyle> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeasurementSnapshotStyle {
    val `value` = reader.nextString()
    // A JSON null fails the !! with a NullPointerException before safeValueOf is reached.
    return MeasurementSnapshotStyle.safeValueOf(`value`!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeasurementSnapshotStyle,
  ) {
    // Only rawValue is written, as a plain JSON string.
    writer.value(value.rawValue)
  }
}
