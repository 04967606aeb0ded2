/*
 * Reads and writes the TargetPlatform enum as a single JSON string. Reading goes through
 * safeValueOf, and writing uses rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.TargetPlatform

object TargetPlatform_ResponseAdapter : Adapter<TargetPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TargetPlatform {
    // The !! fails with a NullPointerException on a JSON null, so only a non-null string reaches
    // safeValueOf.
    return TargetPlatform.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TargetPlatform
  ) {
    // Writes only the value token, so a preceding name() call from the caller is needed inside an
    // object.
    writer.value(value.rawValue)
  }
}
