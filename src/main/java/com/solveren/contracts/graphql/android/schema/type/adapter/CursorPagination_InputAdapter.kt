/*
 * Writes a CursorPagination as GraphQL input JSON, putting name/value pairs into an object the
 * caller has already opened. first and sort are written every time, after only when it is Present,
 * and reading one back is refused.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.CursorPagination

object CursorPagination_InputAdapter : Adapter<CursorPagination> {
  /**
   * Throws on every call, so this adapter can only be used for request variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CursorPagination = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CursorPagination,
  ) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)

    writer.name("sort")
    // obj() writes each sort entry as its own JSON object inside the list.
    Sort_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.sort)

    // Optional fields are only written when explicitly present
    if (value.after is Optional.Present) {
      writer.name("after")
      // Present(null) writes "after": null, while Absent leaves the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
