/*
 * Converts MeasurementAggregationGrouping values to and from JSON strings. fromJson passes the
 * string it reads to safeValueOf, and toJson writes the value's rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MeasurementAggregationGrouping

public object MeasurementAggregationGrouping_ResponseAdapter :
    Adapter<MeasurementAggregationGrouping> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeasurementAggregationGrouping {
    val `value` = reader.nextString()
    // When the reader yields null, `!!` throws a NullPointerException, so this adapter returns no
    // value for a JSON null.
    return MeasurementAggregationGrouping.safeValueOf(`value`!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeasurementAggregationGrouping,
  ) {
    writer.value(value.rawValue)
  }
}
