/*
 * Writes the optional accessCode variable of BodyScanPolicyQuery into an already open JSON object.
 * A present value, even an explicit null, is written under its key. An absent one is written as
 * null only when withDefaultValues is true and is otherwise left out entirely.
 */
package com.solveren.bodyscan.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.bodyscan.BodyScanPolicyQuery

object BodyScanPolicyQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: BodyScanPolicyQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.accessCode is Optional.Present) {
      writer.name("accessCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accessCode)
    } else if (withDefaultValues) {
      writer.name("accessCode")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }
}
