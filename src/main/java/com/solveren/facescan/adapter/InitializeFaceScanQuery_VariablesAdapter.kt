/*
 * Writes the initialization query's variables into the JSON request body. scanId is always written
 * through the shared UUID adapter, and age is written only when the caller supplied it.
 */
package com.solveren.facescan.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.facescan.InitializeFaceScanQuery

@StabilityInferred(parameters = 0)
object InitializeFaceScanQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: InitializeFaceScanQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("scanId")
    UuidAdapter.toJson(writer, customScalarAdapters, value.scanId)
    // When age is Absent, the key is left out entirely. Present(null) writes an explicit null and
    // Present(30) writes 30, so the two cases stay distinct.
    if (value.age is Optional.Present) {
      writer.name("age")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.age as
          Optional.Present<Int?>)
    }
  }
}
