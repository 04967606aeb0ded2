/*
 * Maps the UpsellAdLocation enum to and from GraphQL JSON. Reading expects a single string and
 * resolves it with UpsellAdLocation.safeValueOf, and writing sends the enum's rawValue back as a
 * plain string.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation

object UpsellAdLocation_ResponseAdapter : Adapter<UpsellAdLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsellAdLocation {
    // If nextString gives null, the !! throws here, so a null location in the response fails the
    // read.
    val rawValue = reader.nextString()!!
    return UpsellAdLocation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsellAdLocation,
  ) {
    writer.value(value.rawValue)
  }
}
