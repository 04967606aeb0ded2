/*
 * Writes the mutation's only variable, scanId, into the JSON request body as a key followed by the
 * UUID encoded by the shared scalar adapter; no other field of the mutation is serialized.
 */
package com.solveren.facescan.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.facescan.TriggerFaceScanProcessingMutation

@StabilityInferred(parameters = 0)
object TriggerFaceScanProcessingMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TriggerFaceScanProcessingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("scanId")
    UuidAdapter.toJson(writer, customScalarAdapters, value.scanId)
  }
}
