/*
 * Writes the initialize mutation's variables into a JSON object the caller has opened. The four
 * required values are written every time, then sex and mode are written only when they were set.
 * Scalars go through Apollo's built-in adapters, and the enums go through the shared schema-type
 * adapters.
 */
package com.solveren.bodyscan.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.solveren.bodyscan.InitializeBodyScanMutation
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanMode_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.Sex_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.TargetPlatform_ResponseAdapter

@StabilityInferred(parameters = 0)
public object InitializeBodyScanMutation_VariablesAdapter {
   public fun serializeVariables(
    writer: JsonWriter,
    `value`: InitializeBodyScanMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    writer.name("clientCivilDatetime")
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.clientCivilDatetime)
    writer.name("weightInKg")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.weightInKg)
    writer.name("scanDevice")
    TargetPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.scanDevice)
    // An Optional.Absent sex is left out of the JSON entirely. Optional.Present(null) writes an
    // explicit null because of nullable(), and present() unwraps the Present value before it is
    // written.
    if (value.sex is Optional.Present) {
      writer.name("sex")
      Sex_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sex)
    }
    // mode follows the same rule: it is omitted when absent, and written as null or an enum value
    // when present.
    if (value.mode is Optional.Present) {
      writer.name("mode")
      BodyScanMode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.mode)
    }
  }
}
