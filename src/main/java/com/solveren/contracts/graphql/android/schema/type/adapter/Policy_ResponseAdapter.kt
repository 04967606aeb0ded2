/*
 * Adapts the Policy enum for Apollo by reading one JSON string into safeValueOf and writing the
 * enum's rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.Policy

object Policy_ResponseAdapter : Adapter<Policy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Policy {
    // The !! rejects a JSON null with NullPointerException, so a Policy field parsed here is never
    // null.
    val rawValue = reader.nextString()!!
    return Policy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Policy,
  ) {
    writer.value(value.rawValue)
  }
}
