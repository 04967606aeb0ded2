/*
 * Writes a Sort whose two fields are both optional. sortKey and sortOrder are each emitted only
 * when Present, so a Sort with both Absent writes no keys at all. Reading is refused.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.Sort

object Sort_InputAdapter : Adapter<Sort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sort =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sort,
  ) {
    if (value.sortKey is Optional.Present) {
      writer.name("sortKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sortKey)
    }
    if (value.sortOrder is Optional.Present) {
      writer.name("sortOrder")
      // present() first unwraps the Present wrapper. nullable() then sends a null order as JSON
      // null and hands a non-null order to SortOrder_ResponseAdapter.
      SortOrder_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortOrder)
    }
  }
}
