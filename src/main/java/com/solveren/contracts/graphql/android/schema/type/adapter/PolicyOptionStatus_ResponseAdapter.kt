/*
 * Reads and writes PolicyOptionStatus as one JSON string, so that the rawValue written by toJson
 * is the same text that fromJson hands to safeValueOf.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.PolicyOptionStatus

object PolicyOptionStatus_ResponseAdapter : Adapter<PolicyOptionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PolicyOptionStatus {
    // nextString() can return null, and the !! makes that case throw rather than reach
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return PolicyOptionStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PolicyOptionStatus,
  ) {
    writer.value(value.rawValue)
  }
}
