/*
 * Converts ToolId to and from its JSON string. safeValueOf resolves the read token, and rawValue
 * is written out.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.ToolId

object ToolId_ResponseAdapter : Adapter<ToolId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToolId {
    // A JSON null here throws a NullPointerException through !!, rather than reaching safeValueOf.
    return ToolId.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ToolId
  ) {
    // This writer is also used by ToolStatePatch_InputAdapter for the toolId field of the input
    // object.
    writer.value(value.rawValue)
  }
}
