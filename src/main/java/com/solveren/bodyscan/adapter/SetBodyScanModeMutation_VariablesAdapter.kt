/*
 * Writes the set-mode mutation's two required variables as name/value pairs into a JSON object the
 * caller has already opened. accessCode is written as a string and mode through the BodyScanMode
 * enum adapter. Neither variable is optional, so both are always written.
 */
package com.solveren.bodyscan.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.bodyscan.SetBodyScanModeMutation
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanMode_ResponseAdapter

@StabilityInferred(parameters = 0)
public object SetBodyScanModeMutation_VariablesAdapter {
   public fun serializeVariables(
    writer: JsonWriter,
    `value`: SetBodyScanModeMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    writer.name("mode")
    BodyScanMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.mode)
  }
}
