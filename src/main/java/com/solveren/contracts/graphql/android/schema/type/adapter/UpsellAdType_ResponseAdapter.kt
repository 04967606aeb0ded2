/*
 * Maps the UpsellAdType enum to and from GraphQL JSON. Reading turns one JSON string into a
 * constant through UpsellAdType.safeValueOf, and writing emits the constant's rawValue string.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.UpsellAdType

object UpsellAdType_ResponseAdapter : Adapter<UpsellAdType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsellAdType {
    // If nextString gives null, the !! throws a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return UpsellAdType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsellAdType,
  ) {
    writer.value(value.rawValue)
  }
}
