/*
 * Writes the delete mutation's only variable, scanUuid, as one name/value pair into a JSON object
 * the caller has opened, using UuidAdapter to turn the UUID into its JSON form.
 */
package com.solveren.bodyscan.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.bodyscan.DeleteBodyScanMutation
import com.solveren.contracts.graphql.android.UuidAdapter

@StabilityInferred(parameters = 0)
public object DeleteBodyScanMutation_VariablesAdapter {
   public fun serializeVariables(
    writer: JsonWriter,
    `value`: DeleteBodyScanMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("scanUuid")
    UuidAdapter.toJson(writer, customScalarAdapters, value.scanUuid)
  }
}
