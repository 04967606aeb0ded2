/*
 * Writes the single accessCode variable of BodyScanModeQuery into an already open JSON object.
 * withDefaultValues has no effect here because that variable is always written.
 */
package com.solveren.bodyscan.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.bodyscan.BodyScanModeQuery

object BodyScanModeQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: BodyScanModeQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }
}
