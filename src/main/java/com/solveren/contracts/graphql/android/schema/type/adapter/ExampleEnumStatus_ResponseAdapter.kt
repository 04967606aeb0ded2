/*
 * Turns ExampleEnumStatus into a JSON string and back. fromJson reads one string token and
 * resolves it via ExampleEnumStatus.safeValueOf, and toJson writes rawValue as a single string
 * value.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.ExampleEnumStatus

object ExampleEnumStatus_ResponseAdapter : Adapter<ExampleEnumStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExampleEnumStatus {
    // The !! rejects a null string with NullPointerException before safeValueOf is ever called.
    val rawValue = reader.nextString()!!
    return ExampleEnumStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExampleEnumStatus,
  ) {
    writer.value(value.rawValue)
  }
}
