/*
 * Converts DocumentType to and from its JSON string form. fromJson reads a string and resolves it
 * with DocumentType.safeValueOf, and toJson writes back the constant's rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.DocumentType

object DocumentType_ResponseAdapter : Adapter<DocumentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentType {
    // If nextString yields null, the !! throws NullPointerException, so this field must arrive as
    // a string.
    val rawValue = reader.nextString()!!
    return DocumentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentType,
  ) {
    writer.value(value.rawValue)
  }
}
