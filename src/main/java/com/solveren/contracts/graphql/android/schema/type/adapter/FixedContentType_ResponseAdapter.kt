/*
 * Converts FixedContentType between the enum and its JSON string. The read path resolves the
 * string through FixedContentType.safeValueOf, and the write path emits rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.FixedContentType

object FixedContentType_ResponseAdapter : Adapter<FixedContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FixedContentType {
    // nextString may yield null, and the !! then throws NullPointerException rather than passing
    // null on.
    val rawValue = reader.nextString()!!
    return FixedContentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FixedContentType,
  ) {
    writer.value(value.rawValue)
  }
}
