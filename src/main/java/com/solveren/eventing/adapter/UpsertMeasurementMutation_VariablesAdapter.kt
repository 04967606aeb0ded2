/*
 * Writes the mutation's variables as name/value pairs into a JSON object that the caller has
 * already opened. accessCode, clientCivilDateTime and data are always written. attribution is
 * written only when it is Optional.Present, so Absent leaves the key out entirely.
 */
package com.solveren.eventing.adapter

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.adapter.AttributionDataInput_InputAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MeasurementDataInput_InputAdapter
import com.solveren.eventing.UpsertMeasurementMutation

object UpsertMeasurementMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpsertMeasurementMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    writer.name("clientCivilDateTime")
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters,
        value.clientCivilDateTime)
    writer.name("data")
    // obj() wraps the input adapter so data is written as a nested object.
    MeasurementDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
    if (value.attribution is Optional.Present) {
      writer.name("attribution")
      // present() unwraps the Optional and nullable() allows a null inside it, so Present(null)
      // writes an explicit null.
      AttributionDataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.attribution)
    }
  }
}
