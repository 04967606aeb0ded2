/*
 * Writes the variables of BodyScanListWithMetricsQuery as named fields into a JsonWriter whose
 * object the caller has already opened. accessCode is always written, while filters and pagination
 * are written only when set or when default values are requested.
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
import com.solveren.bodyscan.BodyScanListWithMetricsQuery
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScansListFilters_InputAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.CursorPagination_InputAdapter

object BodyScanListWithMetricsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: BodyScanListWithMetricsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    // Optional.Present also covers an explicit null, which the nullable adapter writes as JSON
    // null. An Absent value writes nothing unless withDefaultValues is true, and then the key gets
    // null.
    if (value.filters is Optional.Present) {
      writer.name("filters")
      BodyScansListFilters_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    } else if (withDefaultValues) {
      writer.name("filters")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    if (value.pagination is Optional.Present) {
      writer.name("pagination")
      CursorPagination_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagination)
    } else if (withDefaultValues) {
      writer.name("pagination")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }
}
