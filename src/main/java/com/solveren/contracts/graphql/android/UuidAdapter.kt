/*
 * Apollo adapter that carries a GraphQL custom scalar as java.util.UUID, reading and writing it as
 * a JSON string.
 */
package com.solveren.contracts.graphql.android

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.util.UUID

object UuidAdapter: Adapter<UUID> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UUID {
    // UUID.fromString throws IllegalArgumentException on malformed text, so a bad value fails the
    // whole parse.
    return UUID.fromString(reader.nextString())
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UUID
  ) {
    // toString gives the hyphenated form that fromString reads back.
    writer.value(value.toString())
  }
}
