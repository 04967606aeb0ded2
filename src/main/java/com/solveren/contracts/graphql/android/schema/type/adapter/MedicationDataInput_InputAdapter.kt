/*
 * Writes a MedicationDataInput as the fields of a JSON object, always emitting all five fields in
 * a fixed order, and rejects any attempt to read one.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.list

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter

import com.apollographql.apollo.api.DoubleAdapter

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MedicationDataInput

// Input type adapters can only write JSON; reading one from JSON is an error.
public object MedicationDataInput_InputAdapter : Adapter<MedicationDataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MedicationDataInput = throw IllegalStateException("Input type used in output position")

  /**
   * This writes names and values only, so the caller must already have begun the enclosing object.
   * No field is optional here, so every key appears on each call.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MedicationDataInput,
  ) {
    writer.name("measurementCivilDateTime")
    // JavaLocalDateTimeAdapter decides the text form of the measurement date-time.
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.measurementCivilDateTime)
    writer.name("medicationExternalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.medicationExternalId)
    writer.name("dose")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.dose)
    writer.name("unit")
    // The dose unit is written by DoseUnits_ResponseAdapter rather than as a plain string.
    DoseUnits_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)
    writer.name("sideEffects")
    // list() writes sideEffects as a JSON array. The list itself must be non-null, but its
    // elements may be null and each one is written as JSON null.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.sideEffects)
  }
}
