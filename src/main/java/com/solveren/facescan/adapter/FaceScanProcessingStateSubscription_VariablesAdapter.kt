/*
 * Writes the subscription's only variable into the JSON request body: the key scanId followed by
 * its UUID, encoded through the shared UUID scalar adapter.
 */
package com.solveren.facescan.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.facescan.FaceScanProcessingStateSubscription

@StabilityInferred(parameters = 0)
object FaceScanProcessingStateSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: FaceScanProcessingStateSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("scanId")
    // The non-null adapter is used with no Optional check, so scanId is written on every call.
    UuidAdapter.toJson(writer, customScalarAdapters, value.scanId)
  }
}
