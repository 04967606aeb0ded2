/*
 * Converts the SortOrder enum to and from its JSON string form. fromJson reads one string token
 * and resolves it through safeValueOf, and toJson writes the enum's rawValue back as a string.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.SortOrder

object SortOrder_ResponseAdapter : Adapter<SortOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SortOrder {
    // The !! throws a NullPointerException if the token is a JSON null, so a null value has to be
    // handled before this adapter is reached.
    return SortOrder.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortOrder
  ) {
    writer.value(value.rawValue)
  }
}
