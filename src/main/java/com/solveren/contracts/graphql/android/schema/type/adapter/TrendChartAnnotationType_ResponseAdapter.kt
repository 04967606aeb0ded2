/*
 * Converts the TrendChartAnnotationType enum to and from its JSON string. Reading resolves the
 * token with safeValueOf, and writing emits rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.TrendChartAnnotationType

object TrendChartAnnotationType_ResponseAdapter : Adapter<TrendChartAnnotationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrendChartAnnotationType {
    // nextString() can yield null for a JSON null. The !! makes that throw a NullPointerException
    // before safeValueOf is reached.
    return TrendChartAnnotationType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrendChartAnnotationType
  ) {
    // Writes only the value token, so inside an object a name() call must precede it. The string
    // written is the same form that fromJson accepts.
    writer.value(value.rawValue)
  }
}
