/*
 * Converts the introspection enum __DirectiveLocation to and from its GraphQL string. Reading
 * resolves one JSON string through __DirectiveLocation.safeValueOf, and writing emits rawValue, so
 * the two directions round-trip through the same string form.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.__DirectiveLocation

object __DirectiveLocation_ResponseAdapter : Adapter<__DirectiveLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      __DirectiveLocation {
    // If nextString gives null, the !! throws, so a null location fails the read here.
    val rawValue = reader.nextString()!!
    return __DirectiveLocation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: __DirectiveLocation,
  ) {
    writer.value(value.rawValue)
  }
}
