/*
 * Maps the TrackerTypes enum to and from one JSON string value. fromJson passes the token to
 * safeValueOf, and toJson writes rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.TrackerTypes

object TrackerTypes_ResponseAdapter : Adapter<TrackerTypes> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackerTypes {
    // The !! turns a JSON null token into a NullPointerException, so nullable fields must be
    // unwrapped before this adapter is called.
    return TrackerTypes.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackerTypes
  ) {
    // Writes a bare string token, with the field name left to the caller.
    writer.value(value.rawValue)
  }
}
