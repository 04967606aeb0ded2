/*
 * Converts the UfcType enum to and from its GraphQL string form. Reading takes one JSON string and
 * maps it through UfcType.safeValueOf, and writing emits the value's rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.UfcType

object UfcType_ResponseAdapter : Adapter<UfcType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UfcType {
    // If nextString gives null, the !! throws a NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return UfcType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UfcType,
  ) {
    writer.value(value.rawValue)
  }
}
