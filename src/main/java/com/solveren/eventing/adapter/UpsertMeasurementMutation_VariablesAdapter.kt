package com.solveren.eventing.adapter

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.adapter.AttributionDataInput_InputAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MeasurementDataInput_InputAdapter
import com.solveren.eventing.UpsertMeasurementMutation

/**
 * Writes the operation variables as named fields of the current JSON object.
 */
object UpsertMeasurementMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpsertMeasurementMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    writer.name("clientCivilDateTime")
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters,
        value.clientCivilDateTime)
    writer.name("data")
    // data is always written, and its fields go through MeasurementDataInput_InputAdapter.
    Adapters._obj(MeasurementDataInput_InputAdapter).toJson(writer, customScalarAdapters, value.data)
    // Absent omits the attribution key entirely, while Present(null) writes an explicit null.
    if (value.attribution is Optional.Present) {
      writer.name("attribution")
      Adapters._present(
          Adapters._nullable(Adapters._obj(AttributionDataInput_InputAdapter))
      ).toJson(writer, customScalarAdapters, value.attribution)
    }
  }
}
