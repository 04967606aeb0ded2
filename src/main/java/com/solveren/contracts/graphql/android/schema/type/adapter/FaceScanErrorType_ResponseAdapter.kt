/*
 * Serializes FaceScanErrorType as a JSON string. A read takes the next string and looks it up with
 * FaceScanErrorType.safeValueOf, and a write emits the constant's rawValue text.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.FaceScanErrorType

object FaceScanErrorType_ResponseAdapter : Adapter<FaceScanErrorType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaceScanErrorType {
    // A null from nextString makes !! throw NullPointerException, so this adapter only accepts a
    // string token.
    val rawValue = reader.nextString()!!
    return FaceScanErrorType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FaceScanErrorType,
  ) {
    writer.value(value.rawValue)
  }
}
