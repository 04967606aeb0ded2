/*
 * Turns a JSON string into a PortionUnitType via safeValueOf and, in the other direction, writes a
 * PortionUnitType out as its rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.PortionUnitType

object PortionUnitType_ResponseAdapter : Adapter<PortionUnitType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PortionUnitType {
    val rawValue = reader.nextString()!!
    return PortionUnitType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PortionUnitType,
  ) {
    // Only rawValue is written, so the output is the GraphQL enum text and not the Kotlin constant
    // name.
    writer.value(value.rawValue)
  }
}
