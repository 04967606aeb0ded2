/*
 * Writes a WeightDataInput with two required entries, measurementCivilDate and weightInKg,
 * followed by an optional loggedInSignupFlow flag that appears only when Present. The adapter
 * never reads the type, since fromJson throws.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.WeightDataInput

object WeightDataInput_InputAdapter : Adapter<WeightDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeightDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WeightDataInput,
  ) {
    writer.name("measurementCivilDate")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.measurementCivilDate)
    // weightInKg is a Double written as a JSON number, so a value like 72.5 is sent with its
    // fraction.
    writer.name("weightInKg")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.weightInKg)
    // Absent omits the flag. Present(true), Present(false) and Present(null) each write the key,
    // the last as JSON null.
    if (value.loggedInSignupFlow is Optional.Present) {
      writer.name("loggedInSignupFlow")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.loggedInSignupFlow)
    }
  }
}
