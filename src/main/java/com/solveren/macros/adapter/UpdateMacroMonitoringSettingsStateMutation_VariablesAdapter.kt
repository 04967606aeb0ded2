/*
 * Writes the mutation's variables as JSON fields for the request. acessCode is always written,
 * while enabled and macroTargets are written only when they are Optional.Present. An Absent value
 * leaves its key out entirely, and a Present null writes an explicit null.
 */
package com.solveren.macros.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.adapter.CalorieBudgetMacroTargetsInput_InputAdapter
import com.solveren.macros.UpdateMacroMonitoringSettingsStateMutation

@StabilityInferred(parameters = 0)
object UpdateMacroMonitoringSettingsStateMutation_VariablesAdapter {

  fun serializeVariables(writer: JsonWriter, value: UpdateMacroMonitoringSettingsStateMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("acessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.acessCode)
    if (value.enabled is Optional.Present) {
      writer.name("enabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enabled)
    }
    if (value.macroTargets is Optional.Present) {
      writer.name("macroTargets")
      // The adapter chain unwraps Present, allows null, and serializes a non-null value as an
      // object through CalorieBudgetMacroTargetsInput_InputAdapter.
      CalorieBudgetMacroTargetsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.macroTargets)
    }
  }
}
