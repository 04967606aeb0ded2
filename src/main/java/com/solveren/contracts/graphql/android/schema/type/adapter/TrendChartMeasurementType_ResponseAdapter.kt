/*
 * Serializes the TrendChartMeasurementType enum as a single JSON string. fromJson passes the read
 * token to safeValueOf, and toJson writes rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.TrendChartMeasurementType

object TrendChartMeasurementType_ResponseAdapter : Adapter<TrendChartMeasurementType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrendChartMeasurementType {
    // A JSON null token makes the !! throw a NullPointerException, so this adapter only ever sees
    // non-null strings.
    return TrendChartMeasurementType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrendChartMeasurementType
  ) {
    // Emits the bare string with no key, so the caller is responsible for the field name and any
    // enclosing object or array.
    writer.value(value.rawValue)
  }
}
