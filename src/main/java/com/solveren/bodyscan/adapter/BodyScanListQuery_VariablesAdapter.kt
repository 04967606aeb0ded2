/*
 * Writes the query's variables as JSON keys. accessCode is always written. filters and pagination
 * are written only when they are Optional.Present, or as an explicit null when they are absent and
 * withDefaultValues is set.
 */
package com.solveren.bodyscan.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.solveren.bodyscan.BodyScanListQuery
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScansListFilters_InputAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.CursorPagination_InputAdapter

public object BodyScanListQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: BodyScanListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    // A Present value is written even when it wraps null, because the adapter chain includes
    // nullable(). For example, Optional.Present(null) writes filters as null, while
    // Optional.Absent with withDefaultValues false writes no filters key at all.
    if (value.filters is Optional.Present) {
      writer.name("filters")
      BodyScansListFilters_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filters)
    } else if (withDefaultValues) {
      writer.name("filters")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    // pagination follows the same three cases as filters: present, absent with defaults requested,
    // or omitted.
    if (value.pagination is Optional.Present) {
      writer.name("pagination")
      CursorPagination_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pagination)
    } else if (withDefaultValues) {
      writer.name("pagination")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }
}
